/*
 * Hands BookPage the title from EbookActivity row 66 as its search text.
 */
package com.weldavel.autogeneraterab.arsitektur;

import com.weldavel.autogeneraterab.EbookActivity;

// Book of EbookActivity row 66
public class Book76 extends BookPage {

    public Book76() {
        super(EbookActivity.titles[66]);
    }
}
