/*
 * Builds a BookPage from SniActivity.titles[15]; the public no-argument constructor lets the
 * system create it when the page is started.
 */
package com.weldavel.autogeneraterab.daftar_sni;

import com.weldavel.autogeneraterab.SniActivity;
import com.weldavel.autogeneraterab.arsitektur.BookPage;

// Standard of SniActivity row 15
public class SniWebView16 extends BookPage {

    public SniWebView16() {
        super(SniActivity.titles[15]);
    }
}
