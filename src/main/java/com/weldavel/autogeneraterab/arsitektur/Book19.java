/*
 * Hands BookPage the title from EbookActivity row 9 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 9
public class Book19 extends BookPage {

    public Book19() {
        super(EbookActivity.titles[9]);
    }
}
