/*
 * Passes WebPageActivity a YouTube playlist video page to load when online.
 */
package com.weldavel.autogeneraterab;

/**
 * Demo video of the Max plugin (beside the Archicad one).
 */
public class VideoDemoPluginMax extends WebPageActivity {

    public VideoDemoPluginMax() {
        super("https://www.youtube.com/watch?v=VIDEO_ID&list=PLAYLIST_ID&index=5");
    }
}
