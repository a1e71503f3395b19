/*
 * Dialog button handler that calls completeUpdate on MainActivity's appUpdateManager and then
 * dismisses the dialog.
 */
package app.events;

import android.content.DialogInterface;

import com.dalledor.app.levelmeter.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ConfirmDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        appupdate.AppUpdateManager appUpdateManager = mainActivity.appUpdateManager;
        // appUpdateManager must already be set when the button is pressed; if it is null,
        // checkNotNull throws here and the dialog is not dismissed.
        Intrinsics.checkNotNull(appUpdateManager);
        appUpdateManager.completeUpdate();
        dialogInterface.dismiss();
    }
}
