/*
 * Hands BookPage the title from EbookActivity row 28 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 28
public class Book38 extends BookPage {

    public Book38() {
        super(EbookActivity.titles[28]);
    }
}
