package q2;

/**
 * Stand-in for the Firebase transport runtime: the backend and priority events are sent with.
 */
public final class q_2 {
    public final String backendName;
    public final int priority;

    public q_2(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
