/*
 * Hands BookPage the title from EbookActivity row 69 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 69
public class Book79 extends BookPage {

    public Book79() {
        super(EbookActivity.titles[69]);
    }
}
