/*
 * Runs MainActivity under Robolectric against the stub AppUpdateManager, whose offer each test
 * sets, and checks when the downloaded-update dialog appears and what its buttons leave offered.
 * start() runs the tasks posted at once, and waitForDownload() then moves the clock on to deliver
 * the delayed DOWNLOADED status.
 */
package com.dalledor.app.levelmeter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.dalledor.app.levelmeter.TestSupport;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import appupdate.AppUpdateInfo;

/**
 * The flexible in-app update: checked at start, downloaded, then installed on restart.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // AppUpdateManager keeps its offer and install status in static fields, which outlive each
        // test.
        TestSupport.resetProcess();
    }

    @Test
    public void noUpdateShowsNothing() {
        start();
        // With no offer, offeredVersionCode stays at 0, which is never above the installed
        // versionCode, so no flow starts.
        waitForDownload();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void restartInstallsTheDownloadedUpdate() {
        // 100 must exceed the installed versionCode, and true lets isFlexibleAllowed accept the
        // flow.
        appupdate.AppUpdateManager.offerUpdateForTest(100, true);
        start();
        assertEquals(MainActivity.requestCode, controller.get().appUpdateManager.flowRequestCode);
        AlertDialog dialog = downloadedDialog();

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Here only completeUpdate's second posted task, run by idle(), zeroes the offer, so a
        // fresh query finds no update.
        assertEquals(AppUpdateInfo.UPDATE_NOT_AVAILABLE, updateAvailability());
    }

    @Test
    public void laterDismissesAndLeavesTheUpdate() {
        appupdate.AppUpdateManager.offerUpdateForTest(100, true);
        start();
        AlertDialog dialog = downloadedDialog();

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(AppUpdateInfo.UPDATE_AVAILABLE, updateAvailability());
    }

    @Test
    public void pausedScreenIsNotAsked() {
        appupdate.AppUpdateManager.offerUpdateForTest(100, true);
        start();
        controller.pause();
        waitForDownload();
        // DOWNLOADED is still reported after pause, and the test expects no dialog from it.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The update check's answer starts the flow.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForDownload() {
        // DOWNLOADED was posted during start() 1000 ms ahead, so moving the clock that far makes
        // it due; idle() alone leaves it queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(appupdate.AppUpdateManager.DOWNLOAD_MILLIS));
    }

    private static AlertDialog downloadedDialog() {
        // Asked only once the download has ended.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        waitForDownload();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("no update dialog", dialog != null && dialog.isShowing());
        return dialog;
    }

    private int updateAvailability() {
        return controller.get().appUpdateManager.getAppUpdateInfo().getResult().updateAvailability;
    }
}
