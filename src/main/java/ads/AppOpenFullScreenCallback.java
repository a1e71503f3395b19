package ads;

import androidx.fragment.app.r_2;

import app.nativead.NativeAdUtils;

/**
 * t() sets the shared isFullScreenAdShowing flag, and p() and r() clear it. p() also drops the
 * manager's cached ad.
 */
public final class AppOpenFullScreenCallback extends r_2 {
    public final AppOpenManagerLoadCallback loadCallback;

    public AppOpenFullScreenCallback(AppOpenManagerLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void p() {
        loadCallback.appOpenManager.appOpenAd = null;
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
