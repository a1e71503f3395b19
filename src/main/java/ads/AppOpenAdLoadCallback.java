/*
 * Receives the result of an app-open ad request for an AppOpenAdCache. A failure clears the cached
 * ad and allows another load. A success stores the ad, attaches an InterstitialFullScreenCallback
 * so that dismissing the ad drops it, stamps the load time and tries to show the ad at once.
 */
package ads;

import app.ads.AppOpenAd;

import com.google.android.gms.ads.LoadAdError;
import app.nativead.NativeAdUtils;

import java.util.Date;
import java.util.Objects;

public final class AppOpenAdLoadCallback extends AppOpenAd.LoadCallback {
    public final AppOpenAdCache appOpenAdCache;

    public AppOpenAdLoadCallback(final AppOpenAdCache appOpenAdCache) {
        this.appOpenAdCache = appOpenAdCache;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        appOpenAdCache.loadAllowed = true;
        appOpenAdCache.appOpenAd = null;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        final AppOpenAd ad = (AppOpenAd) loadedAd;
        appOpenAdCache.loadAllowed = true;
        appOpenAdCache.appOpenAd = ad;
        // Attached before show so the shared full-screen flag is set as soon as the ad appears.
        ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
        // Stamped before the availability check below; left at its old value, a first load would
        // read as more than four hours old and never show.
        appOpenAdCache.loadTime = (new Date()).getTime();
        AppOpenAdCache cache = appOpenAdCache;
        Objects.requireNonNull(cache);
        try {
            // The ad shows only when isPremium() is false, neither isFullScreenAdShowing nor
            // isInterstitialShowing is set, and the ad is under four hours old. Show failures are swallowed.
            if (!cache.preferenceHelper.isPremium() && !NativeAdUtils.isFullScreenAdShowing && cache.isAdAvailable() && !NativeAdUtils.isInterstitialShowing) {
                cache.appOpenAd.show(cache.activity);
            }
        } catch (Exception ignored) { }
    }
}
