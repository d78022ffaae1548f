/*
 * Hands BookPage the title from EbookActivity row 40 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 40
public class Book50 extends BookPage {

    public Book50() {
        super(EbookActivity.titles[40]);
    }
}
