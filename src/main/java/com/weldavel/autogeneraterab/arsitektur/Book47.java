/*
 * Hands BookPage the title from EbookActivity row 37 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 37
public class Book47 extends BookPage {

    public Book47() {
        super(EbookActivity.titles[37]);
    }
}
