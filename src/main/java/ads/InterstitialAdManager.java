package ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import events.AdCompleteListener;

import app.nativead.NativeAdUtils;

import prefs.PreferenceHelper;

/**
 * callback must be set before an ad shows, because dismissing or failing to show calls it with no
 * null check. Showing drops the ad so it cannot show twice and keeps isInterstitialShowing true
 * until the ad is dismissed or fails to show.
 */
public final class InterstitialAdManager {
    public static InterstitialAdManager instance;
    public PreferenceHelper preferenceHelper;
    public InterstitialAd interstitialAd;
    public AdCompleteListener callback;

    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public final void onAdDismissedFullScreenContent() {
            interstitialAd = null;
            NativeAdUtils.isInterstitialShowing = false;
            callback.onAdComplete();
        }

        @Override
        public final void onAdFailedToShowFullScreenContent() {
            interstitialAd = null;
            NativeAdUtils.isInterstitialShowing = false;
            callback.onAdComplete();
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            interstitialAd = null;
            NativeAdUtils.isInterstitialShowing = true;
        }
    };
    public boolean loadAllowed = true;

    public InterstitialAdManager(Activity activity) {
        preferenceHelper = new PreferenceHelper(activity);
    }
}
