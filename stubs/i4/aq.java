package i4;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads: feature flags. G7: app-open loads run on the background executor
 * (off). c(context) checks the context the flags are read for; a(flag) reads a flag.
 */
public final class aq {
    public static final lr G7 = new lr(false);

    public static void c(Context context) {
        a4.m.i(context.getApplicationContext(), "Context has no application context.");
    }

    public final Object a(lr flag) {
        return flag.e();
    }
}
