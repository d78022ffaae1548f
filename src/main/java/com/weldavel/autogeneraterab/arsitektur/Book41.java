/*
 * Hands BookPage the title from EbookActivity row 31 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 31
public class Book41 extends BookPage {

    public Book41() {
        super(EbookActivity.titles[31]);
    }
}
