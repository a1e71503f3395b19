package adsinternal;

/**
 * Stand-in for Google Mobile Ads internals: the data of a loaded ad (nothing is loaded here, so it
 * holds nothing).
 */
public final class AdData {
}
