package tasks;

/**
 * Stand-in for the Play services tasks API: the listener told when a task completes.
 */
public interface OnCompleteListener {
    void onComplete(Task task);
}
