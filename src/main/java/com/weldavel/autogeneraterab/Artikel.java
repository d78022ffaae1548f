/*
 * Passes WebPageActivity the one fixed page address it loads when the device is online.
 */
package com.weldavel.autogeneraterab;

/**
 * Articles page.
 */
public class Artikel extends WebPageActivity {

    public Artikel() {
        super("http://buildco.example/artikel");
    }
}
