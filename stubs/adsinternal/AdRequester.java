package adsinternal;

import adsutil.ResponseCallback;

/**
 * Stand-in for Google Mobile Ads internals: sends an ad request, answering through the callback.
 */
public interface AdRequester {
    void request(RequestParams params, ResponseCallback callback);
}
