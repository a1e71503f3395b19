package appupdate;

import android.content.Context;

/**
 * Stand-in for Google Play in-app updates: what an update manager is built from.
 */
public final class AppUpdateModule {
    public final Context context;

    /**
     * Callers pass 0 as mode; no other mode is defined, so it changes nothing.
     */
    public AppUpdateModule(Context context, int mode) {
        this.context = context;
    }
}
