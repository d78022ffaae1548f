/*
 * Hands BookPage the title from EbookActivity row 30 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 30
public class Book40 extends BookPage {

    public Book40() {
        super(EbookActivity.titles[30]);
    }
}
