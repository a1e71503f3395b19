package adsruntime;

import adsutil.SchedulerProvider;

/**
 * Stand-in for Google Mobile Ads internals: the process's ads runtime; INSTANCE holds its parts.
 */
public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();

    public final SchedulerProvider schedulerProvider = new SchedulerProvider();
}
