/*
 * A BookPage for SniActivity.titles[5], the only title that a search for "sni 7394" matches.
 */
package com.weldavel.autogeneraterab.daftar_sni;

import com.weldavel.autogeneraterab.SniActivity;
import com.weldavel.autogeneraterab.arsitektur.BookPage;

// Standard of SniActivity row 5
public class SniWebView6 extends BookPage {

    public SniWebView6() {
        super(SniActivity.titles[5]);
    }
}
