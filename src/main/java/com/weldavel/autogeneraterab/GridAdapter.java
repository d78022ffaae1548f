/*
 * Supplies grid cells from two parallel arrays, titles and image resource ids, inflating
 * main_activity_grid_item for each position. getCount and getItem read titles, so images needs at
 * least as many entries as titles. getView reuses a recycled cell when it is given one, but looks
 * up both views again on every call. It writes them into the shared imageView and textView fields
 * before filling them.
 */
package com.weldavel.autogeneraterab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class GridAdapter extends BaseAdapter {

    Context context;
    ImageView imageView;
    TextView textView;
    LayoutInflater inflater;
    private String[] titles;
    private Integer[] images;

    public GridAdapter(Context context, String[] titles, Integer[] images) {
        this.context = context;
        this.titles = titles;
        this.images = images;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {

            // Passing the parent with attachToRoot false gives the cell the parent's layout params
            // while leaving the grid to attach it.
            convertView = inflater.inflate(R.layout.main_activity_grid_item, parent, false);
        }

        // These lookups run for new and recycled cells alike, since no holder is stored on the
        // view.
        imageView = convertView.findViewById(R.id.image_orignal);
        textView = convertView.findViewById(R.id.text);

        imageView.setImageResource(images[position]);
        textView.setText(titles[position]);
        return convertView;
    }
}
