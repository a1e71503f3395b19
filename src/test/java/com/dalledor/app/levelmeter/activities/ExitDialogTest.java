/*
 * Tests the exit dialog that a back press opens on the main screen. Yes finishes the activity. No
 * closes the dialog, either directly or after an exit interstitial. The rating bar either opens
 * the store listing, thanks the user, or asks for a connection. openExitDialog seeds the config,
 * starts the activity, presses back and drains the looper, so each test begins with the dialog
 * visible and any interstitial preloaded. idleFor moves the paused looper's clock in measured
 * slices, which pins down the loading delay and the delayed close; the stored rating is read from
 * the "rated" preference.
 */
package com.dalledor.app.levelmeter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.dalledor.app.levelmeter.TestSupport;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ads.InterstitialAdManager;
import app.nativead.NativeAdUtils;
import app.ui.binding.RatingDialogBinding;

/**
 * The exit dialog that back opens: Yes, No (with and without the exit interstitial) and the rating.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    @Before
    public void setUp() {
        TestSupport.resetProcess();
        TestSupport.setOnline(true);
    }

    @Test
    public void backOpensTheDialogAndYesFinishes() {
        // An empty config loads no ads, so nothing else takes part.
        MainActivity activity = openExitDialog(Map.of());
        RatingDialogBinding exit = activity.binding.exitLayoutBinding;
        assertEquals(View.VISIBLE, exit.rootLayout.getVisibility());
        assertEquals(View.VISIBLE, exit.ratingBar.getVisibility());

        // A second back while the dialog is up does not finish the activity; only Yes does.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        exit.yesButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noWithoutAnAdClosesTheDialogAtOnce() {
        MainActivity activity = openExitDialog(Map.of());
        activity.binding.exitLayoutBinding.noButton.performClick();
        assertEquals(View.GONE, activity.binding.exitLayoutBinding.rootLayout.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noShowsTheExitAdAfterTheLoadingDialogThenClosesTheDialog() {
        // A delay value of 2 holds the loading dialog for 2000 ms. At 1900 ms the ad has no dialog
        // yet; 100 ms later the loading dialog is gone and the ad's dialog shows.
        MainActivity activity = openExitDialog(Map.of("EXIT_INT_ENABLED", true, "INTERSTITIAL_LOADING", true,
                "INTERSTITIAL_LOADING_DELAY", 2));
        View root = activity.binding.exitLayoutBinding.rootLayout;
        // The reference is kept so the ad's dialog can still be checked after the manager's field
        // is cleared.
        InterstitialAd ad = InterstitialAdManager.instance.interstitialAd;
        assertNotNull(ad);

        activity.binding.exitLayoutBinding.noButton.performClick();
        AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(ad.dialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(loading.isShowing());
        assertTrue(ad.dialog.isShowing());
        // The exit dialog stays visible behind the ad until the ad is closed.
        assertEquals(View.VISIBLE, root.getVisibility());

        // Backing out of the ad closes the exit dialog, clears isInterstitialShowing and empties
        // the manager's slot.
        ad.dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, root.getVisibility());
        assertFalse(NativeAdUtils.isInterstitialShowing);
        assertNull(InterstitialAdManager.instance.interstitialAd);
    }

    @Test
    public void theLoadedAdShowsOnlyToFreeUsersOutsideNightTheme() {
        MainActivity activity = openExitDialog(Map.of("EXIT_INT_ENABLED", true));
        RatingDialogBinding exit = activity.binding.exitLayoutBinding;
        InterstitialAd ad = InterstitialAdManager.instance.interstitialAd;

        // While another full-screen ad is marked as showing, No closes the dialog without the
        // interstitial.
        NativeAdUtils.isFullScreenAdShowing = true;
        exit.noButton.performClick();
        assertEquals(View.GONE, exit.rootLayout.getVisibility());
        NativeAdUtils.isFullScreenAdShowing = false;

        // Premium users also skip the ad: No closes the dialog and ad.dialog stays null.
        activity.getSharedPreferences().setPremium(true);
        activity.onBackPressed();
        exit.noButton.performClick();
        assertEquals(View.GONE, exit.rootLayout.getVisibility());
        assertNull(ad.dialog);

        // Without the loading flag the ad shows at once, and the dialog waits for it.
        activity.getSharedPreferences().setPremium(false);
        activity.onBackPressed();
        exit.noButton.performClick();
        assertTrue(ad.dialog.isShowing());
        assertEquals(View.VISIBLE, exit.rootLayout.getVisibility());
    }

    @Test
    public void fourStarsAreStoredOpenTheListingAndHideTheBarNextTime() {
        MainActivity activity = openExitDialog(Map.of());
        activity.binding.exitLayoutBinding.ratingBar.setRating(4);
        assertEquals(1, rated(activity));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());

        // Because "rated" is stored, the next dialog hides both the bar and its text.
        MainActivity next = openExitDialog(Map.of());
        assertEquals(View.GONE, next.binding.exitLayoutBinding.ratingBar.getVisibility());
        assertEquals(View.GONE, next.binding.exitLayoutBinding.rattingText.getVisibility());
    }

    @Test
    public void withoutAStoreAppTheWebListingOpens() {
        MainActivity activity = openExitDialog(Map.of());
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        activity.binding.exitLayoutBinding.ratingBar.setRating(5);
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void underFourThanksThenClosesAfter999Ms() {
        MainActivity activity = openExitDialog(Map.of());
        RatingDialogBinding exit = activity.binding.exitLayoutBinding;
        // Three stars show the thanks toast and hide the bar, leave "rated" at 0 and start
        // nothing.
        exit.ratingBar.setRating(3);
        assertEquals("Thanks for your Feedback", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, exit.ratingBar.getVisibility());
        assertEquals(0, rated(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Frames drawn while idling move the clock a little further, so the early check keeps a margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        // At 900 ms the dialog is still up; the next 100 ms passes 999 ms and closes it.
        assertEquals(View.VISIBLE, exit.rootLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, exit.rootLayout.getVisibility());
    }

    @Test
    public void offlineRatingOnlyAsksForTheConnection() {
        MainActivity activity = openExitDialog(Map.of());
        // The connection drops only after the dialog is open, so only the rating sees it as
        // offline.
        TestSupport.setOnline(false);
        activity.binding.exitLayoutBinding.ratingBar.setRating(5);
        assertEquals("Please check your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rated(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The bar stays visible so the rating can be tried again.
        assertEquals(View.VISIBLE, activity.binding.exitLayoutBinding.ratingBar.getVisibility());
    }

    private static MainActivity openExitDialog(Map<String, ?> config) {
        TestSupport.remoteConfig(config);
        MainActivity activity = TestSupport.startMainActivity();
        activity.onBackPressed();
        // Draining lets the work posted by the back press finish before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int rated(MainActivity activity) {
        // Returns the stored rating count, or 0 when no rating is stored.
        return ((SharedPreferences) activity.getSharedPreferences().preferences).getInt("rated", 0);
    }
}
