package adsutil;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads internals: logs an error to logcat.
 */
public final class ErrorLogger {
    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
