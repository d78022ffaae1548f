/*
 * Passes SniActivity.titles[7] to BookPage, so this page shows the eighth SNI entry's title.
 */
package com.weldavel.autogeneraterab.daftar_sni;

import com.weldavel.autogeneraterab.SniActivity;
import com.weldavel.autogeneraterab.arsitektur.BookPage;

// Standard of SniActivity row 7
public class SniWebView8 extends BookPage {

    public SniWebView8() {
        super(SniActivity.titles[7]);
    }
}
