/*
 * Sends ad warnings and errors to logcat.
 */
package adsinternal;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads: the SDK's log.
 */
public final class AdLogger {
    private static final String TAG = "Ads";

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
