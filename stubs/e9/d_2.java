package e9;

/**
 * Stand-in for kotlinx.coroutines internals: a continuation to be resumed through a dispatcher.
 * u is the continuation itself, w_3 the thread context state it is resumed with.
 */
public final class d_2<T> implements kotlin.coroutines.Continuation<T> {
    public final kotlin.coroutines.Continuation<T> u;
    public final Object w_3;

    public d_2(kotlin.coroutines.Continuation<T> u, Object w_3) {
        this.u = u;
        this.w_3 = w_3;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return u.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        u.resumeWith(result);
    }
}
