// Stand-in for the AdMob SDK's AdRequest: an empty request; its keywords are accepted and dropped,
// since no ad is ever requested.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    /**
     * Offers only addKeyword and build; the real builder also takes test devices, extras and other
     * targeting.
     */
    public static class Builder {

        public Builder addKeyword(String keyword) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
