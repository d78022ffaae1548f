/*
 * Hands BookPage the title from EbookActivity row 35 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 35
public class Book45 extends BookPage {

    public Book45() {
        super(EbookActivity.titles[35]);
    }
}
