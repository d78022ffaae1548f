/*
 * Hands BookPage the title from EbookActivity row 57 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 57
public class Book67 extends BookPage {

    public Book67() {
        super(EbookActivity.titles[57]);
    }
}
