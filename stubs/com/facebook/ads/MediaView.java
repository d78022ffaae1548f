// Stand-in for the Facebook Audience Network's MediaView: a plain empty view, always gone; it never
// shows any media.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    /**
     * Hides the view even when the layout attributes set it visible.
     */
    public MediaView(Context context, AttributeSet attributes) {
        super(context, attributes);
        setVisibility(GONE);
    }

    /**
     * Ignores the ad; the real setNativeAd shows that ad's image or video in this view.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
