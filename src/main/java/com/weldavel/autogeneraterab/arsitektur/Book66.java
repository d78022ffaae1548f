/*
 * Hands BookPage the title from EbookActivity row 56 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 56
public class Book66 extends BookPage {

    public Book66() {
        super(EbookActivity.titles[56]);
    }
}
