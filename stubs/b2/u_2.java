package b2;

/**
 * Stand-in for kotlinx.coroutines internals: a(exception, other) keeps other as a suppressed
 * failure of exception.
 */
public final class u_2 {
    public static void a(Throwable exception, Throwable other) {
        if (exception != other) {
            exception.addSuppressed(other);
        }
    }
}
