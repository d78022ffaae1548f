/*
 * Hands BookPage the title from EbookActivity row 22 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 22
public class Book32 extends BookPage {

    public Book32() {
        super(EbookActivity.titles[22]);
    }
}
