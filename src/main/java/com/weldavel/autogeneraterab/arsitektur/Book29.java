/*
 * Hands BookPage the title from EbookActivity row 19 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 19
public class Book29 extends BookPage {

    public Book29() {
        super(EbookActivity.titles[19]);
    }
}
