/*
 * A BookPage for SniActivity.titles[14], one of eighteen near-identical pages that differ only in
 * this index.
 */
package com.weldavel.autogeneraterab.daftar_sni;

import com.weldavel.autogeneraterab.SniActivity;
import com.weldavel.autogeneraterab.arsitektur.BookPage;

// Standard of SniActivity row 14
public class SniWebView15 extends BookPage {

    public SniWebView15() {
        super(SniActivity.titles[14]);
    }
}
