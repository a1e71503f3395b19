package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network: records that the SDK was initialized.
 */
public final class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        a4.m.i(context, "Context cannot be null.");
        initialized = true;
    }
}
