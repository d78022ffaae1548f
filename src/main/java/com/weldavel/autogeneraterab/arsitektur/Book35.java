/*
 * Hands BookPage the title from EbookActivity row 25 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 25
public class Book35 extends BookPage {

    public Book35() {
        super(EbookActivity.titles[25]);
    }
}
