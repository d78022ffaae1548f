/*
 * Passes SniActivity.titles[12] up to BookPage; the array needs at least 13 entries, or
 * construction throws ArrayIndexOutOfBoundsException.
 */
package com.weldavel.autogeneraterab.daftar_sni;

import com.weldavel.autogeneraterab.SniActivity;
import com.weldavel.autogeneraterab.arsitektur.BookPage;

// Standard of SniActivity row 12
public class SniWebView13 extends BookPage {

    public SniWebView13() {
        super(SniActivity.titles[12]);
    }
}
