/*
 * Hands BookPage the title from EbookActivity row 47 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 47
public class Book57 extends BookPage {

    public Book57() {
        super(EbookActivity.titles[47]);
    }
}
