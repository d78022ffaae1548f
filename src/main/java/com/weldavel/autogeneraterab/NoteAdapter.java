package com.weldavel.autogeneraterab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter that shows the Note list passed in, with one view_note_item row per note.
 */
public class NoteAdapter extends ArrayAdapter<Note> {

    public NoteAdapter(Context context, int resource, List<Note> noteList) {

        // The resource id is handed to ArrayAdapter, but getView always inflates view_note_item
        // instead.
        super(context, resource, noteList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // If convertView is empty, then creating a new instance from view_note_item layout
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.view_note_item, null);
        }

        Note note = getItem(position);
        // For a null entry the row is returned unchanged, so a recycled row keeps its earlier
        // texts.
        if (note != null) {

            // Getting each UI component from view_note_item layout
            TextView titleTextView = convertView.findViewById(R.id.list_note_title);
            TextView dateTextView = convertView.findViewById(R.id.list_note_date);
            TextView contentTextView = convertView.findViewById(R.id.list_note_content_preview);

            // Set data to UI component
            titleTextView.setText(note.getTitle());
            dateTextView.setText(note.getDateTimeFormatted(getContext()));

            // Getting only 50 characters from current note.
            // (if the length of the note is greater than 50 )
            if (note.getContent().length() > 50) {
                contentTextView.setText(note.getContent().substring(0, 50) + "...");
            } else {
                contentTextView.setText(note.getContent());
            }
        }

        return convertView;
    }
}
