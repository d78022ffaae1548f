/*
 * Hands BookPage the title from EbookActivity row 39 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 39
public class Book49 extends BookPage {

    public Book49() {
        super(EbookActivity.titles[39]);
    }
}
