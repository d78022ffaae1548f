/*
 * A BookPage for SniActivity.titles[8], the ninth SNI entry, the last page with a single-digit
 * class number.
 */
package com.weldavel.autogeneraterab.daftar_sni;

import com.weldavel.autogeneraterab.SniActivity;
import com.weldavel.autogeneraterab.arsitektur.BookPage;

// Standard of SniActivity row 8
public class SniWebView9 extends BookPage {

    public SniWebView9() {
        super(SniActivity.titles[8]);
    }
}
