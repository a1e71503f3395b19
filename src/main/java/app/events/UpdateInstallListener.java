/*
 * Every install status except DOWNLOADED is ignored. On DOWNLOADED, a two-button dialog is built
 * on the activity: Restart goes to ConfirmDialogListener and Later goes to the shared
 * DismissOnClickListener.instance.
 */
package app.events;

import android.app.AlertDialog;

import com.dalledor.app.levelmeter.activities.MainActivity;

import appupdate.AppUpdateManager;
import appupdate.InstallStateUpdatedListener;

/**
 * Install status of the flexible update. Once it is downloaded, the user is asked to restart
 * (ConfirmDialogListener installs it) or to do it later.
 */
public final class UpdateInstallListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public UpdateInstallListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(int installStatus) {
        // No dialog is built for an activity that is finishing, because its window is going away.
        if (installStatus != AppUpdateManager.DOWNLOADED || activity.isFinishing()) {
            return;
        }
        // The dialog is not cancelable, so back and outside taps cannot close it and the user must
        // choose Restart or Later.
        new AlertDialog.Builder(activity)
                .setTitle("Update downloaded")
                .setMessage("An update has just been downloaded. Restart the app to install it.")
                .setCancelable(false)
                .setPositiveButton("Restart", new ConfirmDialogListener(activity))
                .setNegativeButton("Later", DismissOnClickListener.instance)
                .show();
    }
}
