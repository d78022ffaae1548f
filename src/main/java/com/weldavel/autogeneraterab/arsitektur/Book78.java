/*
 * Hands BookPage the title from EbookActivity row 68 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 68
public class Book78 extends BookPage {

    public Book78() {
        super(EbookActivity.titles[68]);
    }
}
