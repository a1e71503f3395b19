/*
 * Stores a loaded interstitial on its InterstitialAdManager, or clears it on failure. Both
 * outcomes set loadAllowed back to true so another request may start.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager interstitialManager;

    public InterstitialLoadCallback(InterstitialAdManager interstitialManager) {
        this.interstitialManager = interstitialManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        interstitialManager.interstitialAd = null;
        interstitialManager.loadAllowed = true;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        InterstitialAd ad = (InterstitialAd) loadedAd;
        interstitialManager.interstitialAd = ad;
        // Without the manager's shared callback, dismissing the ad would neither drop it nor call
        // the completion listener.
        ad.setFullScreenContentCallback(interstitialManager.fullScreenCallback);
        interstitialManager.loadAllowed = true;
    }
}
