/*
 * Hands BookPage the title from EbookActivity row 21 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 21
public class Book31 extends BookPage {

    public Book31() {
        super(EbookActivity.titles[21]);
    }
}
