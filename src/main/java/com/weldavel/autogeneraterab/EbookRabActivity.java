/*
 * Builds a grid from a fixed subset of EbookActivity's titles and covers, chosen by RAB_POSITIONS,
 * and routes taps through the parent's rowListener. Grid slot i always shows catalogue entry
 * RAB_POSITIONS[i], so that array is the one place to change the selection; each entry must be a
 * valid index into titles and covers.
 */
package com.weldavel.autogeneraterab;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Grid of the catalogue books on building costs and construction. A tap is handed to
 * EbookActivity's row listener with the book's catalogue position, so it opens the same book.
 */
public class EbookRabActivity extends EbookActivity {

    // Catalogue positions shown here: Book13, Book20, Book39, Book42, Book55, Book58
    static final int[] RAB_POSITIONS = {3, 10, 29, 32, 45, 48};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds EbookActivity's screen first, which sets rowListener
        super.onCreate(savedInstanceState);
        // Replaces EbookActivity's layout with the grid; the parent's data and rowListener stay
        // available.
        setContentView(R.layout.activity_ebook_rab);

        String[] rabTitles = new String[RAB_POSITIONS.length];
        Integer[] rabCovers = new Integer[RAB_POSITIONS.length];
        for (int i = 0; i < RAB_POSITIONS.length; i++) {
            rabTitles[i] = titles[RAB_POSITIONS[i]];
            rabCovers[i] = covers[RAB_POSITIONS[i]];
        }
        GridView gridView = findViewById(R.id.gridRab);
        gridView.setAdapter(new GridAdapter(this, rabTitles, rabCovers));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Translates the grid slot to its catalogue position: slot 2 becomes 29.
                rowListener.onItemClick(parent, view, RAB_POSITIONS[position], id);
            }
        });
    }
}
