package ads;

import android.app.Activity;

import androidx.fragment.app.r_2;

import events.AdCompleteListener;

import app.nativead.NativeAdUtils;

import prefs.PreferenceHelper;

/**
 * callback must be set before an ad shows, because p() and r() call it with no null check. t()
 * drops the ad so it cannot show twice and keeps isInterstitialShowing true until p() or r().
 */
public final class InterstitialAdManager {
    public static InterstitialAdManager instance;
    public PreferenceHelper preferenceHelper;
    public m3.a_2 interstitialAd;
    public AdCompleteListener callback;

    public final r_2 fullScreenCallback = new r_2() {
        @Override
        public final void p() {
            interstitialAd = null;
            NativeAdUtils.isInterstitialShowing = false;
            callback.onAdComplete();
        }

        @Override
        public final void r() {
            interstitialAd = null;
            NativeAdUtils.isInterstitialShowing = false;
            callback.onAdComplete();
        }

        @Override
        public final void t() {
            interstitialAd = null;
            NativeAdUtils.isInterstitialShowing = true;
        }
    };
    public boolean loadAllowed = true;

    public InterstitialAdManager(Activity activity) {
        preferenceHelper = new PreferenceHelper(activity);
    }
}
