/*
 * Tries the caller's market intent first. Only on ActivityNotFoundException does it start a
 * browser intent for the web listing of the same package.
 */
package com.weldavel.autogeneraterab;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's store listing through the given market: intent, or the same page on the web
 * when no installed app handles the market scheme.
 */
final class StorePage {

    static void open(Activity activity, Intent market) {
        try {
            activity.startActivity(market);
        } catch (ActivityNotFoundException e) {
            // Uses the calling activity's package name, so the web listing matches the app whose
            // market intent failed.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
