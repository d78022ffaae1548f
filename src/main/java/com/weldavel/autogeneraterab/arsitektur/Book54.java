/*
 * Hands BookPage the title from EbookActivity row 44 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 44
public class Book54 extends BookPage {

    public Book54() {
        super(EbookActivity.titles[44]);
    }
}
