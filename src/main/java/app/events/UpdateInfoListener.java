/*
 * Works as a chain of checks: a failed task, a null info, no available update or no flexible
 * permission each end the call with no effect. Only when every check passes does the info go to
 * the activity's AppUpdateManager.
 */
package app.events;

import com.dalledor.app.levelmeter.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import appupdate.AppUpdateManager;
import appupdate.AppUpdateInfo;
import tasks.Task;

/**
 * Answer of appUpdateManager.getAppUpdateInfo(): an available update that may be installed as a flexible
 * update is started, with MainActivity.requestCode. A failed check changes nothing.
 */
public final class UpdateInfoListener implements tasks.OnCompleteListener {
    public final MainActivity activity;

    public UpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        AppUpdateInfo info = (AppUpdateInfo) task.getResult();
        if (info != null && info.updateAvailability == AppUpdateInfo.UPDATE_AVAILABLE && info.isFlexibleAllowed()) {
            AppUpdateManager appUpdateManager = activity.appUpdateManager;
            // Throws if the activity's appUpdateManager is null when the answer arrives, rather
            // than passing a null on.
            Intrinsics.checkNotNull(appUpdateManager);
            // Passing the same request code lets the activity tell this flow's result apart from
            // other results.
            appUpdateManager.startUpdateFlowForResult(info, activity, MainActivity.requestCode);
        }
    }
}
