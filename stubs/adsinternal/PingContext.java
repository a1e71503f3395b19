package adsinternal;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads internals: the Context offline pings are sent from.
 */
public final class PingContext {
    public final Context context;

    public PingContext(Context context) {
        this.context = context;
    }
}
