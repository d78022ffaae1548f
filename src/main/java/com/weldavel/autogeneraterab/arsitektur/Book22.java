/*
 * Hands BookPage the title from EbookActivity row 12 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 12
public class Book22 extends BookPage {

    public Book22() {
        super(EbookActivity.titles[12]);
    }
}
