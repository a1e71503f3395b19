/*
 * Handles the rating dialog's click that may show an exit interstitial before continuing. It makes
 * sure the shared InterstitialAdManager and its PreferenceHelper exist, then checks the flags
 * NativeAdUtils holds. Depending on them, it either shows the loaded ad, possibly after a loading
 * dialog, or calls InterstitialCallback.proceed directly. When an ad is to be shown, the callback
 * is first stored on the manager, so the manager holds it before the ad appears.
 */
package app.events;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.dalledor.app.levelmeter.activities.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.DismissAndShowRunnable;
import ads.InterstitialAdManager;
import ads.LoadingDialog;
import app.nativead.NativeAdUtils;
import app.ui.binding.RatingDialogBinding;
import prefs.PreferenceHelper;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final RatingDialogBinding dialogBinding;

    public InterstitialClickListener(MainActivity mainActivity, RatingDialogBinding ratingDialogBinding) {
        this.activity = mainActivity;
        this.dialogBinding = ratingDialogBinding;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        RatingDialogBinding dialogBinding = this.dialogBinding;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialogBinding, "$this_apply");
        Activity activity = mainActivity.getActivity();
        // The manager and its preference helper are created on first use and kept for later clicks.
        if (InterstitialAdManager.instance == null) {
            InterstitialAdManager.instance = new InterstitialAdManager(activity);
        }
        InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
        Activity activity2 = mainActivity.getActivity();
        boolean showInterstitial = NativeAdUtils.isExitInterstitialEnabled;
        // A new callback is built on every click; proceed on it is the path taken whenever no ad
        // is shown.
        InterstitialCallback interstitialCallback = new InterstitialCallback(mainActivity, dialogBinding);
        // Created lazily here as well, because the manager can exist without a helper; the premium
        // check below reads it.
        if (interstitialAdManager.preferenceHelper == null) {
            interstitialAdManager.preferenceHelper = new PreferenceHelper(activity2);
        }
        // The ad is shown only when isExitInterstitialEnabled is set, the user is not premium,
        // an ad is loaded and isFullScreenAdShowing is false.
        if (showInterstitial) {
            PreferenceHelper preferenceHelper = interstitialAdManager.preferenceHelper;
            if (preferenceHelper != null && !preferenceHelper.isPremium()) {
                InterstitialAd interstitialAd = interstitialAdManager.interstitialAd;
                if (interstitialAd != null && !NativeAdUtils.isFullScreenAdShowing) {
                    interstitialAdManager.callback = interstitialCallback;
                    // With isInterstitialLoadingEnabled, a loading dialog appears and the ad follows
                    // after loadingDialogDelay seconds, e.g. 2 gives 2000 ms. A failure while showing
                    // the dialog is ignored.
                    if (NativeAdUtils.isInterstitialLoadingEnabled) {
                        // The outer try covers creating the loading dialog and posting the delayed
                        // show; the inner one only covers showing the dialog.
                        try {
                            LoadingDialog loadingDialog = new LoadingDialog(activity2);
                            try {
                                Dialog dialog = loadingDialog.dialog;
                                if (dialog != null && !dialog.isShowing() && !activity2.isFinishing() && !activity2.isDestroyed()) {
                                    loadingDialog.dialog.show();
                                }
                            } catch (Exception unused) {
                            }
                            // The runnable receives the manager, dialog, activity and callback;
                            // returning here keeps the direct show below from also running.
                            new Handler(activity2.getMainLooper()).postDelayed(new DismissAndShowRunnable(interstitialAdManager, loadingDialog, activity2, interstitialCallback), NativeAdUtils.loadingDialogDelay * 1000L);
                            return;
                        } catch (Exception unused2) {
                            // If setup failed, the ad is read again: when it is now null the click
                            // proceeds without an ad, otherwise the ad is shown at once with no
                            // dialog.
                            interstitialAd = interstitialAdManager.interstitialAd;
                            if (interstitialAd == null) {
                                interstitialCallback.proceed();
                                return;
                            }
                        }
                    }
                    interstitialAd.show(activity2);
                    return;
                }
            }
        }
        // Reached when any gate fails, e.g. for a premium user, with no loaded ad, or while
        // isFullScreenAdShowing is true.
        interstitialCallback.proceed();
    }
}
