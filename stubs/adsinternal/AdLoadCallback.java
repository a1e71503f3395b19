package adsinternal;

/**
 * Stand-in for Google Mobile Ads internals: told when a mediation adapter has loaded its ad.
 */
public interface AdLoadCallback {
    Object onAdLoaded(Object viewProvider);
}
