package ads;

import app.nativead.NativeAdUtils;

import java.util.Date;
import java.util.Objects;

/**
 * On success, the ad is cached and timestamped, then shown at once if the conditions below hold.
 */
public final class AppOpenAdLoadCallback extends e3.a_2.a_3 {
    public final AppOpenAdCache appOpenAdCache;

    public AppOpenAdLoadCallback(final AppOpenAdCache appOpenAdCache) {
        this.appOpenAdCache = appOpenAdCache;
    }

    @Override
    public final void q(c3.j_2 error) {
        appOpenAdCache.loadAllowed = true;
        appOpenAdCache.appOpenAd = null;
    }

    @Override
    public final void s(Object loadedAd) {
        final e3.a_2 ad = (e3.a_2) loadedAd;
        appOpenAdCache.loadAllowed = true;
        appOpenAdCache.appOpenAd = ad;
        ad.b(new InterstitialFullScreenCallback(this));
        appOpenAdCache.loadTime = (new Date()).getTime();
        AppOpenAdCache cache = appOpenAdCache;
        Objects.requireNonNull(cache);
        try {
            // The ad shows only when b() is false, neither isNightTheme nor isAdPaused is set, and
            // the ad is under four hours old. Show failures are swallowed.
            if (!cache.consentManager.b() && !NativeAdUtils.isNightTheme && cache.isAdAvailable() && !NativeAdUtils.isAdPaused) {
                cache.appOpenAd.c(cache.activity);
            }
        } catch (Exception ignored) { }
    }
}
