package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's start-up: there is no SDK to start, so only the context
 * is checked.
 */
public final class AudienceNetworkAds {
    public static void initialize(Context context) {
        a4.m.i(context, "Context cannot be null.");
    }
}
