/*
 * Hands BookPage the title from EbookActivity row 45 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 45
public class Book55 extends BookPage {

    public Book55() {
        super(EbookActivity.titles[45]);
    }
}
