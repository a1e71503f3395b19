package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.nativead.NativeAdUtils;

/**
 * Showing sets the shared isFullScreenAdShowing flag; dismissing or failing to show clears it.
 * Dismissing also drops the manager's cached ad.
 */
public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManagerLoadCallback loadCallback;

    public AppOpenFullScreenCallback(AppOpenManagerLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        loadCallback.appOpenManager.appOpenAd = null;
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
