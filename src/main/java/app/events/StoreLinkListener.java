/*
 * Click handler that logs a store-visit event and then opens the developer's store page, if some
 * app can handle the link.
 */
package app.events;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalledor.app.levelmeter.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens Play Store
 */
public final class StoreLinkListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Logged before the intent is built, so the event is recorded even when nothing opens.
        mainActivity.colorRepository.logEvent(mainActivity.getActivity(), "M_Visit_Our_Store");
        Context context = mainActivity.getActivity();
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addFlags(268435456).setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            // The activity starts only if some app resolves the intent; otherwise the click ends
            // here, and any exception is ignored.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    public StoreLinkListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
