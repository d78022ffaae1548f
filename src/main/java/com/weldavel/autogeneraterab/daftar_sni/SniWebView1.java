/*
 * A BookPage built from SniActivity.titles[0]; tapping the SNI list's first row opens this page.
 */
package com.weldavel.autogeneraterab.daftar_sni;

import com.weldavel.autogeneraterab.SniActivity;
import com.weldavel.autogeneraterab.arsitektur.BookPage;

// Standard of SniActivity row 0
public class SniWebView1 extends BookPage {

    public SniWebView1() {
        super(SniActivity.titles[0]);
    }
}
