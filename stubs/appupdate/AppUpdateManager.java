package appupdate;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import tasks.Task;

/**
 * Stand-in for the Google Play in-app update manager. It talks to no Play Store: no update is
 * available until a test's own call offers one. A started flexible update is accepted at once and
 * downloaded; each install status goes to the registered listeners on the main looper.
 */
public final class AppUpdateManager {
    // Install statuses.
    public static final int UNKNOWN = 0;
    public static final int PENDING = 1;
    public static final int DOWNLOADING = 2;
    public static final int INSTALLING = 3;
    public static final int INSTALLED = 4;
    public static final int DOWNLOADED = 11;

    /**
     * How long a download takes here, so that a listener registered meanwhile (onResume) sees it end.
     */
    public static final long DOWNLOAD_MILLIS = 1000L;

    // The store's side, shared by the process: the version offered (0 for none), whether it may be
    // installed as a flexible update, and the status of its install.
    private static int offeredVersionCode;
    private static boolean offeredFlexible;
    private static int installStatus = UNKNOWN;

    public final Context context;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /**
     * Answers whether an update is available: one is when the offered version is above the
     * installed one.
     */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int offered;
        boolean flexible;
        synchronized (AppUpdateManager.class) {
            offered = offeredVersionCode;
            flexible = offeredFlexible;
        }
        int installed = installedVersionCode();
        // Play Core asks the Play Store, but this stub only compares the offer with the installed
        // versionCode: an offer of 100 over an installed 1 is available, and equal versions are
        // not.
        boolean available = offered > installed;
        return Task.forResult(new AppUpdateInfo(available ? AppUpdateInfo.UPDATE_AVAILABLE : AppUpdateInfo.UPDATE_NOT_AVAILABLE,
                available ? offered : installed, flexible));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /** The request code of the last update flow started, -1 before any. */
    public int flowRequestCode = -1;

    /**
     * Starts a flexible update of the offered version; false when info allows none. No
     * confirmation screen is shown (so activity gets no result for requestCode): the update is
     * accepted and its download reports PENDING and DOWNLOADING, then DOWNLOADED after
     * DOWNLOAD_MILLIS.
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, int requestCode) {
        if (!info.isFlexibleAllowed()) {
            return false;
        }
        synchronized (AppUpdateManager.class) {
            if (offeredVersionCode != info.availableVersionCode) {
                return false;
            }
        }
        flowRequestCode = requestCode;
        mainHandler.post(() -> report(PENDING));
        mainHandler.post(() -> report(DOWNLOADING));
        // In Play Core a download's length depends on its size and the network, and it may fail or
        // be canceled; here DOWNLOADED always follows DOWNLOAD_MILLIS after the flow starts.
        mainHandler.postDelayed(() -> report(DOWNLOADED), DOWNLOAD_MILLIS);
        return true;
    }

    /**
     * Completes a downloaded update: it is installed (INSTALLING, then INSTALLED), after which no
     * update is offered. Fails when no update is downloaded.
     */
    public Task<Void> completeUpdate() {
        synchronized (AppUpdateManager.class) {
            if (installStatus != DOWNLOADED) {
                return Task.forException(new IllegalStateException("No downloaded update to install"));
            }
            installStatus = INSTALLING;
        }
        // Play Core's completeUpdate restarts the app to install the update; this stub keeps the
        // process running and only reports INSTALLING, then INSTALLED.
        mainHandler.post(() -> report(INSTALLING));
        mainHandler.post(() -> {
            synchronized (AppUpdateManager.class) {
                offeredVersionCode = 0;
            }
            report(INSTALLED);
        });
        return Task.forResult(null);
    }

    private void report(int status) {
        synchronized (AppUpdateManager.class) {
            installStatus = status;
        }
        List<InstallStateUpdatedListener> current;
        synchronized (listeners) {
            current = new ArrayList<>(listeners);
        }
        for (InstallStateUpdatedListener listener : current) {
            listener.onStateUpdate(status);
        }
    }

    @SuppressWarnings("deprecation")
    private int installedVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Test hook: the store offers versionCode as an update (above the installed android:versionCode,
     * 0 when the manifest has none), installable as a flexible update when flexibleAllowed.
     */
    public static synchronized void offerUpdateForTest(int versionCode, boolean flexibleAllowed) {
        offeredVersionCode = versionCode;
        offeredFlexible = flexibleAllowed;
        installStatus = UNKNOWN;
    }

    /**
     * Test hook: back to the start: no update offered.
     */
    public static synchronized void resetForTest() {
        offeredVersionCode = 0;
        offeredFlexible = false;
        installStatus = UNKNOWN;
    }
}
