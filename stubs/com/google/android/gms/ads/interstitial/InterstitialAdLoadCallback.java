package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Stand-in for Google Mobile Ads: the load callback of an interstitial ad (onAdLoaded(ad) or
 * onAdFailedToLoad(error)).
 */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback {
}
