package com.google.android.gms.ads.nativead;

import adsclient.MediaContentImpl;

/**
 * Stand-in for Google Mobile Ads: a loaded native ad. A NativeAdView reports the impression once
 * the ad is put into it, and a click when it is tapped.
 */
public abstract class NativeAd {
    /**
     * Lacks Mobile Ads' getHeadline, getIcon and destroy.
     */
    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract MediaContentImpl getMediaContent();

    public abstract void recordImpression();

    public abstract void recordClick();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
