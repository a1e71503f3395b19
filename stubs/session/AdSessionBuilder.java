package session;

import android.content.Context;

/**
 * Stand-in for Google Play in-app updates: what an update manager is built from.
 */
public final class AdSessionBuilder {
    public final Context context;

    /**
     * Callers pass 0 as mode; no other mode is defined, so it changes nothing.
     */
    public AdSessionBuilder(Context context, int mode) {
        this.context = context;
    }
}
