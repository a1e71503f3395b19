/*
 * Maps the dialog layout into an 8-slot array: slots 0 and 1 are found without ids, 2 to 7 through
 * VIEW_IDS, and the private constructor casts them into the superclass. Since nothing is bound,
 * dirtyFlags only marks a pending rebind: the constructor and invalidateAll set it to 1 and
 * request a rebind, and executeBindings clears it. After the initial -1, dirtyFlags is touched
 * only under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalledor.app.levelmeter.R;

/**
 * Concrete rating dialog binding. When the main screen includes it, the main screen's
 * executeBindings and hasPendingBindings call into it.
 */
public final class RatingDialogBindingImpl extends RatingDialogBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slot numbers here must match the casts in the private constructor.
        sparseIntArray.put(R.id.textView21, 2);
        sparseIntArray.put(R.id.textView22, 3);
        sparseIntArray.put(R.id.tv_ratting_text, 4);
        sparseIntArray.put(R.id.rating_bar_exit, 5);
        sparseIntArray.put(R.id.btnNo, 6);
        sparseIntArray.put(R.id.btnYes, 7);
    }


    public RatingDialogBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // The static helper builds the slot array before delegation, since no instance code can
        // run first.
        this(dataBindingComponent, view, bindViews(dataBindingComponent, view));
    }

    // Receives the views mapped once from the layout.
    private RatingDialogBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the layout root and becomes rootLayout; a view of another type in a slot
        // throws ClassCastException.
        super(dataBindingComponent, view,
                (LinearLayout) bindings[1],
                (AppCompatButton) bindings[6],
                (AppCompatButton) bindings[7],
                (ConstraintLayout) bindings[0],
                (RatingBar) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        // -1 sets every bit before the locked block narrows it to 1.
        this.dirtyFlags = -1L;

        // Slots 0 and 1 were found by their tags; clearing them leaves the tags free after
        // mapping.
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Tags the root with this binding so a lookup from the view returns it.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Assigned under the lock that executeBindings, hasPendingBindings and invalidateAll also take.
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    private static Object[] bindViews(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // No included layouts, so null replaces the includes table; 8 is the slot count.
        return mapBindings(dataBindingComponent, view, 8, null, VIEW_IDS);
    }



    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are bound, so clearing the flag is the whole of the work.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; after executeBindings this returns false until
            // invalidateAll runs.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses, matching the constructor.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change triggers a rebind.
        return false;
    }
}
