// Stand-in for the StartApp SDK's StartAppAd: showSplash() does nothing; no ad is ever shown. The
// constructor does not touch its context, since activities build this in a field initializer,
// before onCreate.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public void showSplash(Activity activity, Bundle savedInstanceState) {
    }
}
