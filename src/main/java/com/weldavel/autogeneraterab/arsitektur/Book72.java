/*
 * Hands BookPage the title from EbookActivity row 62 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 62
public class Book72 extends BookPage {

    public Book72() {
        super(EbookActivity.titles[62]);
    }
}
