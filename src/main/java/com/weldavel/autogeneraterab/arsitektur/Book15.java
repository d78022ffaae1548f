/*
 * Hands BookPage the title from EbookActivity row 5 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 5
public class Book15 extends BookPage {

    public Book15() {
        super(EbookActivity.titles[5]);
    }
}
