package c9;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for kotlinx.coroutines internals: a job, found in a context by the key b_2.q.
 * a() is true while it is active; n() is the cause it was cancelled with.
 */
public interface m0_2 extends kotlin.coroutines.CoroutineContext.Element {
    boolean a();

    CancellationException n();

    final class b_2 implements kotlin.coroutines.CoroutineContext.Key<m0_2> {
        public static final b_2 q = new b_2();

        private b_2() {
        }
    }
}
