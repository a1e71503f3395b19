package i4;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for Google Mobile Ads: carries the app's native-loaded listener a to the ad manager.
 */
public final class e20 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public e20(NativeAd.OnNativeAdLoadedListener a) {
        this.a = a;
    }
}
