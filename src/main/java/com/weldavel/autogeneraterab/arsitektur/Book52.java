/*
 * Hands BookPage the title from EbookActivity row 42 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 42
public class Book52 extends BookPage {

    public Book52() {
        super(EbookActivity.titles[42]);
    }
}
