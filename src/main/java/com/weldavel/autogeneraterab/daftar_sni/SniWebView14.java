/*
 * A BookPage named by SniActivity.titles[13], read once at construction, so each instance keeps
 * the title it started with.
 */
package com.weldavel.autogeneraterab.daftar_sni;

import com.weldavel.autogeneraterab.SniActivity;
import com.weldavel.autogeneraterab.arsitektur.BookPage;

// Standard of SniActivity row 13
public class SniWebView14 extends BookPage {

    public SniWebView14() {
        super(SniActivity.titles[13]);
    }
}
