/*
 * Hands BookPage the title from EbookActivity row 60 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 60
public class Book70 extends BookPage {

    public Book70() {
        super(EbookActivity.titles[60]);
    }
}
