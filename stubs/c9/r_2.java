package c9;

/**
 * Stand-in for kotlinx.coroutines internals: a failure inside the coroutine machinery itself.
 */
public final class r_2 extends Error {
    public r_2(String message, Throwable cause) {
        super(message, cause);
    }
}
