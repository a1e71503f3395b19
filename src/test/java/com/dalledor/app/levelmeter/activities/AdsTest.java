/*
 * Drives the main activity under Robolectric with chosen remote-config values, then checks which
 * ad views, app-open dialogs, preloaded interstitials and analytics events result. Every test
 * seeds its config through TestSupport.remoteConfig before starting the activity, so the start
 * already sees those values. startAndPressBack and fetch drain the main looper, so posted ad loads
 * and listener callbacks have run before anything is asserted. fetch also repeats the app's
 * fetch-and-activate path with EventMetadataLoader, which lets flags change on an activity that is
 * already running. NativeAdUtils and InterstitialAdManager keep static state that all calls within
 * one test share.
 */
package com.dalledor.app.levelmeter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dalledor.app.levelmeter.TestSupport;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.InterstitialAdManager;
import app.events.EventMetadataLoader;
import app.nativead.NativeAdUtils;
import prefs.PreferenceHelper;
import remoteconfig.RemoteConfig;

/** Ads from remote config (stand-in) at start, on back and on the theme switch; none for premium or offline. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The ten keys that keys(boolean) sets together; eachKeySetsItsOwnFlag walks them in this
     * order, with one fetch per key.
     */
    private static final String[] KEYS = {"INTERSTITIAL_LOADING", "EXIT_INT_ENABLED", "OPEN_AD_MAIN_ENABLE",
            "OPEN_AD_MAIN_THEME_ENABLE", "BANNER_LOADING", "NATIVE_LOADING", "NATIVE_MAIN_ENABLE",
            "BANNER_MAIN_ENABLE", "NATIVE_EXIT_DIALOG_ENABLE", "OPEN_AD_ENABLE"};

    @Before
    public void setUp() {
        // Every test starts from resetProcess and an online connection; the offline test switches
        // the connection off after this.
        TestSupport.resetProcess();
        TestSupport.setOnline(true);
    }

    @Test
    public void startShowsBannerAndSmallNative() {
        // With every key on, the start adds exactly one child to the top content container and a
        // NativeAdView to the root container, and it logs both impression events.
        TestSupport.remoteConfig(keys(true));
        MainActivity activity = TestSupport.startMainActivity();

        assertPlaceholder(activity.binding.contentLayout, c3.i_2.class);
        assertPlaceholder(activity.binding.rootLayout, NativeAdView.class);
        assertTrue(logged("BUBBLE_M_Top_Banner_AdImpression"));
        assertTrue(logged("BUBBLE_M_Main_SmallNative_Imprsion"));
    }

    @Test
    public void appOpenAdShowsOncePerProcess() {
        TestSupport.remoteConfig(keys(true));
        TestSupport.startMainActivity();
        // The app-open ad appears as a dialog; the start at the end of this test must leave this
        // same dialog as the latest one.
        Dialog appOpen = ShadowDialog.getLatestDialog();
        assertNotNull("app-open ad not shown at start", appOpen);
        assertTrue(appOpen.isShowing());
        assertTrue(NativeAdUtils.isFullScreenAdShowing);

        // Dismissing and then draining the looper lets the dismissal clear isFullScreenAdShowing
        // before the second start.
        appOpen.dismiss();
        idle();
        assertFalse(NativeAdUtils.isFullScreenAdShowing);
        TestSupport.startMainActivity();
        // assertSame proves that the second start in the same process showed no new dialog,
        // because a new one would become the latest.
        assertSame(appOpen, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backShowsLargeNativeAndPreloadsInterstitial() {
        TestSupport.remoteConfig(keys(true));
        MainActivity activity = startAndPressBack();

        // The exit dialog's own container gets the large native ad, which the non-null media view
        // confirms.
        ViewGroup exitAd = activity.binding.exitLayoutBinding.contentLayout;
        assertPlaceholder(exitAd, NativeAdView.class);
        assertNotNull(((NativeAdView) exitAd.getChildAt(0)).getMediaView());
        // Pressing back also preloads an interstitial into the manager's singleton for the exit
        // flow.
        assertNotNull(InterstitialAdManager.instance.interstitialAd);
        assertTrue(logged("BUBBLE_M_Exit_Native_Imprsion"));
    }

    @Test
    public void themeSwitchShowsAppOpenAd() {
        // Only the theme key is on, so no dialog appears at start; the app-open dialog shows only
        // after the icon click and a looper drain.
        TestSupport.remoteConfig(Map.of("OPEN_AD_MAIN_THEME_ENABLE", true));
        MainActivity activity = TestSupport.startMainActivity();
        assertNull(ShadowDialog.getLatestDialog());

        activity.binding.themeIcon.performClick();
        idle();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(NativeAdUtils.isFullScreenAdShowing);
    }

    @Test
    public void keysOffHideEveryContainer() {
        // With every key false, all three containers end GONE after back, and no dialog or
        // interstitial exists.
        TestSupport.remoteConfig(keys(false));
        assertHidden(startAndPressBack());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(InterstitialAdManager.instance.interstitialAd);
    }

    @Test
    public void premiumGetsNoAds() {
        new PreferenceHelper(RuntimeEnvironment.getApplication()).setPremium(true);
        TestSupport.remoteConfig(keys(true));
        // Unlike keysOffHideEveryContainer, the top containers are checked for zero children, and
        // only the exit container is checked for GONE.
        MainActivity activity = startAndPressBack();
        // showAds does nothing for premium users, so the top containers stay empty.
        assertEquals(0, activity.binding.contentLayout.getChildCount());
        assertEquals(0, activity.binding.rootLayout.getChildCount());
        assertEquals(View.GONE, activity.binding.exitLayoutBinding.contentLayout.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(InterstitialAdManager.instance.interstitialAd);
    }

    /** Offline hides every container; a banner that loads once back online shows again. */
    @Test
    public void offlineGetsNoAds() {
        // The connection goes off before the config is seeded, so the first start runs offline and
        // hides every container.
        TestSupport.setOnline(false);
        TestSupport.remoteConfig(keys(true));
        MainActivity activity = startAndPressBack();
        assertHidden(activity);
        assertNull(ShadowDialog.getLatestDialog());

        // Once back online, a fresh fetch through the app's listener loads the banner into the
        // running activity.
        TestSupport.setOnline(true);
        fetch(activity, keys(true));
        assertPlaceholder(activity.binding.contentLayout, c3.i_2.class);
    }

    /** Each key sets its own flag and no other; OPEN_AD_MAIN_ENABLE sets none. */
    @Test
    public void eachKeySetsItsOwnFlag() {
        // The map holds nine flags because OPEN_AD_MAIN_ENABLE maps to none; LinkedHashMap keeps
        // the checks in a fixed order.
        Map<String, BooleanSupplier> flags = new LinkedHashMap<>();
        flags.put("INTERSTITIAL_LOADING", () -> NativeAdUtils.isInterstitialLoadingEnabled);
        flags.put("EXIT_INT_ENABLED", () -> NativeAdUtils.isExitInterstitialEnabled);
        flags.put("OPEN_AD_MAIN_THEME_ENABLE", () -> NativeAdUtils.isThemeAppOpenEnabled);
        flags.put("BANNER_LOADING", () -> NativeAdUtils.isBannerLoadingEnabled);
        flags.put("NATIVE_LOADING", () -> NativeAdUtils.isNativeLoadingEnabled);
        flags.put("NATIVE_MAIN_ENABLE", () -> NativeAdUtils.isMainNativeEnabled);
        flags.put("BANNER_MAIN_ENABLE", () -> NativeAdUtils.isMainBannerEnabled);
        flags.put("NATIVE_EXIT_DIALOG_ENABLE", () -> NativeAdUtils.isExitNativeEnabled);
        flags.put("OPEN_AD_ENABLE", () -> NativeAdUtils.isAppOpenEnabled);
        MainActivity activity = TestSupport.startMainActivity();

        for (String key : KEYS) {
            // Each fetch sends only one key as true, so a flag whose key is absent must read false
            // even after an earlier fetch turned it on. For example, fetching BANNER_LOADING
            // expects isBannerLoadingEnabled true and the other eight flags false.
            fetch(activity, Map.of(key, true));
            for (Map.Entry<String, BooleanSupplier> flag : flags.entrySet()) {
                // The message "key -> flag" names the pairing that failed.
                assertEquals(key + " -> " + flag.getKey(), flag.getKey().equals(key), flag.getValue().getAsBoolean());
            }
        }
        // loadingDialogDelay starts at 1, and a fetch of LOADING_DELAY_KEY as the Long 4 sets it
        // to 4.
        assertEquals(1, NativeAdUtils.loadingDialogDelay);
        fetch(activity, Map.of(RemoteConfig.LOADING_DELAY_KEY, 4L));
        assertEquals(4, NativeAdUtils.loadingDialogDelay);
    }

    /** An unsuccessful fetch leaves the flags as they were and loads no ads from it. */
    @Test
    public void failedFetchKeepsTheFlagsAndLoadsNoAds() {
        // When the fetch fails, the start keeps the default flags (isMainNativeEnabled stays
        // true), yet no ad view is added to either container.
        RemoteConfig.setFetchFailsForTest(true);
        MainActivity activity = TestSupport.startMainActivity();

        assertTrue(NativeAdUtils.isMainNativeEnabled);
        assertEquals(0, activity.binding.contentLayout.getChildCount());
        assertEquals(0, activity.binding.rootLayout.getChildCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static MainActivity startAndPressBack() {
        MainActivity activity = TestSupport.startMainActivity();
        activity.onBackPressed();
        // Draining after back lets the exit-ad work posted by onBackPressed run before the caller
        // asserts.
        idle();
        return activity;
    }

    private static void idle() {
        // Runs every task already queued on the paused main looper; the clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A fetch as the app's start makes it, with the listener the app gives it. */
    private static void fetch(MainActivity activity, Map<String, ?> values) {
        // Seeds the values, builds a new RemoteConfig, attaches EventMetadataLoader as its
        // completion listener, then drains so the listener runs.
        TestSupport.remoteConfig(values);
        RemoteConfig remoteConfig = new RemoteConfig();
        remoteConfig.fetchAndActivate().addOnCompleteListener(new EventMetadataLoader(remoteConfig, activity));
        idle();
    }

    private static Map<String, Object> keys(boolean on) {
        // Puts all ten keys with the same Boolean value.
        Map<String, Object> values = new HashMap<>();
        for (String key : KEYS) {
            values.put(key, on);
        }
        return values;
    }

    /**
     * Passes only for a visible container that holds exactly one child of adType.
     */
    private static void assertPlaceholder(ViewGroup container, Class<? extends View> adType) {
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertTrue(adType.isInstance(container.getChildAt(0)));
    }

    private static void assertHidden(MainActivity activity) {
        assertEquals(View.GONE, activity.binding.contentLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.rootLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.exitLayoutBinding.contentLayout.getVisibility());
    }

    private static boolean logged(String name) {
        // Searches the static event list of the FirebaseAnalytics class by name; order and count
        // do not matter.
        return FirebaseAnalytics.events.stream().anyMatch(e -> e.name.equals(name));
    }
}
