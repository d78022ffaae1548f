/*
 * Hands BookPage the title from EbookActivity row 27 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 27
public class Book37 extends BookPage {

    public Book37() {
        super(EbookActivity.titles[27]);
    }
}
