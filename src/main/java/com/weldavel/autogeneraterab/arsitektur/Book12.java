/*
 * Hands BookPage the title from EbookActivity row 2 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 2
public class Book12 extends BookPage {

    public Book12() {
        super(EbookActivity.titles[2]);
    }
}
