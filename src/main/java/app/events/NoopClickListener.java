/*
 * Click handler that does nothing; its one shared instance holds no state.
 */
package app.events;

import android.view.View;

public final class NoopClickListener implements View.OnClickListener {
    public static final NoopClickListener instance = new NoopClickListener();

    @Override
    public final void onClick(View view) {
    }
}
