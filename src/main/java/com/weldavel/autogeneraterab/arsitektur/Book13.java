/*
 * Hands BookPage the title from EbookActivity row 3 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 3
public class Book13 extends BookPage {

    public Book13() {
        super(EbookActivity.titles[3]);
    }
}
