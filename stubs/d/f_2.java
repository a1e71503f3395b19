package d;

/**
 * Stand-in for kotlinx.coroutines internals: b(mode) tells whether a resume mode can be cancelled
 * (1 cancellable, 2 cancellable and reusable).
 */
public final class f_2 {
    public static boolean b(int mode) {
        return mode == 1 || mode == 2;
    }
}
