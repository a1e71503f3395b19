package adsutil;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads internals: finds the service that sends offline pings. That
 * service belongs to Play services, which is not here, so there is none.
 */
public final class SchedulerProvider {
    public static PingScheduler getScheduler(Context context) {
        return null;
    }
}
