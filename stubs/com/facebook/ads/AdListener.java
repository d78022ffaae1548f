// Stand-in for the Facebook Audience Network's AdListener: the callbacks the code implements; the
// stand-in NativeAd never calls them.
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
