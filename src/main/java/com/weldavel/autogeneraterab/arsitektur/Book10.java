/*
 * Gives BookPage the title and details of EbookActivity row 0, joined by a space.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 0
public class Book10 extends BookPage {

    public Book10() {
        super(EbookActivity.titles[0] + " " + EbookActivity.details[0]);
    }
}
