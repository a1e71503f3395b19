package adsinternal;

/**
 * Stand-in for Google Mobile Ads internals: told when an ad has been shown by a requester.
 */
public interface AdShowCallback {
    void onAdShown(Object adRequester);
}
