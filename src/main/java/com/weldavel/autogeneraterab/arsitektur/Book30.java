/*
 * Hands BookPage the title from EbookActivity row 20 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 20
public class Book30 extends BookPage {

    public Book30() {
        super(EbookActivity.titles[20]);
    }
}
