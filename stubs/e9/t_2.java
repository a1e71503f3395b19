package e9;

/**
 * Stand-in for kotlinx.coroutines internals: swapping a context's thread-local state in and out
 * around a resume. The contexts here carry no thread-local elements, so b always answers a_5
 * (nothing swapped) and a has nothing to restore.
 */
public final class t_2 {
    public static final Object a_5 = new Object();

    public static Object b(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return a_5;
    }

    public static void a(kotlin.coroutines.CoroutineContext context, Object oldState) {
    }
}
