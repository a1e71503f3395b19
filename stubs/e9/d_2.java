package e9;

/**
 * Stand-in for kotlinx.coroutines internals: a continuation to be resumed through a dispatcher.
 * u is the continuation itself, w_3 the thread context state it is resumed with.
 */
public final class d_2<T> implements o8.d_2<T> {
    public final o8.d_2<T> u;
    public final Object w_3;

    public d_2(o8.d_2<T> u, Object w_3) {
        this.u = u;
        this.w_3 = w_3;
    }

    @Override
    public final o8.f_2 getContext() {
        return u.getContext();
    }

    @Override
    public final void c(Object result) {
        u.c(result);
    }
}
