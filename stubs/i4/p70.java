package i4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Google Mobile Ads: the background executor b.
 */
public final class p70 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
