package logging;

import android.util.Log;

/**
 * Stand-in for Google Play Billing's internal logger: writes to the Android log.
 */
public final class Logger {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
