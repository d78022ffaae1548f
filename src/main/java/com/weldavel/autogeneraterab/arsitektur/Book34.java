/*
 * Hands BookPage the title from EbookActivity row 24 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 24
public class Book34 extends BookPage {

    public Book34() {
        super(EbookActivity.titles[24]);
    }
}
