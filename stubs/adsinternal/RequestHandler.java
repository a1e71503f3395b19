package adsinternal;

/**
 * Stand-in for Google Mobile Ads internals: a request handler (only its type is used).
 */
public final class RequestHandler {
}
