package v4;

/**
 * Stand-in for the Play services tasks API: the listener told when a task completes.
 */
public interface d_2 {
    void c(tasks.Task task);
}
