/*
 * Listens to a banner request started by loadBanner. A load swaps the holder's adView into the
 * container and shows it, and a failure empties and hides the container. Impressions and clicks
 * are logged as events named from the fixed tag.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.nativead.NativeAdUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final NativeAdManager adManager;
    public final LinearLayout container;
    public final String adTag;
    public final Activity activity;

    public BannerAdListener(NativeAdManager adManager, LinearLayout container, Activity activity) {
        this.adManager = adManager;
        this.container = container;
        this.adTag = "M_Top_Banner";
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    @Override
    public final void onAdImpression() {
        if (!adTag.equals("")) {
            // Logged as "M_Top_Banner_AdImpression"; clicks use the "_AdClicked" suffix.
            NativeAdUtils.logBubbleEvent(activity, adTag + "_AdImpression");
        }
    }

    @Override
    public final void onAdLoaded() {
        // Cleared first because adding a view that already has a parent throws, which a repeated
        // load of the same adView would otherwise hit.
        container.removeAllViews();
        container.addView(adManager.adView);
        // A failed or offline load earlier may have hidden the container.
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdClicked() {
        if (!adTag.equals("")) {
            NativeAdUtils.logBubbleEvent(activity, adTag + "_AdClicked");
        }
    }
}
