package adsutil;

import adsinternal.ResponseListener;

/**
 * Stand-in for Google Mobile Ads internals: what an ad request hands its requester, the listener
 * that the response goes to and the timeout that the caller asked for.
 */
public final class ResponseCallback {
    public final ResponseListener listener;
    public final int timeoutMillis;

    public ResponseCallback(ResponseListener listener, int timeoutMillis) {
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
    }
}
