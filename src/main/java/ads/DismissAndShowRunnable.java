/*
 * Closes the loading dialog, then shows the manager's interstitial, or reports completion at once
 * when none is loaded. When an ad is shown, the completion call comes later from
 * InterstitialAdManager's full-screen callback, on dismissal or on a show failure.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import events.AdCompleteListener;

public final class DismissAndShowRunnable implements Runnable {
    public final InterstitialAdManager interstitialManager;
    public final LoadingDialog adHolder;
    public final Activity activity;
    public final AdCompleteListener callback;

    public DismissAndShowRunnable(InterstitialAdManager interstitialManager, LoadingDialog adHolder,
                                  Activity activity, AdCompleteListener callback) {
        this.interstitialManager = interstitialManager;
        this.adHolder = adHolder;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A failed dismiss is swallowed so the ad still shows or the listener still runs.
        try {
            Dialog dialog = adHolder.dialog;
            // Dismissing a dialog whose activity is finishing or destroyed can throw, so in those
            // cases the dialog is left as it is.
            if (dialog != null && dialog.isShowing() && activity != null
                    && !activity.isFinishing() && !activity.isDestroyed()) {
                adHolder.dialog.dismiss();
            }
        } catch (Exception e) {
        }
        InterstitialAd interstitialAd = interstitialManager.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            callback.onAdComplete();
        }
    }
}
