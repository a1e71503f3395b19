package ads;

import androidx.fragment.app.r_2;

import app.nativead.NativeAdUtils;

/**
 * t() sets the shared isFullScreenAdShowing flag, and p() and r() clear it. p() also drops the
 * cache's ad.
 */
public final class InterstitialFullScreenCallback extends r_2 {
    public final AppOpenAdLoadCallback loadCallback;

    public InterstitialFullScreenCallback(AppOpenAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void p() {
        loadCallback.appOpenAdCache.appOpenAd = null;
        NativeAdUtils.isFullScreenAdShowing = false;
    }

    @Override
    public final void r() {
        NativeAdUtils.isFullScreenAdShowing = false;
    }

    @Override
    public final void t() {
        NativeAdUtils.isFullScreenAdShowing = true;
    }
}
