package adsinternal;

/**
 * Stand-in for Google Mobile Ads internals: what hears an ad request's response (only its type is
 * used).
 */
public interface ResponseListener {
}
