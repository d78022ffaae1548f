/*
 * Exercises the RAB note screens under Robolectric and checks both what they show and what they
 * leave on disk. Tests seed storage with NoteStorage.saveNote, build activities through newNote or
 * openNote, fill the two fields with type, then fire menu items, back presses or dialog buttons.
 * Each test then asserts on the latest toast, on isFinishing and on what NoteStorage.loadNotes
 * reads back. A note lives in the app's files directory under its time in milliseconds plus .bin,
 * so a note saved with time 1000 is opened as "1000.bin". The count checks assume that directory
 * starts each test empty.
 */
package com.weldavel.autogeneraterab;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Saved RABs: MainActivityRab's list, NoteActivity's new/open/update/delete/cancel, NoteStorage. */
@RunWith(RobolectricTestRunner.class)
public class SavedRabTest {

    /**
     * The Robolectric application; NoteStorage and both activities use its files directory, so
     * notes seeded through it are the ones the screens find.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Without a file name extra, NoteActivity edits a new note; setup() takes it through create,
     * start and resume, so its menu and views are ready for clicks.
     */
    private NoteActivity newNote() {
        return Robolectric.buildActivity(NoteActivity.class).setup().get();
    }

    private NoteActivity openNote(String fileName) {
        // The value is only the file name, such as "1000.bin", under the same key that
        // MainActivityRab puts on its intent when a row is tapped.
        Intent intent = new Intent(context, NoteActivity.class).putExtra("EXTRAS_NOTE_FILENAME", fileName);
        return Robolectric.buildActivity(NoteActivity.class, intent).setup().get();
    }

    private static void type(NoteActivity activity, String title, String content) {
        ((EditText) activity.findViewById(R.id.note_et_title)).setText(title);
        ((EditText) activity.findViewById(R.id.note_et_content)).setText(content);
    }

