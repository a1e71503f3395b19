package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: the listener of a banner or native ad. Every method does nothing
 * unless overridden.
 */
public abstract class AdListener {
    /** The ad failed to load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The ad made an impression. */
    public void onAdImpression() {
    }

    /** The ad loaded. */
    public void onAdLoaded() {
    }

    /** The ad was clicked. */
    public void onAdClicked() {
    }
}
