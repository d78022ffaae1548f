/*
 * Hands BookPage the title from EbookActivity row 26 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 26
public class Book36 extends BookPage {

    public Book36() {
        super(EbookActivity.titles[26]);
    }
}
