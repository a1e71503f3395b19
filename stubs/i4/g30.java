package i4;

import android.content.Context;

import adsinternal.AdLogger;

/**
 * Stand-in for Google Mobile Ads: the SDK's error reporter; a(error, where) logs the error.
 */
public final class g30 {
    public final Context context;

    public g30(Context context) {
        this.context = context;
    }

    public static g30 c(Context context) {
        return new g30(context);
    }

    public final void a(Throwable error, String where) {
        AdLogger.error(where, error);
    }
}
