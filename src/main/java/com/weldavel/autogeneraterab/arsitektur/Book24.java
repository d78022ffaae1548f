/*
 * Hands BookPage the title from EbookActivity row 14 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 14
public class Book24 extends BookPage {

    public Book24() {
        super(EbookActivity.titles[14]);
    }
}
