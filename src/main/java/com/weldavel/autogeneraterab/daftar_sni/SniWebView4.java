/*
 * A BookPage for SniActivity.titles[3]; keep the index equal to the class number minus one when
 * adding pages.
 */
package com.weldavel.autogeneraterab.daftar_sni;

import com.weldavel.autogeneraterab.SniActivity;
import com.weldavel.autogeneraterab.arsitektur.BookPage;

// Standard of SniActivity row 3
public class SniWebView4 extends BookPage {

    public SniWebView4() {
        super(SniActivity.titles[3]);
    }
}
