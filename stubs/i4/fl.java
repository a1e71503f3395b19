package i4;

import app.ads.AppOpenAd;

/**
 * Stand-in for Google Mobile Ads: carries an app-open load callback a and its ad unit id b to
 * the ad manager, which answers a.onAdLoaded(ad) or a.onAdFailedToLoad(error).
 */
public final class fl {
    public final AppOpenAd.LoadCallback a;
    public final String b;

    public fl(AppOpenAd.LoadCallback a, String b) {
        this.a = a;
        this.b = b;
    }
}
