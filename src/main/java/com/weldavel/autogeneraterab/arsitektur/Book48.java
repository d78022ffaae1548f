/*
 * Hands BookPage the title from EbookActivity row 38 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 38
public class Book48 extends BookPage {

    public Book48() {
        super(EbookActivity.titles[38]);
    }
}
