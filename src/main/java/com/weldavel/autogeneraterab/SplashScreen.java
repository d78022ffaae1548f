package com.weldavel.autogeneraterab;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // creating thread for splash screen
        Thread background = new Thread() {
            @Override
            public void run() {
                try {
                    // Thread will sleep for 3 seconds
                    sleep(3*1000);

                    // After 3 seconds redirect to another intent, unless the splash was left or
                    // recreated meanwhile (the new one has its own thread)
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    Intent i=new Intent(getApplicationContext(),HomeActivity.class);
                    // The delay runs off the UI thread so the splash layout stays drawn. finish()
                    // then removes the splash, so Back from HomeActivity does not return here.
                    startActivity(i);

                    //Remove activity
                    finish();

                } catch (InterruptedException e) {
                    // If the sleep is interrupted, HomeActivity is never started and the splash
                    // stays open.
                    e.printStackTrace();
                }
            }
        };

        // start thread
        background.start();
    }
}
