package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for Firebase Performance: the app start trace. v, w, x and y are the marks of the
 * start (set by whoever records them), r keeps the traces sent, z gives the current session.
 */
public final class AppStartTrace {
    /** The process's trace, once one is made. */
    public static AppStartTrace C;

    public final Transport r = new Transport();
    public final Sessions z = new Sessions();
    public Timer v;
    public Timer w;
    public Timer x;
    public Timer y;

    /**
     * A moment: q is the wall-clock time in microseconds, elapsed the monotonic clock's.
     */
    public static final class Timer {
        public final long q;
        public final long elapsed;

        public Timer() {
            q = System.currentTimeMillis() * 1000L;
            elapsed = SystemClock.elapsedRealtimeNanos() / 1000L;
        }

        /** Microseconds from this moment to end. */
        public long b(Timer end) {
            return end.elapsed - elapsed;
        }
    }

    public static final class Sessions {
        private e8.k_2 current;

        /** The current session, made on first use. */
        public synchronized e8.k_2 a() {
            if (current == null) {
                current = new e8.k_2(UUID.randomUUID().toString());
            }
            return current;
        }
    }

    public static final class Transport {
        public final List<e8.m> sent = new ArrayList<>();
        public final List<e8.d_2> states = new ArrayList<>();

        /** Keeps the trace and the app state it was taken in; nothing leaves the process. */
        public synchronized void d(e8.m trace, e8.d_2 state) {
            sent.add(trace);
            states.add(state);
        }
    }
}
