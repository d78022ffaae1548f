/*
 * Hands BookPage the title from EbookActivity row 34 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 34
public class Book44 extends BookPage {

    public Book44() {
        super(EbookActivity.titles[34]);
    }
}
