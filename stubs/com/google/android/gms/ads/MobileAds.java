// Stand-in for the AdMob SDK's MobileAds: initialising does nothing; no ad is ever requested.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }
}
