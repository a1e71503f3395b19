/*
 * Click handler for the premium button that starts the purchase screen and logs the tap.
 */
package app.events;

import android.content.Intent;
import android.view.View;

import com.dalledor.app.levelmeter.activities.MainActivity;
import com.dalledor.app.levelmeter.activities.PurchaseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens PurchaseActivity through purchaseLauncher, passing formattedPrice as the "purchasePrice"
 * extra.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The price string is read from MainActivity at click time, so the value current when
        // tapped is the one passed.
        Intent intent = new Intent(mainActivity.getActivity(), PurchaseActivity.class);
        intent.putExtra("purchasePrice", mainActivity.formattedPrice);
        mainActivity.purchaseLauncher.launch(intent);
        // Logged after the launch call, so an exception from launching skips the event.
        mainActivity.colorRepository.logEvent(mainActivity.getActivity(), "M_Premium_Button");
    }

    public PurchaseClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
