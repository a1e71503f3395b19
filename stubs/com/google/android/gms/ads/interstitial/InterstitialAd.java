package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c3.e_2;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import i4.FullScreenAdDialog;

/**
 * Stand-in for Google Mobile Ads: an interstitial ad. There is no ad server: load answers on the
 * main looper with a placeholder ad, or with an error when the request can't be served
 * (LoadAdError.forRequest). show(activity) shows it full screen (FullScreenAdDialog) and reports
 * to the callback set with setFullScreenContentCallback.
 */
public final class InterstitialAd {
    public final String adUnitId;
    public FullScreenContentCallback fullScreenCallback;
    public Dialog dialog;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, e_2 request,
                            final InterstitialAdLoadCallback callback) {
        a4.m.i(context, "Context cannot be null.");
        a4.m.i(adUnitId, "AdUnitId cannot be null.");
        a4.m.i(request, "AdRequest cannot be null.");
        a4.m.i(callback, "LoadCallback cannot be null.");
        a4.m.d("#008 Must be called on the main UI thread.");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Only a missing ad unit id or network fails here; Mobile Ads can also fail in
                // other ways, for instance with no fill.
                LoadAdError error = LoadAdError.forRequest(context, adUnitId);
                if (error != null) {
                    callback.onAdFailedToLoad(error);
                } else {
                    callback.onAdLoaded(new InterstitialAd(adUnitId));
                }
            }
        });
    }

    public final void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenCallback = callback;
    }

    public final void show(Activity activity) {
        dialog = FullScreenAdDialog.show(activity, fullScreenCallback);
    }
}
