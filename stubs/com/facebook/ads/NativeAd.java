// Stand-in for the Facebook Audience Network's NativeAd: loadAd() never loads an ad and never calls
// the listener; every getter returns null and no image is ever downloaded.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {

    /**
     * Keeps neither argument; the real ad uses the placement id to choose which ad to request.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd() {
    }

    public void unregisterView() {
    }

    /**
     * Registers nothing, so taps on the given views never reach the ad, whereas the real method
     * makes them open it.
     */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
    }

    public String getAdTitle() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdBody() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public Image getAdIcon() {
        return null;
    }

    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
    }

    // The icon type getAdIcon() names; the stand-in never has one.
    public static class Image {
    }
}
