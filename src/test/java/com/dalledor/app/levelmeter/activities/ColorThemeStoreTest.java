/*
 * Checks the main screen's six colour swatches, the day and night theme icon, and the store icon
 * under Robolectric. Swatch taps go through the RecyclerView's view holders, and then the clock
 * moves forward so the rows rebind and the periodic level refresh redraws the images. The chosen
 * swatch and theme are read back from the activity's preferences and checked again on a newly
 * started activity. The store test registers a handler for the view intent, which shows that the
 * click starts an activity only once something can resolve it. Events are checked through the
 * static FirebaseAnalytics event list.
 */
package com.dalledor.app.levelmeter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalledor.app.levelmeter.R;
import com.dalledor.app.levelmeter.TestSupport;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.MainActivityBinding;

/**
 * The main screen's bubble colour swatches, the theme switch and the store link.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorThemeStoreTest {
    /**
     * The developer page the store icon must open; the resolve info is registered for a VIEW
     * intent with exactly this URI.
     */
    private static final String STORE = "https://play.google.com/store/apps/dev?id=1234567890123456789";

    @Before
    public void setUp() {
        TestSupport.resetProcess();
    }

    @Test
    public void swatchTapMovesCheckSwapsImagesAndIsKept() {
        MainActivity activity = TestSupport.startMainActivity();
        // A fresh process starts on swatch 0, which uses the drawables without the "_blue" suffix.
        assertChecked(activity, 0);
        assertImages(activity, R.drawable.center_cross1, R.drawable.bubble_horizontal_bg22,
                R.drawable.bubble_vertical_bg11, R.drawable.target_center1, R.drawable.right_circle1);

        // Position 4 selects the "_blue" drawable set and logs M_Bubble_Blue.
        tapSwatch(activity, 4);
        assertChecked(activity, 4);
        assertImages(activity, R.drawable.center_cross1_blue, R.drawable.bubble_horizontal_bg22_blue,
                R.drawable.bubble_vertical_bg11_blue, R.drawable.target_center1_blue, R.drawable.right_circle1_blue);
        assertTrue(logged("M_Bubble_Blue"));
        // The choice is kept under "bubposition"; the default of -1 tells a missing key apart from
        // position 0.
        assertEquals(4, activity.getSharedPreferences().preferences.getInt("bubposition", -1));

        // Tapping the checked swatch again logs nothing more.
        int events = FirebaseAnalytics.events.size();
        // The event count taken before the second tap must not change.
        tapSwatch(activity, 4);
        assertEquals(events, FirebaseAnalytics.events.size());

        // A new activity reads "bubposition" back, so swatch 4 and its images return.
        MainActivity next = TestSupport.startMainActivity();
        assertChecked(next, 4);
        assertImages(next, R.drawable.center_cross1_blue, R.drawable.bubble_horizontal_bg22_blue,
                R.drawable.bubble_vertical_bg11_blue, R.drawable.target_center1_blue, R.drawable.right_circle1_blue);
    }

    @Test
    public void themeIconFlipsThemeNowAndAtNextStart() {
        // The light theme pairs a white background with dark text, and the dark theme swaps the
        // two.
        int dark = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.bgColorDark);
        int white = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.white);
        MainActivity activity = TestSupport.startMainActivity();
        assertTheme(activity, white, dark);

        activity.binding.themeIcon.performClick();
        // Draining lets any work posted by the click run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The default of false here means a missing "ThemeON" key fails the check.
        assertTrue(activity.getSharedPreferences().preferences.getBoolean("ThemeON", false));
        assertTheme(activity, dark, white);
        assertTrue(logged("THEME"));

        MainActivity next = TestSupport.startMainActivity();
        assertTheme(next, dark, white);
        // M_Theme_Dark is expected once a start happens in the dark theme.
        assertTrue(logged("M_Theme_Dark"));

        next.binding.themeIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default of true means only a stored false passes.
        assertFalse(next.getSharedPreferences().preferences.getBoolean("ThemeON", true));
        assertTheme(next, white, dark);
        // A third start shows that the switch back to light was stored as well.
        assertTheme(TestSupport.startMainActivity(), white, dark);
    }

    @Test
    public void storeIconOpensDeveloperPageOnlyWhenResolvable() {
        MainActivity activity = TestSupport.startMainActivity();
        // Nothing resolves the store intent yet, so the click starts no activity but still logs
        // the event.
        activity.binding.storeIcon.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(logged("M_Visit_Our_Store"));

        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.vending";
        info.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        // Registering a handler for this exact intent makes the same click start an activity.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), info);
        activity.binding.storeIcon.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(STORE), started.getData());
        // Masking the flag bits checks that FLAG_ACTIVITY_NEW_TASK is set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    private static void tapSwatch(MainActivity activity, int position) {
        RecyclerView list = activity.binding.colorSchemaList;
        // findViewHolderForAdapterPosition returns a holder only for a row that is laid out, so
        // the row at this position must be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Layout rebinds the changed rows; the level refresh (every 50 ms) redraws the points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void assertChecked(MainActivity activity, int checked) {
        RecyclerView list = activity.binding.colorSchemaList;
        // There are six swatches; only the checked one shows its mark, and the others are
        // INVISIBLE rather than GONE.
        assertEquals(6, list.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            MainActivity.ColorSchemeAdapter.ColorViewHolder holder =
                    (MainActivity.ColorSchemeAdapter.ColorViewHolder) list.findViewHolderForAdapterPosition(i);
            assertEquals("swatch " + i, i == checked ? View.VISIBLE : View.INVISIBLE,
                    holder.binding.selectedCheck.getVisibility());
        }
    }

    private static void assertImages(MainActivity activity, int centre, int horizontal, int vertical, int surface, int point) {
        // The helper moves the clock itself, so callers can use it straight after a start or a
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        MainActivityBinding b = activity.binding;
        assertEquals(centre, resId(b.centerPointView));
        assertEquals(horizontal, resId(b.horizontalBubbleView));
        assertEquals(vertical, resId(b.verticalBubbleView));
        assertEquals(surface, resId(b.bubbleSurfaceView));
        assertEquals(point, resId(b.horizontalPointView));
        assertEquals(point, resId(b.verticalPointView));
    }

    private static int resId(ImageView view) {
        // getCreatedFromResId gives the resource id the drawable was inflated from, so images are
        // compared by id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void assertTheme(MainActivity activity, int background, int text) {
        // Both backgrounds must be plain ColorDrawables, or the cast fails.
        assertEquals(background, ((ColorDrawable) activity.binding.mainLayout.getBackground()).getColor());
        assertEquals(background, ((ColorDrawable) activity.binding.rel1Layout.getBackground()).getColor());
        assertEquals(text, activity.binding.xValueText.getCurrentTextColor());
    }

    private static boolean logged(String name) {
        // The loop holds the list's monitor, so a writer that locks the same list cannot change it
        // mid-iteration.
        synchronized (FirebaseAnalytics.events) {
            for (FirebaseAnalytics.Event event : FirebaseAnalytics.events) {
                if (name.equals(event.name)) {
                    return true;
                }
            }
        }
        return false;
    }
}
