/*
 * A BookPage for SniActivity.titles[11]; it adds no fields or overrides, so all its behaviour
 * comes from BookPage.
 */
package com.weldavel.autogeneraterab.daftar_sni;

import com.weldavel.autogeneraterab.SniActivity;
import com.weldavel.autogeneraterab.arsitektur.BookPage;

// Standard of SniActivity row 11
public class SniWebView12 extends BookPage {

    public SniWebView12() {
        super(SniActivity.titles[11]);
    }
}
