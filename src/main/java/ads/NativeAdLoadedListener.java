package ads;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Carries the manager, the layout size flag, the activity and the target container from
 * loadNativeAd into the q3.b_2.c_2 callback.
 */
public final class NativeAdLoadedListener implements q3.b_2.c_2 {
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
}
