/*
 * Hands BookPage the title from EbookActivity row 58 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 58
public class Book68 extends BookPage {

    public Book68() {
        super(EbookActivity.titles[58]);
    }
}
