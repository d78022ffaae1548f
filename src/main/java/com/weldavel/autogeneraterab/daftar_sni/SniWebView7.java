/*
 * A BookPage built from SniActivity.titles[6]; the static array is read when this page is
 * constructed.
 */
package com.weldavel.autogeneraterab.daftar_sni;

import com.weldavel.autogeneraterab.SniActivity;
import com.weldavel.autogeneraterab.arsitektur.BookPage;

// Standard of SniActivity row 6
public class SniWebView7 extends BookPage {

    public SniWebView7() {
        super(SniActivity.titles[6]);
    }
}
