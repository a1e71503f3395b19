/*
 * Click handler that closes MainActivity by calling finish on the activity passed to the
 * constructor.
 */
package app.events;

import android.app.Activity;
import android.view.View;

import com.dalledor.app.levelmeter.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityListener implements View.OnClickListener {
    public final MainActivity activity;

    public FinishActivityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Held only as an Activity, since finish is the only call this handler makes.
        Activity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.finish();
    }
}
