/*
 * Hands BookPage the title from EbookActivity row 32 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 32
public class Book42 extends BookPage {

    public Book42() {
        super(EbookActivity.titles[32]);
    }
}
