/*
 * Creates a BookPage from SniActivity.titles[4], the fifth SNI entry, without any extra setup of
 * its own.
 */
package com.weldavel.autogeneraterab.daftar_sni;

import com.weldavel.autogeneraterab.SniActivity;
import com.weldavel.autogeneraterab.arsitektur.BookPage;

// Standard of SniActivity row 4
public class SniWebView5 extends BookPage {

    public SniWebView5() {
        super(SniActivity.titles[4]);
    }
}
