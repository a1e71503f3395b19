/*
 * Holds one app-open ad together with its load time, the activity to show it on and the preference
 * helper. AppOpenAdLoadCallback fills these fields and calls isAdAvailable before it shows the ad.
 */
package ads;

import android.app.Activity;

import app.ads.AppOpenAd;
import prefs.PreferenceHelper;

import java.util.Date;

public final class AppOpenAdCache {
    public final Activity activity;
    public final PreferenceHelper preferenceHelper;
    public AppOpenAd appOpenAd = null;
    public long loadTime = 0;
    public boolean loadAllowed = true;

    public AppOpenAdCache(Activity activity, PreferenceHelper preferenceHelper) {
        this.activity = activity;
        this.preferenceHelper = preferenceHelper;
    }

    // A cached ad is only used within four hours of loading
    public final boolean isAdAvailable() {
        // Four hours is 14,400,000 ms, which fits in an int. While loadTime is still 0, the
        // difference is the whole epoch time, so the check fails.
        boolean dateDifference =
                (new Date().getTime() - loadTime) < (1000 * 60 * 60 * 4);
        return appOpenAd != null && dateDifference;
    }
}
