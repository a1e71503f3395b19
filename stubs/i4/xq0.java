package i4;

/**
 * Stand-in for kotlinx.coroutines internals: wraps a failure as a result value (kotlin.Result's
 * failure form).
 */
public final class xq0 {
    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
