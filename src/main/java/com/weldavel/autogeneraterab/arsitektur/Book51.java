/*
 * Hands BookPage the title from EbookActivity row 41 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 41
public class Book51 extends BookPage {

    public Book51() {
        super(EbookActivity.titles[41]);
    }
}
