/*
 * Hands BookPage the title from EbookActivity row 63 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 63
public class Book73 extends BookPage {

    public Book73() {
        super(EbookActivity.titles[63]);
    }
}
