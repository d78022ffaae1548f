/*
 * A BookPage built from SniActivity.titles[1], the second SNI entry; the class number runs one
 * ahead of the index.
 */
package com.weldavel.autogeneraterab.daftar_sni;

import com.weldavel.autogeneraterab.SniActivity;
import com.weldavel.autogeneraterab.arsitektur.BookPage;

// Standard of SniActivity row 1
public class SniWebView2 extends BookPage {

    public SniWebView2() {
        super(SniActivity.titles[1]);
    }
}
