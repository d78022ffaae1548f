// Stand-in for the AdMob SDK's AdListener: the callback the code overrides; the stand-in ads never
// call it.
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * Only onAdLoaded here; the real listener also has failure, open and close callbacks.
     */
    public void onAdLoaded() {
    }
}
