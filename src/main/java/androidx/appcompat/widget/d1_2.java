package androidx.appcompat.widget;

import com.dalledor.app.levelmeter.activities.MainActivity;

import app.events.InterstitialCallback;

/**
 * Posted after a rating under four: closes the exit dialog of the MainActivity it was built with,
 * as the dialog's "No" does.
 */
public final class d1_2 implements Runnable {
    public final Object target;

    /** type is 1 from the one caller and selects nothing. */
    public d1_2(Object target, int type) {
        this.target = target;
    }

    @Override
    public final void run() {
        MainActivity activity = (MainActivity) target;
        new InterstitialCallback(activity, activity.binding.exitLayoutBinding).proceed();
    }
}
