package d;

/**
 * Stand-in for kotlinx.coroutines internals: a failure nobody caught goes to the current
 * thread's uncaught-exception handler (the contexts here carry no handler of their own).
 */
public final class b_2 {
    public static void a(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
