package com.weldavel.autogeneraterab;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Stores each Note as its own serialized .bin file in the app's private files directory.
 */
public class NoteStorage {

    public static boolean saveNote(Context context, Note note) {

        // The file name is the note's date-time value followed by the .bin extension
        String filename = String.valueOf(note.getDateTime()) + ".bin";
        // Notes with the same date-time map to the same file, and MODE_PRIVATE truncates it, so a
        // later save replaces the earlier one.
        boolean isSaved = true;

        // Creates the note at internal memory and writes the serialized note object to it; both
        // streams are closed, also when writing fails
        try (FileOutputStream fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
             ObjectOutputStream os = new ObjectOutputStream(fos)) {
            os.writeObject(note);
        } catch (IOException ioe) {

            // Here occurs error while saving file
            isSaved = false;
            ioe.printStackTrace();
        }

        // An IOException is reported only as false, and the caller never sees the exception.
        return isSaved;
    }

    /**
     * Notes come back in the order dir.list() gives, which is unsorted. The result is null, not a
     * partial list, if any file fails to read or deserialize.
     */
    public static ArrayList<Note> loadNotes(Context context) {

        // Initializes empty ArrayList to hold all saved notes
        ArrayList<Note> notes = new ArrayList<>();

        try {

            // This line will get the list of saved note file
            File dir = context.getFilesDir();
            ArrayList<String> noteFileNames = new ArrayList<>();

            // This line will filter all file name with (.bin) formats.
            // Our note file format is (.bin)
            for (String filename : dir.list()) {
                // Only .bin files are read, and other files in the directory are skipped.
                if (filename.endsWith(".bin")) {
                    noteFileNames.add(filename);
                }
            }


            // Looping every note file and deserialized it
            for (int i = 0; i < noteFileNames.size(); i++) {

                // Both streams are closed, also when the file fails to read
                try (FileInputStream fis = context.openFileInput(noteFileNames.get(i));
                     ObjectInputStream is = new ObjectInputStream(fis)) {

                    // This line will deserialized note file to intended object
                    Note note = (Note) is.readObject();

                    // This line will add note to the list of noteList
                    notes.add(note);
                }
            }
        } catch (IOException | ClassNotFoundException e) {

            notes = null;
            e.printStackTrace();
        }

        return notes;
    }

    /**
     * The filename is relative to the files directory. Returns null when the file is missing, is a
     * directory, or fails to read or deserialize.
     */
    public static Note loadNote(Context context, String filename) {

        Note note;
        File file = new File(context.getFilesDir(), filename);

        // If the note is exist with specified file name
        if (file.exists() && !file.isDirectory()) {
            Log.v("UTILITIES", "File exist = " + filename);

            // This line will read note file; both streams are closed, also when reading fails
            try (FileInputStream fis = context.openFileInput(filename);
                 ObjectInputStream is = new ObjectInputStream(fis)) {

                // This line will deserialized note file to intended object
                note = (Note) is.readObject();
            } catch (IOException | ClassNotFoundException e) {

                note = null;
                e.printStackTrace();
            }

        } else {
            note = null;
        }
        return note;
    }

    /**
     * Returns false when the file is missing or is a directory, and otherwise returns the result
     * of File.delete.
     */
    public static boolean deleteNote(Context context, String filename) {

        File dir = context.getFilesDir();
        File file = new File(dir, filename);
        boolean isDeleted;

        // Deleting note file
        if (file.exists() && !file.isDirectory()) {

            isDeleted = file.delete();
        } else {

            isDeleted = false;
        }

        return isDeleted;
    }
}
