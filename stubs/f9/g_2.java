package f9;

/**
 * Stand-in for kotlinx.coroutines internals: a task for a dispatcher's threads, with the context r
 * it runs in.
 */
public abstract class g_2 implements Runnable {
    public h_2 r = h_2.b;
}
