/*
 * Hands BookPage the title from EbookActivity row 48 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 48
public class Book58 extends BookPage {

    public Book58() {
        super(EbookActivity.titles[48]);
    }
}
