/*
 * Hands BookPage the title from EbookActivity row 61 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 61
public class Book71 extends BookPage {

    public Book71() {
        super(EbookActivity.titles[61]);
    }
}
