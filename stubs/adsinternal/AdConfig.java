package adsinternal;

/**
 * Stand-in for Google Mobile Ads internals: request settings: the timeout in milliseconds.
 */
public final class AdConfig {
    public final int requestTimeout;

    public AdConfig(int requestTimeout) {
        this.requestTimeout = requestTimeout;
    }
}
