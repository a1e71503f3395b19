package e8;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Performance: a trace (name, start, duration in microseconds) with its
 * child traces and sessions. Built through a_2.
 */
public final class m {
    public String name;
    public long startMicros;
    public long durationMicros;
    public final List<m> children = new ArrayList<>();
    public final List<k_2> sessions = new ArrayList<>();

    public static a_2 S() {
        return new a_2();
    }

    public static void C(m trace, Iterable<? extends m> children) {
        for (m child : children) {
            trace.children.add(child);
        }
    }

    public static void E(m trace, k_2 session) {
        trace.sessions.add(session);
    }

    private m copy() {
        m copy = new m();
        copy.name = name;
        copy.startMicros = startMicros;
        copy.durationMicros = durationMicros;
        copy.children.addAll(children);
        copy.sessions.addAll(sessions);
        return copy;
    }

    /**
     * r is the trace being built. o() hands it out; the next change (each goes through q())
     * then works on a copy, so a built trace never changes.
     */
    public static final class a_2 {
        public m r = new m();
        private boolean built;

        public final void q() {
            if (built) {
                r = r.copy();
                built = false;
            }
        }

        public final void w(String name) {
            q();
            r.name = name;
        }

        public final void u(long startMicros) {
            q();
            r.startMicros = startMicros;
        }

        public final void v(long durationMicros) {
            q();
            r.durationMicros = durationMicros;
        }

        public final m o() {
            built = true;
            return r;
        }
    }
}
