package a4;

import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads: argument and thread checks.
 */
public final class m {
    public static void i(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
