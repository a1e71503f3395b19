package f9;

/**
 * Stand-in for kotlinx.coroutines internals: the default dispatcher; s is its one instance.
 */
public final class c_2 {
    public static final c_2 s = new c_2();

    private c_2() {
    }
}
