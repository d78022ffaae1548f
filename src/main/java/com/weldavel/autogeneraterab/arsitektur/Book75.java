/*
 * Hands BookPage the title from EbookActivity row 65 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 65
public class Book75 extends BookPage {

    public Book75() {
        super(EbookActivity.titles[65]);
    }
}
