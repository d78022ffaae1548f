/*
 * A BookPage for SniActivity.titles[16], the entry just before the last one the SNI list shows.
 */
package com.weldavel.autogeneraterab.daftar_sni;

import com.weldavel.autogeneraterab.SniActivity;
import com.weldavel.autogeneraterab.arsitektur.BookPage;

// Standard of SniActivity row 16
public class SniWebView17 extends BookPage {

    public SniWebView17() {
        super(SniActivity.titles[16]);
    }
}
