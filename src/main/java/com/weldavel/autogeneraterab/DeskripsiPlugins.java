/*
 * Passes WebPageActivity the one fixed plugins page it loads when online.
 */
package com.weldavel.autogeneraterab;

/**
 * Plugin descriptions page.
 */
public class DeskripsiPlugins extends WebPageActivity {

    public DeskripsiPlugins() {
        super("http://buildco.example/plugins");
    }
}
