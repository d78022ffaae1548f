/*
 * Hands BookPage the title from EbookActivity row 11 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 11
public class Book21 extends BookPage {

    public Book21() {
        super(EbookActivity.titles[11]);
    }
}
