/*
 * onCreate shows a horizontal progress dialog, finds the WebView, attaches a web client and a
 * chrome client that are both built with this activity, and then loads PRIVACY_POLICY_URL. Both
 * fields stay set for the activity's life.
 */
package com.dalledor.app.levelmeter.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalledor.app.levelmeter.R;

import app.events.PrivacyPolicyChromeClient;
import app.events.PrivacyPolicyWebClient;

/**
 * Shows the privacy policy page. progressDialog is shown while the page loads; the web client
 * closes it when the page finishes.
 */
public final class PrivacyPolicyActivity extends AppCompatActivity {
    public static final String PRIVACY_POLICY_URL = "https://www.example.com/levelmeter/privacy-policy";

    public ProgressDialog progressDialog;
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // 100 matches the 0 to 100 progress range that a WebChromeClient reports.
        dialog.setMax(100);
        dialog.setMessage("Loading...");
        this.progressDialog = dialog;
        dialog.show();
        WebView view = findViewById(R.id.webView);
        this.webView = view;
        // Both clients are attached before loadUrl, so they see the first page's events.
        view.setWebViewClient(new PrivacyPolicyWebClient(this));
        view.setWebChromeClient(new PrivacyPolicyChromeClient(this));
        view.loadUrl(PRIVACY_POLICY_URL);
    }
}
