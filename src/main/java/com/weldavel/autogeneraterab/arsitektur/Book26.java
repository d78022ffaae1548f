/*
 * Hands BookPage the title from EbookActivity row 16 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 16
public class Book26 extends BookPage {

    public Book26() {
        super(EbookActivity.titles[16]);
    }
}
