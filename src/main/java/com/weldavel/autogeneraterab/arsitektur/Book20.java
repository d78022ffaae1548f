/*
 * Hands BookPage the title from EbookActivity row 10 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 10
public class Book20 extends BookPage {

    public Book20() {
        super(EbookActivity.titles[10]);
    }
}
