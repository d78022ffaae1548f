/*
 * Hands BookPage the title from EbookActivity row 23 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 23
public class Book33 extends BookPage {

    public Book33() {
        super(EbookActivity.titles[23]);
    }
}
