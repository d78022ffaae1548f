/*
 * Hands BookPage the title from EbookActivity row 17 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 17
public class Book27 extends BookPage {

    public Book27() {
        super(EbookActivity.titles[17]);
    }
}
