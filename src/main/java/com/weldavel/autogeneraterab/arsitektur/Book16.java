/*
 * Hands BookPage the title from EbookActivity row 6 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 6
public class Book16 extends BookPage {

    public Book16() {
        super(EbookActivity.titles[6]);
    }
}
