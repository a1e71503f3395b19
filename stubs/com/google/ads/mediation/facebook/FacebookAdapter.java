package com.google.ads.mediation.facebook;

/**
 * Stand-in for the Facebook mediation adapter of Google Mobile Ads: only its class names the
 * network extras of a request.
 */
public final class FacebookAdapter {
}
