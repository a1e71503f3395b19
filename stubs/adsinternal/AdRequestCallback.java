package adsinternal;

/**
 * Stand-in for Google Mobile Ads internals: finds the adapter for an ad and sends its request.
 */
public interface AdRequestCallback {
    Object getAdInfo();

    void loadAd(Object adRequester, ResponseListener responseListener);
}
