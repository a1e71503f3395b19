/*
 * Gives one close path to two cases: onAdComplete, called when a full-screen ad ends, and direct
 * calls to proceed such as CloseExitDialogTask's. Both hide the dialog's root.
 */
package app.events;

import android.view.View;

import com.dalledor.app.levelmeter.activities.MainActivity;

import app.ui.binding.RatingDialogBinding;
import events.AdCompleteListener;

/**
 * What the exit dialog's "No" does once the exit interstitial is over, or at once when none is
 * shown: the dialog closes and the level shows again.
 */
public final class InterstitialCallback implements AdCompleteListener {
    public final RatingDialogBinding dialogBinding;

    public InterstitialCallback(MainActivity mainActivity, RatingDialogBinding ratingDialogBinding) {
        this.dialogBinding = ratingDialogBinding;
    }

    public final void proceed() {
        View root = dialogBinding.rootLayout;
        // Any animation still running on the dialog is stopped first, and then GONE takes the root
        // out of the layout as well as out of sight.
        root.clearAnimation();
        root.setVisibility(View.GONE);
    }

    @Override
    public final void onAdComplete() {
        proceed();
    }
}
