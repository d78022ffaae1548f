// Stand-in for the StartApp SDK's StartAppSDK: init() does nothing; no ad is ever requested.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    private StartAppSDK() {
    }

    public static void init(Context context, String applicationId, boolean returnAdsEnabled) {
    }
}
