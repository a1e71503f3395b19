package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: the callback of an app-open or interstitial ad shown full
 * screen. Every method does nothing unless overridden.
 */
public abstract class FullScreenContentCallback {
    /** The full-screen ad was closed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** The full-screen ad could not be shown. */
    public void onAdFailedToShowFullScreenContent() {
    }

    /** The full-screen ad is showing. */
    public void onAdShowedFullScreenContent() {
    }
}
