/*
 * Hands BookPage the title from EbookActivity row 8 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 8
public class Book18 extends BookPage {

    public Book18() {
        super(EbookActivity.titles[8]);
    }
}
