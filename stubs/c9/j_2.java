package c9;

/**
 * Stand-in for kotlinx.coroutines internals: the state of a task that completed with the failure a.
 */
public final class j_2 {
    public final Throwable a;

    public j_2(Throwable a) {
        this.a = a;
    }
}
