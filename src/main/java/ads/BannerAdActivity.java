/*
 * Base activity that loads an adaptive banner into a caller's container through a NativeAdManager
 * created on first use, and forwards pause, resume and destroy to its banner holders. The banner
 * width comes from the container, or from the screen if the container is not laid out yet,
 * converted to dp. The height comes from a width table capped by the screen height. The request's
 * BannerAdListener puts the view into the container once it loads, or hides the container on
 * failure.
 */
package ads;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalledor.app.levelmeter.activities.BaseActivity;

import app.nativead.NativeAdUtils;

import prefs.PreferenceHelper;
import i4.t70;
import i4.vr1;

public abstract class BannerAdActivity extends BaseActivity {
    public NativeAdManager topBanner;
    public NativeAdManager bottomBanner;

    @Override
    public void onDestroy() {
        // topBanner is only created by loadBanner, so it stays null until the first call; the
        // holders are torn down before the activity's own teardown.
        if (topBanner != null) {
            topBanner.destroy();
        }
        if (bottomBanner != null) {
            bottomBanner.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Paused before super.onPause and, in onResume, resumed after super.onResume.
        if (topBanner != null) {
            topBanner.pause();
        }
        if (bottomBanner != null) {
            bottomBanner.pause();
        }
        super.onPause();
    }

    public final void loadBanner(Activity activity, boolean isEnabled,
                                 LinearLayout container, String nativeAdUnitId) {
        // When sharedPreferences.isPremium() is true, the container is hidden and nothing loads.
        if (sharedPreferences.isPremium()) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        } else {
            // This reads the static NativeAdUtils flag, which is separate from the isEnabled
            // parameter.
            if (!NativeAdUtils.isBannerLoadingEnabled) {
                container.removeAllViews();
            }

            // Reused across calls, so a second loadBanner replaces the holder's adView rather than
            // creating a new holder.
            if (topBanner == null) {
                topBanner = new NativeAdManager(activity);
            }
            NativeAdManager adHolder = topBanner;
            if (adHolder.preferenceHelper == null) {
                adHolder.preferenceHelper = new PreferenceHelper(activity);
            }
            // A second premium check through the holder's own helper; isEnabled and network
            // availability are checked only here.
            if (!adHolder.preferenceHelper.isPremium() && isEnabled
                    && NativeAdUtils.isNetworkAvailable(activity)) {
                container.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                adHolder.adView = new c3.g_2(activity);
                adHolder.adView.setAdUnitId(nativeAdUnitId);
                c3.i_2 adView = adHolder.adView;
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                // getWidth is 0 before the container has been laid out, so the screen width stands
                // in.
                float widthPixels = container.getWidth();
                if (widthPixels == 0) {
                    widthPixels = outMetrics.widthPixels;
                }
                int adWidthPixels = (int) widthPixels;
                // Pixels to dp, truncated: 1080 px at density 2.75 gives 392.
                int adWidth = (int) (adWidthPixels / outMetrics.density);
                c3.f_2 adSize = c3.f_2.i;
                vr1 util = t70.b;
                c3.f_2 targetAdSize;
                DisplayMetrics displayMetrics;
                int maxHeight, height;
                Resources resources = (activity.getApplicationContext() != null
                        ? activity.getApplicationContext() : activity).getResources();
                if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                        && resources.getConfiguration() != null) {
                    // Screen height in dp, e.g. 2340 px / 2.75 rounds to 851; 15% of that is 128,
                    // so the cap becomes 90.
                    maxHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                } else {
                    // -1 marks missing resources and selects the fixed size constant below instead
                    // of a computed one.
                    maxHeight = -1;
                }
                if (maxHeight == -1) {
                    targetAdSize = c3.f_2.q;
                } else {
                    // Adaptive banner height, capped at 15% of the screen height and at most 90dp
                    maxHeight = Math.round(0.15F * maxHeight);
                    maxHeight = Math.min(90, maxHeight);
                    // Each band scales a reference size by width; for 392 dp the last band gives
                    // round(50 × 392 / 320) = 61.
                    if (adWidth > 655) {
                        height = Math.round(90.0F * (adWidth / 728.0F));
                    } else if (adWidth > 632) {
                        height = 81;
                    } else if (adWidth > 526) {
                        height = Math.round(60.0F * (adWidth / 468.0F));
                    } else if (adWidth > 432) {
                        height = 68;
                    } else {
                        height = Math.round(50.0F * (adWidth / 320.0F));
                    }
                    // Clamped between 50 and the cap: 61 stays 61, a 700 dp width gives round(90 ×
                    // 700 / 728) = 87, and a short screen with cap 40 still yields 50.
                    height = Math.max(Math.min(height, maxHeight), 50);
                    targetAdSize = new c3.f_2(adWidth, height);
                }
                targetAdSize.d = true;
                adView.setAdSize(targetAdSize);
                // The listener, not this method, adds adView to the container, so the container
                // shows nothing new until the load succeeds.
                adHolder.adView.setAdListener(new BannerAdListener(adHolder, container, activity));
                c3.i_2 adBannerView = adHolder.adView;
                c3.e_2.a_2 requestBuilder = new c3.e_2.a_2();
                adBannerView.a(new c3.e_2(requestBuilder));
            } else {
                // Disabled or offline: the container is hidden, but views already in it stay
                // unless the static flag check above removed them.
                container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (topBanner != null) {
            topBanner.resume();
        }
        if (bottomBanner != null) {
            bottomBanner.resume();
        }
    }
}
