/*
 * Hands BookPage the title from EbookActivity row 71 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 71
public class Book81 extends BookPage {

    public Book81() {
        super(EbookActivity.titles[71]);
    }
}
