/*
 * Hands SniActivity.titles[2] to the BookPage constructor; changing that one index here repoints
 * the whole page.
 */
package com.weldavel.autogeneraterab.daftar_sni;

import com.weldavel.autogeneraterab.SniActivity;
import com.weldavel.autogeneraterab.arsitektur.BookPage;

// Standard of SniActivity row 2
public class SniWebView3 extends BookPage {

    public SniWebView3() {
        super(SniActivity.titles[2]);
    }
}
