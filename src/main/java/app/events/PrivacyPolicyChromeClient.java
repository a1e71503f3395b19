/*
 * Mirrors WebView page-load progress onto the hosting activity's progress dialog. The activity
 * owns the dialog and may leave it null.
 */
package app.events;

import android.app.Dialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalledor.app.levelmeter.activities.PrivacyPolicyActivity;

public final class PrivacyPolicyChromeClient extends WebChromeClient {
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyChromeClient(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        try {
            Dialog dialog = activity.progressDialog;
            // Progress is pushed only while a dialog exists and is showing. newProgress runs from
            // 0 to 100.
            if (dialog != null && dialog.isShowing()) {
                activity.progressDialog.setProgress(newProgress);
            }
        } catch (Exception e) {}
    }
}
