package m3;

import androidx.fragment.app.r_2;

/**
 * Stand-in for Google Mobile Ads: the load callback of an interstitial ad (s(ad) or q(error)).
 */
public abstract class b_2 extends r_2 {
}
