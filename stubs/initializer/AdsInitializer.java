package initializer;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' start-up: records that the SDK was initialized.
 */
public final class AdsInitializer {
    public static boolean initialized;

    public static void init(Context context) {
        a4.m.i(context, "Context cannot be null.");
        initialized = true;
    }
}