    private static void tapYes(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A click on an AlertDialog button reaches its listener through a message on the main
        // looper, so idling here lets the delete or finish happen before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void saveNewNoteStoresItAsTimeBinFile() {
        // Read before the activity exists, so the time the note gets on saving must fall between
        // this and the clock read after loading.
        long before = System.currentTimeMillis();
        NoteActivity activity = newNote();
        type(activity, "Rumah", "Pondasi 10 m3");
        shadowOf(activity).clickMenuItem(R.id.action_save_note);

        assertEquals("horee!! RAB sudah disimpan", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        List<Note> notes = NoteStorage.loadNotes(context);
        assertEquals(1, notes.size());
        Note note = notes.get(0);
        assertEquals("Rumah", note.getTitle());
        assertEquals("Pondasi 10 m3", note.getContent());
        assertTrue(note.getDateTime() >= before && note.getDateTime() <= System.currentTimeMillis());
        // The file name is the note's time plus .bin; a time of 1000 gives 1000.bin.
        assertTrue(new File(context.getFilesDir(), note.getDateTime() + ".bin").isFile());
    }

    @Test
    public void failedSaveShowsMessageAndKeepsTheTypedText() {
        NoteStorage.saveNote(context, new Note(1000L, "Gudang", "lama"));
        NoteActivity activity = openNote("1000.bin");
        File file = new File(context.getFilesDir(), "1000.bin");
        // Putting a directory of the same name in place of the file makes the update's write fail,
        // while the note has already been loaded into the fields.
        assertTrue(file.delete() && file.mkdir()); // the note's file can no longer be written
        type(activity, "Gudang", "baru");
        shadowOf(activity).clickMenuItem(R.id.action_update);

        assertEquals("Tidak bisa menghapus RAB. Pastikan Kapasitas Memori kamu cukup di HP kamu",
                ShadowToast.getTextOfLatestToast());
        // On failure the screen stays open with the typed content still in place.
        assertFalse(activity.isFinishing());
        assertEquals("baru", ((EditText) activity.findViewById(R.id.note_et_content)).getText().toString());
    }

    @Test
    public void saveWithEmptyFieldsShowsMessageAndStays() {
        NoteActivity activity = newNote();
        type(activity, "", "isi");
        shadowOf(activity).clickMenuItem(R.id.action_save_note);
        assertEquals("Silahkan Masukan Judul Data", ShadowToast.getTextOfLatestToast());

        // A title with blank content gives a different message, which names the Load Data button.
        type(activity, "Judul", "");
        shadowOf(activity).clickMenuItem(R.id.action_save_note);
        assertEquals("Silahkan Klik Tombol Load Data RAB", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(NoteStorage.loadNotes(context).isEmpty());
    }

    @Test
    public void listShowsNotesNewestFirstWithPreviewAndTapOpensNote() {
        // Exactly 50 characters: the preview shows this whole, while the 51-character fifty + "X"
        // becomes fifty + "...", so the cut falls after character 50.
        String fifty = "12345678901234567890123456789012345678901234567890";
        // Saved out of time order (1000, 2000, 1500), so the expected order 2000, 1500, 1000 can
        // only come from sorting by time, newest first.
        NoteStorage.saveNote(context, new Note(1000L, "Lama", fifty));
        NoteStorage.saveNote(context, new Note(2000L, "Baru", fifty + "X"));
        NoteStorage.saveNote(context, new Note(1500L, "Tengah", "semen"));
        MainActivityRab activity = Robolectric.buildActivity(MainActivityRab.class).setup().get();
        ListView listView = activity.findViewById(R.id.main_listview);
        ListAdapter adapter = listView.getAdapter();

        assertEquals(3, adapter.getCount());
        View newest = adapter.getView(0, null, listView);
        View oldest = adapter.getView(2, null, listView);
        assertEquals("Tengah", text(adapter.getView(1, null, listView), R.id.list_note_title));
        assertEquals("Baru", text(newest, R.id.list_note_title));
        assertEquals(fifty + "...", text(newest, R.id.list_note_content_preview));
        assertFalse(text(newest, R.id.list_note_date).isEmpty());
        assertEquals("Lama", text(oldest, R.id.list_note_title));
        assertEquals(fifty, text(oldest, R.id.list_note_content_preview));

        // A tap on row 0 must open that note by its file name, which is the time 2000 plus .bin.
        listView.performItemClick(newest, 0, adapter.getItemId(0));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoteActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2000.bin", opened.getStringExtra("EXTRAS_NOTE_FILENAME"));
    }

    @Test
    public void emptyListShowsToastAndCreateOpensNewNote() {
        MainActivityRab activity = Robolectric.buildActivity(MainActivityRab.class).setup().get();
        // When storage holds no notes, this toast appears at startup with no user action.
        assertEquals("Kamu belum memiliki Data RAB!\nBuat Data RAB baru! :)", ShadowToast.getTextOfLatestToast());

        shadowOf(activity).clickMenuItem(R.id.action_create);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoteActivity.class.getName(), opened.getComponent().getClassName());
        assertNull(opened.getStringExtra("EXTRAS_NOTE_FILENAME"));
    }

    @Test
    public void unreadableNoteFileShowsToastInsteadOfCrashing() throws Exception {
        NoteStorage.saveNote(context, new Note(1000L, "Gudang", "lama"));
        // A one-byte file with the same .bin suffix, which loading cannot turn into a note.
        try (java.io.FileOutputStream out = context.openFileOutput("9.bin", Context.MODE_PRIVATE)) {
            out.write(1);
        }
        Robolectric.buildActivity(MainActivityRab.class).setup();
        // The empty-list toast appears even though 1000.bin is a valid note, so one unreadable
        // file leaves the list empty instead of crashing the screen.
        assertEquals("Kamu belum memiliki Data RAB!\nBuat Data RAB baru! :)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openedNoteUpdatesInItsOwnFile() {
        NoteStorage.saveNote(context, new Note(1000L, "Gudang", "lama"));
        NoteActivity activity = openNote("1000.bin");
        EditText content = activity.findViewById(R.id.note_et_content);
        assertEquals("Gudang", ((EditText) activity.findViewById(R.id.note_et_title)).getText().toString());
        assertEquals("lama", content.getText().toString());

        content.setText("baru");
        shadowOf(activity).clickMenuItem(R.id.action_update);
        assertTrue(activity.isFinishing());
        List<Note> notes = NoteStorage.loadNotes(context);
        assertEquals(1, notes.size());
        // There is still one file, still at time 1000, so an update rewrites the opened note's own
        // file instead of saving a new time-named one.
        assertEquals(1000L, notes.get(0).getDateTime());
        assertEquals("baru", notes.get(0).getContent());
    }

    @Test
    public void deleteAsksThenRemovesTheFile() {
        NoteStorage.saveNote(context, new Note(1000L, "Gudang", "isi"));
        NoteActivity activity = openNote("1000.bin");
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        assertFalse(activity.isFinishing());
        // Choosing delete only opens the confirmation; the file and the screen remain until the
        // positive button is tapped.
        assertTrue(new File(context.getFilesDir(), "1000.bin").exists());

        tapYes((AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals("Gudang sudah di Hapus!", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(context.getFilesDir(), "1000.bin").exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelAsksOnlyWhenSomethingChanged() {
        NoteActivity untouched = newNote();
        // A new note left blank finishes at once, with no dialog.
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        NoteStorage.saveNote(context, new Note(1000L, "Gudang", "isi"));
        NoteActivity opened = openNote("1000.bin");
        // An opened note left as loaded also finishes without asking, so unchanged non-empty
        // fields do not count as a change.
        shadowOf(opened).clickMenuItem(R.id.action_cancel);
        assertTrue(opened.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        NoteActivity typed = newNote();
        // Typing only a title is enough to count as a change.
        type(typed, "Judul", "");
        typed.onBackPressed();
        // With a change, back only shows the dialog; the screen finishes once its positive button
        // is tapped.
        assertFalse(typed.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tapYes(dialog);
        assertTrue(typed.isFinishing());
    }

    @Test
    public void loadDataButtonPastesClipboardTextIntoContent() {
        NoteActivity activity = newNote();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        EditText content = activity.findViewById(R.id.note_et_content);
        // The Load Data button is found by position, as the second child of the layout's root
        // view, so reordering that layout breaks this test; the text check below guards against
        // picking the wrong view.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Button loadData = (Button) root.getChildAt(1);
        assertEquals("Load Data RAB", loadData.getText().toString());

        content.setText("lama");
        // A clip that holds only a URI and no text.
        clipboard.setPrimaryClip(ClipData.newRawUri("rab", Uri.parse("content://rab/1")));
        loadData.performClick();
        assertEquals("lama", content.getText().toString()); // no text in the clip: unchanged

        clipboard.setPrimaryClip(ClipData.newPlainText("rab", "Semen 50 sak"));
        loadData.performClick();
        // A text clip replaces the content instead of appending to it.
        assertEquals("Semen 50 sak", content.getText().toString());
    }

    @Test
    public void storageOfMissingFileGivesNullAndFalse() {
        // A missing file gives null and false instead of an exception.
        assertNull(NoteStorage.loadNote(context, "123.bin"));
        assertFalse(NoteStorage.deleteNote(context, "123.bin"));
    }
}
