/*
 * Shows the static about layout; onCreate only calls the parent and sets the content view, with no
 * other state.
 */
package com.weldavel.autogeneraterab;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * About screen: the app name and what the app does.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
