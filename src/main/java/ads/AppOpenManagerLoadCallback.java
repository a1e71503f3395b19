/*
 * Does the same store-or-clear bookkeeping as AppOpenAdLoadCallback, but on an AppOpenManager. It
 * leaves showing to that manager by calling its onAdLoaded after the ad is stored.
 */
package ads;

import app.ads.AppOpenAd;

import com.dalledor.app.levelmeter.ads.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

public final class AppOpenManagerLoadCallback extends AppOpenAd.LoadCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenManagerLoadCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        appOpenManager.loadAllowed = true;
        appOpenManager.appOpenAd = null;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        final AppOpenAd appOpenAd = (AppOpenAd) loadedAd;
        appOpenManager.loadAllowed = true;
        appOpenManager.appOpenAd = appOpenAd;
        appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(this));
        // Set before the manager is notified so its ad and timestamp are both current when
        // onAdLoaded runs.
        appOpenManager.loadTime = (new Date()).getTime();
        appOpenManager.onAdLoaded();
    }
}
