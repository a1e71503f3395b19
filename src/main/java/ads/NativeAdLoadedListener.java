package ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Carries the manager, the layout size flag, the activity and the target container from
 * loadNativeAd into the native-loaded callback.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager adManager;
    public final boolean useLargeLayout;
    public final Activity activity;
    public final LinearLayout container;

    public NativeAdLoadedListener(NativeAdManager adManager, boolean useLargeLayout,
                                  Activity activity, LinearLayout container) {
        this.adManager = adManager;
        this.useLargeLayout = useLargeLayout;
        this.activity = activity;
        this.container = container;
    }

    // The ad is kept for later re-shows; canLoad stays false until the request's onAdFailedToLoad.
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        adManager.nativeAd = nativeAd;
        adManager.showNativeAd(activity, container, useLargeLayout);
    }
}
