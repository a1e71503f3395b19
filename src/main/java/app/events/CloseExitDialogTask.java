/*
 * A Runnable that closes the exit dialog with no ad to wait for: run hands the activity's exit
 * layout binding to a new InterstitialCallback and calls proceed directly.
 */
package app.events;

import com.dalledor.app.levelmeter.activities.MainActivity;

/**
 * Posted after a rating under four: closes the exit dialog of the MainActivity it was built with,
 * as the dialog's "No" does.
 */
public final class CloseExitDialogTask implements Runnable {
    public final Object target;

    /** type is 1 from the one caller and selects nothing. */
    public CloseExitDialogTask(Object target, int type) {
        this.target = target;
    }

    @Override
    public final void run() {
        // If target is not a MainActivity, this fails with a ClassCastException when the task
        // runs, not when it is built.
        MainActivity activity = (MainActivity) target;
        new InterstitialCallback(activity, activity.binding.exitLayoutBinding).proceed();
    }
}
