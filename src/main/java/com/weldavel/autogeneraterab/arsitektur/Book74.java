/*
 * Hands BookPage the title from EbookActivity row 64 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 64
public class Book74 extends BookPage {

    public Book74() {
        super(EbookActivity.titles[64]);
    }
}
