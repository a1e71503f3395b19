/*
 * Reacts to the star rating chosen in the rating dialog. With network available, high ratings open
 * the store listing and low ratings show a thank-you toast and post CloseExitDialogTask. Either
 * way, the rating bar and its text are then hidden. Offline, only a toast is shown and the bar
 * stays usable.
 */
package app.events;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.RatingBar;
import android.widget.Toast;

import com.dalledor.app.levelmeter.activities.MainActivity;

import java.util.Objects;

import app.nativead.AdListManager;
import app.nativead.NativeAdUtils;
import app.ui.binding.RatingDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;
    public final RatingDialogBinding dialogBinding;

    public RatingChangeListener(MainActivity mainActivity, RatingDialogBinding ratingDialogBinding) {
        this.activity = mainActivity;
        this.dialogBinding = ratingDialogBinding;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        MainActivity mainActivity = this.activity;
        RatingDialogBinding dialogBinding = this.dialogBinding;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialogBinding, "$this_apply");
        // Checked first, so while offline nothing is stored, opened or hidden.
        if (NativeAdUtils.isNetworkAvailable(mainActivity.getApplicationContext())) {
            // Four stars or more records rated = 1 and opens the store listing for this package.
            // Below four, a thank-you toast is shown and CloseExitDialogTask is posted after 999 ms.
            if (((double) f) >= 4.0d) {
                ((SharedPreferences) mainActivity.getSharedPreferences().preferences).edit().putInt("rated", 1).apply();
                AdListManager eventLogger = mainActivity.colorRepository;
                Activity activity = mainActivity.getActivity();
                Objects.requireNonNull(eventLogger);
                // The listing is built from the running app's package name, so it always points at
                // this app.
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intrinsics.checkNotNullExpressionValue(uri, "parse(\"market://details?\u2026${activity.packageName}\")");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addFlags(1208483840);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Used when no activity handles the market: URI; the same listing is then
                    // opened over http.
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                                    .append(activity.getPackageName()).toString())));
                }
            } else {
                Toast.makeText(mainActivity.getApplicationContext(), "Thanks for your Feedback", 0).show();
                // Posted on the main looper, so the task runs on the UI thread about 999 ms later;
                // e.g. a rating of 3.5 takes this branch, while 4.0 takes the store branch.
                new Handler(Looper.getMainLooper()).postDelayed(new CloseExitDialogTask(mainActivity, 1), 999L);
            }
            // Hiding both views after either branch leaves no rating bar to tap again in this
            // dialog.
            dialogBinding.ratingBar.setVisibility(8);
            dialogBinding.rattingText.setVisibility(8);
            return;
        }
        // Offline: the views stay visible, so the user can rate again once connected.
        Toast.makeText(mainActivity.getApplicationContext(), "Please check your Internet Connection", 0).show();
    }
}
