/*
 * Privacy link on the purchase screen: opens PrivacyPolicyActivity on top of it.
 */
package app.events;

import android.content.Intent;
import android.view.View;

import com.dalledor.app.levelmeter.activities.PrivacyPolicyActivity;
import com.dalledor.app.levelmeter.activities.PurchaseActivity;

public final class PurchasePrivacyClickListener implements View.OnClickListener {

    public final PurchaseActivity activity;

    public PurchasePrivacyClickListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The purchase activity is not finished, so going back from the policy page returns to it.
        activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
    }
}
