/*
 * Reads the result code and the intent's "continue" flag. Only when both say continue does it pass
 * the activity's loaded offerDetails to its BillingManager.
 */
package events;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalledor.app.levelmeter.activities.MainActivity;

import billing.BillingManager;
import billingclient.ProductDetails;

/**
 * Result of the purchase screen: Continue (RESULT_OK with "continue" true) starts the purchase of
 * the loaded product.
 */
public final class PurchaseResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public PurchaseResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // A result with no data, or with no extra, counts as a cancel, because getBooleanExtra
        // defaults to false.
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK.
        if (result.getResultCode() != -1 || data == null || !data.getBooleanExtra("continue", false)) {
            return;
        }
        BillingManager billingManager = activity.billingManager;
        ProductDetails offerDetails = activity.offerDetails;
        // If there is no manager yet or no product has loaded, Continue does nothing.
        if (billingManager != null && offerDetails != null) {
            billingManager.launchPurchaseFlow(offerDetails);
        }
    }
}
