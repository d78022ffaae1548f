/*
 * Hands BookPage the title from EbookActivity row 18 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 18
public class Book28 extends BookPage {

    public Book28() {
        super(EbookActivity.titles[18]);
    }
}
