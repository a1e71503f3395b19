/*
 * Continue button on the purchase screen. With a network connection it returns a "continue" flag
 * to the caller and closes the screen; without one it only shows a message.
 */
package app.events;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dalledor.app.levelmeter.activities.PurchaseActivity;

import app.nativead.NativeAdUtils;

public final class PurchaseContinueClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;

    public PurchaseContinueClickListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (NativeAdUtils.isNetworkAvailable(activity)) {
            Intent intent = new Intent();
            intent.putExtra("continue", true);
            // -1 is Activity.RESULT_OK. The intent carries "continue" set to true for the calling
            // activity.
            activity.setResult(-1, intent);
            activity.finish();
            // finish does not stop this method, so the event is still logged after the screen is
            // told to close.
            activity.adListManager.logEvent(activity, "P_Continue");
        } else {
            // Duration 0 is Toast.LENGTH_SHORT; the screen stays open so the user can retry.
            Toast.makeText(activity, "Please check your Internet connection", 0).show();
        }
    }
}
