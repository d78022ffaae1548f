/*
 * Filters the standards inherited from SniActivity (titles, descriptions, icons and rowListener)
 * and shows the matches in its own list. Each edit reruns showResults, which rebuilds positions
 * and a fresh AhsListAdapter together, so shown row n always maps to positions.get(n). A tap
 * translates the row back to its original index before calling rowListener, so the handler sees
 * the same position it would on the full list.
 */
package com.weldavel.autogeneraterab;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Search over SniActivity's standards: rows whose title or description contains the query (any
 * case). A tap is handed to SniActivity's row listener with the row's original position, so it
 * opens the same SniWebView page.
 */
public class CariSni extends SniActivity {

    EditText queryInput;
    ListView resultList;
    // Original SniActivity position of each shown result
    ArrayList<Integer> positions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds SniActivity's screen first, which sets rowListener
        super.onCreate(savedInstanceState);
        // Replaces the layout SniActivity set, so only the search input and result list are
        // visible; the inherited arrays and rowListener stay usable.
        setContentView(R.layout.activity_cari_sni);
        queryInput = findViewById(R.id.queryInput);
        resultList = findViewById(R.id.resultList);

        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: a query that matches originals 2 and 5 makes positions [2, 5], so
                // tapping shown row 1 passes 5.
                rowListener.onItemClick(parent, view, positions.get(position), id);
            }
        });
        queryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Runs after every edit, deletions included, so the list always follows the
                // current text.
                showResults(text.toString());
            }
        });
        // An empty query lists every standard
        showResults("");
    }

    // Lists the standards matching the query
    private void showResults(String query) {
        // Locale.ROOT keeps lower-casing the same on every device; under a Turkish locale, for
        // example, 'I' would lower to a different letter and miss matches.
        String lowerQuery = query.trim().toLowerCase(Locale.ROOT);
        // Cleared before refilling so no indices from the previous query remain. The adapter set
        // below is built from this same list, so the two stay aligned.
        positions.clear();
        for (int i = 0; i < titles.length; i++) {
            if (titles[i].toLowerCase(Locale.ROOT).contains(lowerQuery)
                    || descriptions[i].toLowerCase(Locale.ROOT).contains(lowerQuery)) {
                positions.add(i);
            }
        }
        String[] foundTitles = new String[positions.size()];
        String[] foundDescriptions = new String[positions.size()];
        Integer[] foundIcons = new Integer[positions.size()];
        for (int i = 0; i < positions.size(); i++) {
            foundTitles[i] = titles[positions.get(i)];
            foundDescriptions[i] = descriptions[positions.get(i)];
            foundIcons[i] = icons[positions.get(i)];
        }
        resultList.setAdapter(new AhsListAdapter(this, foundTitles, foundDescriptions, foundIcons));
    }
}
