/*
 * Binds three parallel arrays (row names, descriptions and image resource ids) to rows of the
 * list_view_item layout. The constructor hands the names to ArrayAdapter, so the row count comes
 * from names. getView reads the same position from all three arrays, so descriptions and images
 * need at least as many entries as names. Each newly inflated row keeps a ViewHolder as its tag,
 * so a recycled row skips the view lookups.
 */
package com.weldavel.autogeneraterab;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class AhsListAdapter extends ArrayAdapter<String> {

    private Activity activity;
    private String[] names;
    private String[] descriptions;
    /**
     * Resource ids for setImageResource; images[i] belongs with names[i] and descriptions[i].
     */
    private Integer[] images;

    /*keeps the names, descriptions and images shown in the list rows*/
    public AhsListAdapter(Activity activity, String[] names, String[] descriptions, Integer[] images) {
        super(activity, R.layout.list_view_item, names);
        this.activity = activity;
        this.names = names;
        this.descriptions = descriptions;
        this.images = images;
    }

    /*fills a list_view_item row, reusing its view holder when the row is recycled*/
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        ViewHolder viewHolder = null;
        if (view == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            // With a null root the attachToRoot flag has no effect, so the row is returned
            // unattached and the list adds it itself.
            view = inflater.inflate(R.layout.list_view_item, null, true);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);

        } else {
            // A recycled row was inflated in the branch above, so its tag is the ViewHolder stored
            // there and the cast holds.
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.imageView.setImageResource(images[position]);
        viewHolder.nameText.setText(names[position]);
        viewHolder.descriptionText.setText(descriptions[position]);

        return view;
    }

    class ViewHolder {
        TextView nameText;
        TextView descriptionText;
        ImageView imageView;

        /*looks up the views of a list_view_item row*/
        ViewHolder(View view) {
            nameText = view.findViewById(R.id.tvAhsName);
            descriptionText = view.findViewById(R.id.tvDescription);
            imageView = view.findViewById(R.id.imageViewAhs);
        }
    }
}
