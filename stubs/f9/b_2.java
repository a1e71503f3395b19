package f9;

/**
 * Stand-in for kotlinx.coroutines internals: the dispatcher for blocking work; r is its one
 * instance.
 */
public final class b_2 {
    public static final b_2 r = new b_2();

    private b_2() {
    }
}
