// Stand-in for the Google Mobile Ads SDK's AdListener: the stand-in ads never load, so never call it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
