/*
 * Hands BookPage the title from EbookActivity row 4 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 4
public class Book14 extends BookPage {

    public Book14() {
        super(EbookActivity.titles[4]);
    }
}
