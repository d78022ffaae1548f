/*
 * Hands BookPage the title from EbookActivity row 59 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 59
public class Book69 extends BookPage {

    public Book69() {
        super(EbookActivity.titles[59]);
    }
}
