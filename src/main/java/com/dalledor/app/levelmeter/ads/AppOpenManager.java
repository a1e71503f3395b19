/*
 * Built with the app, it registers for every activity's lifecycle and sends a single load request
 * at once; no other load is started here. currentActivity is shared between the lifecycle
 * callbacks, which set or clear it, and onAdLoaded, which reads it along with loadTime, the
 * premium preference and the global NativeAdUtils flags.
 */
package com.dalledor.app.levelmeter.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dalledor.app.levelmeter.AppClass;
import com.dalledor.app.levelmeter.R;

import ads.AppOpenManagerLoadCallback;

import app.ads.AppOpenAd;
import app.nativead.NativeAdUtils;

import prefs.PreferenceHelper;

import java.util.Date;

/**
 * App-open ads for the whole app. It follows the activity that was last started or resumed and
 * loads one ad when it is made; AppOpenManagerLoadCallback keeps the ad and calls onAdLoaded, which
 * shows it on that activity under the same conditions as AppOpenAdLoadCallback.s. With no current
 * activity (e.g. made after the last one was destroyed) the ad is only kept.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public final AppClass app;
    public Activity currentActivity;
    /**
     * Both stay null and 0 here; onAdLoaded needs the load callback to have set them.
     */
    public AppOpenAd appOpenAd = null;
    public long loadTime = 0;
    public boolean loadAllowed = true;

    public AppOpenManager(AppClass app) {
        this.app = app;
        app.registerActivityLifecycleCallbacks(this);
        // Cleared before the request; the load callback sets it back on either outcome.
        loadAllowed = false;
        AppOpenAd.load(app, app.getString(R.string.open_ad_id), new c3.e_2(new c3.e_2.a_2()),
                new AppOpenManagerLoadCallback(this));
    }

    public final void onAdLoaded() {
        // A cached ad is only used within four hours of loading. Show failures are swallowed.
        boolean fresh = (new Date().getTime() - loadTime) < (1000 * 60 * 60 * 4);
        boolean premium = new PreferenceHelper(app).isPremium();
        try {
            // Every check must pass: an activity to show on, no premium, no full-screen ad or
            // interstitial already showing, and a loaded ad.
            if (currentActivity != null && !premium && !NativeAdUtils.isFullScreenAdShowing && appOpenAd != null
                    && fresh && !NativeAdUtils.isInterstitialShowing) {
                appOpenAd.show(currentActivity);
            }
        } catch (Exception ignored) { }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Both started and resumed set it, so the newest visible activity wins.
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Compared by identity: if activity A is replaced by B and A is destroyed afterwards, B
        // stays current.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
