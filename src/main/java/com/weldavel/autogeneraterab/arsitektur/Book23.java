/*
 * Hands BookPage the title from EbookActivity row 13 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 13
public class Book23 extends BookPage {

    public Book23() {
        super(EbookActivity.titles[13]);
    }
}
