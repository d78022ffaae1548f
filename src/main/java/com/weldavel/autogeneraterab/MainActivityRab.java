/*
 * Lists saved RAB notes newest first and opens NoteActivity, either blank from the create menu
 * item or for a tapped note identified by a file name built from its timestamp. The list is
 * rebuilt in onResume, so notes added or changed in NoteActivity appear on return.
 */
package com.weldavel.autogeneraterab;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class MainActivityRab extends AppCompatActivity {

    /**
     * Filled in onResume rather than onCreate, because each resume replaces its adapter.
     */
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_rab);

        MobileAds.initialize(MainActivityRab.this, "ca-app-pub-0000000000000000~0000000000");

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        this.listView = findViewById(R.id.main_listview);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_activity_rab, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_create:
                // Opens NoteActivity without the EXTRAS_NOTE_FILENAME extra, unlike a tap on a
                // list item.
                this.startActivity(new Intent(this, NoteActivity.class));
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the adapter first means an old list never stays on screen when loading now
        // returns no notes.
        this.listView.setAdapter(null);
        ArrayList<Note> notes = NoteStorage.loadNotes(this.getApplicationContext());

        // With no notes, or a file that can't be read (null), a toast is shown instead and the
        // list stays empty.
        if (notes != null && notes.size() > 0) {
            // Sorts by getDateTime, largest first: for times 200 and 100, compare returns -1, so
            // the 200 note is placed first.
            Collections.sort(notes, new Comparator<Note>() {
                @Override
                public int compare(Note note1, Note note2) {
                    return compareDescending(note1, note2);
                }

                public int compareDescending(Note note1, Note note2) {
                    return note1.getDateTime() > note2.getDateTime() ? -1 : 1;
                }
            });

            NoteAdapter noteAdapter = new NoteAdapter(this, R.layout.view_note_item, notes);
            this.listView.setAdapter(noteAdapter);

            // The click listener is set only when there are notes to show.
            this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Note note = (Note) listView.getItemAtPosition(i);
                    // The name is the note's timestamp plus ".bin", so a time of 1500 gives
                    // "1500.bin", passed to NoteActivity under EXTRAS_NOTE_FILENAME.
                    String noteFilename = note.getDateTime() + ".bin";
                    Intent viewNoteIntent = new Intent(getApplicationContext(), NoteActivity.class);
                    viewNoteIntent.putExtra("EXTRAS_NOTE_FILENAME", noteFilename);

                    startActivity(viewNoteIntent);
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), "Kamu belum memiliki Data RAB!\nBuat Data RAB baru! :)", Toast.LENGTH_SHORT).show();
        }
    }
}
