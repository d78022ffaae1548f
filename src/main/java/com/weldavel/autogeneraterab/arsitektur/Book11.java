/*
 * Gives BookPage the title and details of EbookActivity row 1, joined by a space.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 1
public class Book11 extends BookPage {

    public Book11() {
        super(EbookActivity.titles[1] + " " + EbookActivity.details[1]);
    }
}
