/*
 * Runs a queued task that resumes a continuation with state taken from the subclass. run gets the
 * continuation from d(), installs context state through e9.t_2 around the resume and restores it
 * afterwards. It resumes with a failure from e(), a failure from an inactive job in the context,
 * or the value f() extracts. Afterwards, or when any of this throws, it calls a() on the inherited
 * handle r, and g reports any throwables that arose.
 */
package c9;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.CancellationException;

public abstract class y_2<T> extends f9.g_2 {
    /**
     * Passed to d.f_2.b in run; the job is looked up only when that returns true and e() found no
     * failure.
     */
    public int s = -1;

    @Override
    public final void run() {
        f9.h_2 resumeHandle = this.r;
        Object result;
        try {
            e9.d_2 continuationImpl = (e9.d_2) d();
            Continuation continuation = continuationImpl.u;
            Object value = continuationImpl.w_3;
            CoroutineContext context = continuation.getContext();
            // The returned old state is restored in the finally block, so it is put back even when
            // resuming throws.
            Object oldState = e9.t_2.b(context, value);
            a1_2 undispatchedCompletion = oldState != e9.t_2.a_5
                    ? a6.h0.h(continuation, context)
                    : null;
            try {
                CoroutineContext callerContext = continuation.getContext();
                Object takenState = h();
                Throwable exception = e(takenState);
                m0_2 job = exception == null && d.f_2.b(s)
                        ? callerContext.get(m0_2.b_2.q)
                        : null;
                Object outcome;
                if (job != null && !job.a()) {
                    // The job was cancelled before the task ran: resume with the cancellation cause.
                    CancellationException cancellation = job.n();
                    a(takenState, cancellation);
                    outcome = ResultKt.createFailure(cancellation);
                } else {
                    outcome = exception != null
                            ? ResultKt.createFailure(exception)
                            : f(takenState);
                }
                continuation.resumeWith(outcome);
                result = Unit.INSTANCE;
            } finally {
                if (undispatchedCompletion != null) {
                    throw null;
                }
                e9.t_2.a(context, oldState);
            }
        } catch (Throwable failure) {
            Object handlerResult;
            try {
                // The handle is still called after a failed run; a throw from it becomes the
                // second throwable for g instead of escaping.
                resumeHandle.a();
                handlerResult = Unit.INSTANCE;
            } catch (Throwable resumeFailure) {
                handlerResult = ResultKt.createFailure(resumeFailure);
            }
            g(failure, m8.c_2.a(handlerResult));
            return;
        }

        try {
            // On success result stays Unit; if the handle throws, g reports only that failure.
            resumeHandle.a();
        } catch (Throwable resumeFailure) {
            result = ResultKt.createFailure(resumeFailure);
        }
        g(null, m8.c_2.a(result));
    }

    public void a(Object state, Throwable cause) {}

    public abstract Object h();

    public abstract Continuation<T> d();

    /**
     * Only a j_2 state carries a failure, in its field a; any other state, null included, gives
     * null and counts as success.
     */
    public Throwable e(Object state) {
        boolean isFailure = state instanceof j_2;
        j_2 failure = isFailure ? (j_2) state : null;
        return failure != null ? failure.a : null;
    }

    public <T> T f(Object state) {
        return (T) state;
    }

    // Combines both failures and passes them to the context's exception handling.
    public final void g(Throwable exception, Throwable other) {
        if (exception == null && other == null) {
            return;
        }
        // Example: the run fails and the handle also throws, so the handle's throwable is attached
        // as suppressed and the run's failure is reported.
        if (exception != null && other != null) {
            ExceptionsKt.addSuppressed(exception, other);
        }
        if (exception == null) {
            exception = other;
        }
        String message = "Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers";
        kotlin.jvm.internal.Intrinsics.checkNotNull(exception);
        r_2 fatal = new r_2(message, exception);
        d.b_2.a(d().getContext(), fatal);
    }
}
