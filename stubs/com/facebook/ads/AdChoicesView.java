// Stand-in for the Facebook Audience Network's AdChoicesView: a plain empty view, always gone; it
// never shows the AdChoices icon.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {

    /**
     * Ignores the ad and the expandable flag, which the real view uses to build its icon.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        setVisibility(GONE);
    }
}
