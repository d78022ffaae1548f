/*
 * Shows four buttons over the screen that opened it, and each button performs one navigation step.
 * Close and buy call finishAffinity, which removes this screen and the ones beneath it in the
 * task. Upgrade starts Upgrade and then finishes, so Back from Upgrade skips the popup. The last
 * button opens the store listing through StorePage and likewise finishes.
 */
package com.weldavel.autogeneraterab;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

/**
 * The pop_up layout as its own screen (dialog theme in the manifest), opened by Back on the home
 * screen. Close and buy end the app; upgrade and the last button leave this screen for another.
 */
public class PopupExit extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_up);
        // A missing id gives null here, and the setOnClickListener call below then throws.
        ImageButton closeButton = findViewById(R.id.btnClose);
        Button btnBuy = findViewById(R.id.btnBuy);
        Button btnUpgrade = findViewById(R.id.btnUpgrade);
        Button btnExit = findViewById(R.id.btnExit);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends this screen and every screen below it in the task
                finishAffinity();
            }
        });
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });
        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PopupExit.this, Upgrade.class));
                finish();
            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This app's own store page
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                // StorePage starts the market intent and falls back to the web listing when no app
                // handles it.
                StorePage.open(PopupExit.this, goToMarket);
                finish();
            }
        });
    }
}
