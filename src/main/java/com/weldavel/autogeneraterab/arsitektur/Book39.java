/*
 * Hands BookPage the title from EbookActivity row 29 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 29
public class Book39 extends BookPage {

    public Book39() {
        super(EbookActivity.titles[29]);
    }
}
