package m8;

/**
 * Stand-in for kotlinx.coroutines internals: a(result) is the failure a result value holds (see
 * kotlin.ResultKt.createFailure), or null when it holds a value.
 */
public final class c_2 {
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
