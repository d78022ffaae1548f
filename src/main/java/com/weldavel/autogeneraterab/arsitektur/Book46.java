/*
 * Hands BookPage the title from EbookActivity row 36 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 36
public class Book46 extends BookPage {

    public Book46() {
        super(EbookActivity.titles[36]);
    }
}
