/*
 * Hands BookPage the title from EbookActivity row 70 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 70
public class Book80 extends BookPage {

    public Book80() {
        super(EbookActivity.titles[70]);
    }
}
