// Stand-in for the AdMob SDK's AdView: a plain empty view, always gone; no ad is ever requested
// or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
        // Unlike the SDK's AdView, which starts visible.
        setVisibility(GONE);
    }

    public AdView(Context context, AttributeSet attributes) {
        super(context, attributes);
        setVisibility(GONE);
    }

    public void loadAd(AdRequest request) {
    }
}
