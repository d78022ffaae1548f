/*
 * Hands BookPage the title from EbookActivity row 46 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 46
public class Book56 extends BookPage {

    public Book56() {
        super(EbookActivity.titles[46]);
    }
}
