package a6;

/**
 * Stand-in for kotlinx.coroutines internals: the undispatched completion waiting on a
 * continuation in a context; none are made here, so there is never one.
 */
public final class h0 {
    public static c9.a1_2 h(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context) {
        return null;
    }
}
