package i4;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for Google Mobile Ads: what app-open and interstitial placeholder ads show, a solid
 * full-screen dialog marked "Ad" with a close button. Showing calls onAdShowedFullScreenContent;
 * closing it (the button or back) calls onAdDismissedFullScreenContent; an activity that is
 * finishing or destroyed gets onAdFailedToShowFullScreenContent instead.
 */
public final class FullScreenAdDialog {
    public static Dialog show(Activity activity, FullScreenContentCallback fullScreenCallback) {
        final FullScreenContentCallback callback = fullScreenCallback != null ? fullScreenCallback
                : new FullScreenContentCallback() {
        };
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // The failure is reported with no AdError here, unlike the library's
            // onAdFailedToShowFullScreenContent, which receives one saying why the ad could not
            // show.
            callback.onAdFailedToShowFullScreenContent();
            return null;
        }
        final Dialog dialog =
                new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(32);
        root.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        // Only the shown callback fires when the dialog opens; the library also reports
        // onAdImpression, which this dialog never calls.
        callback.onAdShowedFullScreenContent();
        return dialog;
    }
}
