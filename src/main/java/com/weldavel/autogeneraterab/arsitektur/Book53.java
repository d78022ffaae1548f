/*
 * Hands BookPage the title from EbookActivity row 43 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 43
public class Book53 extends BookPage {

    public Book53() {
        super(EbookActivity.titles[43]);
    }
}
