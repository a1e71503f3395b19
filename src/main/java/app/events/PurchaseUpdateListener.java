package app.events;

import com.dalledor.app.levelmeter.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import session.AdSession;
import session.UpdateInfo;
import tasks.Task;

/**
 * Answer of adSession.getSessionInfo(): an available update that may be installed as a flexible
 * update is started, with MainActivity.requestCode. A failed check changes nothing.
 */
public final class PurchaseUpdateListener implements v4.d_2 {
    public final MainActivity activity;

    public PurchaseUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        UpdateInfo info = (UpdateInfo) task.getResult();
        if (info != null && info.updateAvailability == UpdateInfo.UPDATE_AVAILABLE && info.isFlexibleAllowed()) {
            AdSession adSession = activity.adSession;
            Intrinsics.checkNotNull(adSession);
            adSession.startUpdateFlowForResult(info, activity, MainActivity.requestCode);
        }
    }
}
