/*
 * A BookPage for SniActivity.titles[17], the last SNI row; online, it loads the archive search for
 * that title, URL-encoded.
 */
package com.weldavel.autogeneraterab.daftar_sni;

import com.weldavel.autogeneraterab.SniActivity;
import com.weldavel.autogeneraterab.arsitektur.BookPage;

// Standard of SniActivity row 17
public class SniWebView18 extends BookPage {

    public SniWebView18() {
        super(SniActivity.titles[17]);
    }
}
