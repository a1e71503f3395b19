package adsinternal;

/**
 * Stand-in for Google Mobile Ads internals: a loaded ad's result, holding its data.
 */
public final class AdResultWrapper {
    public final AdData data;

    public AdResultWrapper(AdData data) {
        this.data = data;
    }
}
