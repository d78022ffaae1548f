/*
 * Hands BookPage the title from EbookActivity row 33 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 33
public class Book43 extends BookPage {

    public Book43() {
        super(EbookActivity.titles[33]);
    }
}
