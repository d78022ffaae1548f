/*
 * Holds one saved RAB entry as three fields set once in the constructor. Java serialization writes
 * and reads it, and getDateTimeFormatted turns the stored milliseconds into display text.
 */
package com.weldavel.autogeneraterab;

import android.content.Context;
import android.text.format.DateFormat;

import java.io.Serializable;
import java.util.Date;

/**
 * One saved RAB: its time, title and content. NoteStorage writes it as a .bin file named after
 * the time.
 */
public class Note implements Serializable {

    /**
     * Fixed so that saved files still deserialize after compatible changes to this class; changing
     * the value makes older files unreadable.
     */
    private static final long serialVersionUID = 1L;

    private long dateTime;
    private String title;
    private String content;

    public Note(long dateTime, String title, String content) {
        this.dateTime = dateTime;
        this.title = title;
        this.content = content;
    }

    // Time in milliseconds; also the file name
    public long getDateTime() {
        return dateTime;
    }

    // Same stored time, used to keep the note's identity on update
    public long getTimestamp() {
        return dateTime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    // Date and time in the device's own format
    public String getDateTimeFormatted(Context context) {
        // Follows the device's date and time settings, such as the 12 or 24 hour choice, and joins
        // the two parts with one space.
        Date date = new Date(dateTime);
        return DateFormat.getDateFormat(context).format(date) + " "
                + DateFormat.getTimeFormat(context).format(date);
    }
}
