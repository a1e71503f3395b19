package ads;

/**
 * Both outcomes re-enable loading. On success, the ad is stored and given the manager's shared
 * fullScreenCallback.
 */
public final class InterstitialLoadCallback extends m3.b_2 {
    public final InterstitialAdManager interstitialManager;

    public InterstitialLoadCallback(InterstitialAdManager interstitialManager) {
        this.interstitialManager = interstitialManager;
    }

    @Override
    public final void q(c3.j_2 error) {
        interstitialManager.interstitialAd = null;
        interstitialManager.loadAllowed = true;
    }

    @Override
    public final void s(Object loadedAd) {
        m3.a_2 ad = (m3.a_2) loadedAd;
        interstitialManager.interstitialAd = ad;
        ad.b(interstitialManager.fullScreenCallback);
        interstitialManager.loadAllowed = true;
    }
}
