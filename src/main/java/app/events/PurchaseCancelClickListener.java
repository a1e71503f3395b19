/*
 * Cancel button on the purchase screen: logs "P_Cancel" through the activity's adListManager, then
 * closes the screen without setting a result here.
 */
package app.events;

import android.view.View;

import com.dalledor.app.levelmeter.activities.PurchaseActivity;

public final class PurchaseCancelClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;

    public PurchaseCancelClickListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.adListManager.logEvent(activity, "P_Cancel");
        activity.finish();
    }
}
