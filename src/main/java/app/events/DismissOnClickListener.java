/*
 * Dialog button handler that only dismisses the dialog it belongs to. It holds no state, so one
 * shared instance serves every dialog.
 */
package app.events;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DismissOnClickListener instance = new DismissOnClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
