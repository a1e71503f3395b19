package j3;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads: makes the ad manager for one ad unit.
 */
public final class l_2 {
    public final i0_2 a(Context context, w3_2 format, String adUnitId) {
        return new i0_2(context, adUnitId);
    }
}
