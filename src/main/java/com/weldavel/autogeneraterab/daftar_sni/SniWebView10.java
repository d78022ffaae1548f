/*
 * A BookPage built from SniActivity.titles[9]; as with every SniWebView, the class number is the
 * index plus one.
 */
package com.weldavel.autogeneraterab.daftar_sni;

import com.weldavel.autogeneraterab.SniActivity;
import com.weldavel.autogeneraterab.arsitektur.BookPage;

// Standard of SniActivity row 9
public class SniWebView10 extends BookPage {

    public SniWebView10() {
        super(SniActivity.titles[9]);
    }
}
