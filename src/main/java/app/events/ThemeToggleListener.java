package app.events;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.dalledor.app.levelmeter.R;
import com.dalledor.app.levelmeter.activities.MainActivity;

import ads.AppOpenAdCache;
import ads.AppOpenAdLoadCallback;
import ads.NativeAdManager;
import app.ads.AppOpenAd;
import app.nativead.NativeAdUtils;
import app.ui.binding.MainActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeToggleListener implements View.OnClickListener {
    public final MainActivity activity;
    public final MainActivityBinding binding;

    public ThemeToggleListener(MainActivity mainActivity, MainActivityBinding mainActivityBinding) {
        this.activity = mainActivity;
        this.binding = mainActivityBinding;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        MainActivityBinding this_with = binding;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        // ThemeON defaults to false, so the first tap switches to dark. The preference and
        // NativeAdUtils.isDarkMode are set before the theme is applied.
        if (!((SharedPreferences) mainActivity.getSharedPreferences().preferences).getBoolean("ThemeON", false)) {
            ((SharedPreferences) mainActivity.getSharedPreferences().preferences).edit().putBoolean("ThemeON", true).apply();
            NativeAdUtils.isDarkMode = true;
            mainActivity.applyDarkTheme();
        } else {
            ((SharedPreferences) mainActivity.getSharedPreferences().preferences).edit().putBoolean("ThemeON", false).apply();
            NativeAdUtils.isDarkMode = false;
            mainActivity.applyLightTheme();
        }
        // Both native ads are shown again after the switch in the new colours, the exit one large
        // (true) and the main one small (false). A null manager is skipped.
        Activity activity = mainActivity.getActivity();
        LinearLayout linearLayout = this_with.exitLayoutBinding.contentLayout;
        NativeAdManager nativeAdManager = mainActivity.bottomBanner;
        if (nativeAdManager != null) {
            nativeAdManager.showNativeAd(activity, linearLayout, true);
        }
        Activity activity2 = mainActivity.getActivity();
        LinearLayout root = this_with.rootLayout;
        NativeAdManager nativeAdManager2 = mainActivity.topBanner;
        if (nativeAdManager2 != null) {
            nativeAdManager2.showNativeAd(activity2, root, false);
        }
        mainActivity.colorRepository.logEvent(mainActivity.getActivity(), "THEME");
        // Open ad loading is gated by isThemeAppOpenEnabled, which is set from the
        // OPEN_AD_MAIN_THEME_ENABLE key.
        if (NativeAdUtils.isThemeAppOpenEnabled) {
            AppOpenAdCache appOpenAdCache = mainActivity.appOpenAdCache;
            // A load starts only when no ad is available, the user is not premium and loadAllowed
            // is set. loadAllowed is cleared before the request, so further taps start no second load.
            if (appOpenAdCache != null && !appOpenAdCache.preferenceHelper.isPremium() && !appOpenAdCache.isAdAvailable() && appOpenAdCache.loadAllowed) {
                appOpenAdCache.loadAllowed = false;
                AppOpenAdLoadCallback loadCallback = new AppOpenAdLoadCallback(appOpenAdCache);
                Context context = appOpenAdCache.activity;
                String adUnitId = context.getString(R.string.open_ad_id);
                c3.e_2.a_2 requestBuilder = new c3.e_2.a_2();
                AppOpenAd.load(context, adUnitId, new c3.e_2(requestBuilder), loadCallback);
            }
        }
    }
}
