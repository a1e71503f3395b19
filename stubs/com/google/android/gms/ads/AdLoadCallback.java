package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: the callback of a full-screen ad's load. Every method does
 * nothing unless overridden.
 */
public abstract class AdLoadCallback {
    /** The ad failed to load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The ad loaded; the argument is the ad. */
    public void onAdLoaded(Object ad) {
    }
}
