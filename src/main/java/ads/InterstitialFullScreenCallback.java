package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.nativead.NativeAdUtils;

/**
 * Showing sets the shared isFullScreenAdShowing flag; dismissing or failing to show clears it.
 * Dismissing also drops the cache's ad.
 */
public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdLoadCallback loadCallback;

    public InterstitialFullScreenCallback(AppOpenAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        loadCallback.appOpenAdCache.appOpenAd = null;
        NativeAdUtils.isFullScreenAdShowing = false;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        NativeAdUtils.isFullScreenAdShowing = false;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        NativeAdUtils.isFullScreenAdShowing = true;
    }
}
