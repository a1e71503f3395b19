package mediation;

import adsbase.AdResult;

/**
 * Stand-in for Google Mobile Ads mediation: told of an adapter's result.
 */
public interface AdResultCallback {
    void onAdResult(AdResult adResult);
}
