package adsinternal;

/**
 * Stand-in for Google Mobile Ads internals: the parameters of an ad request (only its type is used).
 */
public final class RequestParams {
}
