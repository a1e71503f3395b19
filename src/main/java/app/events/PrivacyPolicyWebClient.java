/*
 * Page-event client for the privacy policy WebView. Only onPageFinished adds behavior: it closes
 * the activity's progress dialog, which PrivacyPolicyChromeClient advances as the page loads.
 * Every other override just defers to WebViewClient.
 */
package app.events;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalledor.app.levelmeter.activities.PrivacyPolicyActivity;

public final class PrivacyPolicyWebClient extends WebViewClient {
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyWebClient(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        try {
            Dialog dialog = activity.progressDialog;
            // The dialog is dismissed only if it exists and is still showing. A second finished
            // event, for example from a redirect, therefore does nothing.
            if (dialog != null && dialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
        } catch (Exception e) {}
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
    }

    /**
     * The default returns false, so the WebView loads every link itself instead of handing it
     * elsewhere.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(webView, request);
    }

    /**
     * Older overload taking a URL string; it behaves the same as the request-based one.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
