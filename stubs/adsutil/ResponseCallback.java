package adsutil;

import adsinternal.ResponseListener;

/**
 * Stand-in for Google Mobile Ads internals: an ad request's response goes to listener, unless
 * timeoutMillis pass first.
 */
public final class ResponseCallback {
    public final ResponseListener listener;
    public final int timeoutMillis;

    public ResponseCallback(ResponseListener listener, int timeoutMillis) {
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
    }
}
