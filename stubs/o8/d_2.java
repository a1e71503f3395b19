package o8;

/**
 * Stand-in for kotlinx.coroutines internals: a continuation, resumed once by c with a value or a
 * failure.
 */
public interface d_2<T> {
    f_2 getContext();

    void c(Object result);
}
