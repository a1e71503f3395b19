package adsinternal;

/**
 * Stand-in for Google Mobile Ads internals: an ad's mediation settings: the adapter's class name.
 */
public final class AdSpec {
    public final String adapterClass;

    public AdSpec(String adapterClass) {
        this.adapterClass = adapterClass;
    }
}
