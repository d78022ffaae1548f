/*
 * Hands BookPage the title from EbookActivity row 67 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 67
public class Book77 extends BookPage {

    public Book77() {
        super(EbookActivity.titles[67]);
    }
}
