package initializer;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' start-up: there is no SDK to start, so only the context is checked.
 */
public final class AdsInitializer {
    public static void init(Context context) {
        a4.m.i(context, "Context cannot be null.");
    }
}
