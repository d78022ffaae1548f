/*
 * Hands BookPage the title from EbookActivity row 7 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 7
public class Book17 extends BookPage {

    public Book17() {
        super(EbookActivity.titles[7]);
    }
}
