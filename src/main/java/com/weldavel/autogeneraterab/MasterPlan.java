/*
 * Passes WebPageActivity the one fixed master plan page it loads when online.
 */
package com.weldavel.autogeneraterab;

/**
 * Master plan page.
 */
public class MasterPlan extends WebPageActivity {

    public MasterPlan() {
        super("http://buildco.example/masterplan");
    }
}
