/*
 * Creates a BookPage titled SniActivity.titles[10]; reordering that array changes which title this
 * page gets.
 */
package com.weldavel.autogeneraterab.daftar_sni;

import com.weldavel.autogeneraterab.SniActivity;
import com.weldavel.autogeneraterab.arsitektur.BookPage;

// Standard of SniActivity row 10
public class SniWebView11 extends BookPage {

    public SniWebView11() {
        super(SniActivity.titles[10]);
    }
}
