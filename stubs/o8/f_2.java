package o8;

/**
 * Stand-in for kotlinx.coroutines internals: a coroutine context, whose elements are found by key.
 */
public interface f_2 {
    <E> E get(c_2<E> key);

    /** The key of an element of type E. */
    interface c_2<E> {
    }
}
