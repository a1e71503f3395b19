package ads;

import androidx.fragment.app.r_2;

import app.nativead.NativeAdUtils;

/**
 * t() sets the shared isNightTheme flag, and p() and r() clear it. p() also drops the manager's
 * cached ad.
 */
public final class AppOpenFullScreenCallback extends r_2 {
    public final AppOpenManagerLoadCallback loadCallback;

    public AppOpenFullScreenCallback(AppOpenManagerLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void p() {
        loadCallback.appOpenManager.appOpenAd = null;
        NativeAdUtils.isNightTheme = false;
    }

    @Override
    public final void r() {
        NativeAdUtils.isNightTheme = false;
    }

    @Override
    public final void t() {
        NativeAdUtils.isNightTheme = true;
    }
}
