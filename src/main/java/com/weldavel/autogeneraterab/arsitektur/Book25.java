/*
 * Hands BookPage the title from EbookActivity row 15 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 15
public class Book25 extends BookPage {

    public Book25() {
        super(EbookActivity.titles[15]);
    }
}
