package adsinternal;

/**
 * Stand-in for Google Mobile Ads internals: a request's configuration (only its type is used).
 */
public final class AdRequestConfig {
}
