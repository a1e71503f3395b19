/*
 * Builds a non-cancelable AlertDialog from the ad loading layout with a transparent window
 * background; DismissAndShowRunnable closes it.
 */
package ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.dalledor.app.levelmeter.R;

public final class LoadingDialog {
    public AlertDialog dialog;

    public LoadingDialog(Activity activity) {
        // Any failure leaves dialog null, which DismissAndShowRunnable checks before dismissing.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(LayoutInflater.from(activity).inflate(R.layout.ad_loading_dialog, null));
            dialog = builder.create();
            dialog.setCancelable(false);
            if (dialog.getWindow() != null) {
                // Transparent so only the inflated layout is visible, not the default dialog
                // frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
        }
    }
}
