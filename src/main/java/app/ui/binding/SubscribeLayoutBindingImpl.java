/*
 * Maps the subscribe layout into a 12-slot array, with slot 0 as the root and 1 to 11 placed
 * through VIEW_IDS, then hands four of those slots to the superclass. With nothing bound,
 * dirtyFlags only marks a pending rebind that executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalledor.app.levelmeter.R;

/**
 * Concrete subscribe binding. It has no included layouts, so executeBindings, hasPendingBindings
 * and invalidateAll touch only this binding's flags.
 */
public final class SubscribeLayoutBindingImpl extends SubscribeLayoutBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The field initializer runs before this block because it comes earlier in the text, so
        // VIEW_IDS already exists when it is filled.
        SparseIntArray sparseIntArray = VIEW_IDS;
        // Slot numbers must match the casts in the private constructor; only slots 7, 9, 10 and 11
        // are cast there.
        sparseIntArray.put(R.id.imageView5, 1);
        sparseIntArray.put(R.id.imageView7, 2);
        sparseIntArray.put(R.id.textView36, 3);
        sparseIntArray.put(R.id.textViewSubscribe, 4);
        sparseIntArray.put(R.id.imageView8, 5);
        sparseIntArray.put(R.id.textView37, 6);
        sparseIntArray.put(R.id.tvPrice, 7);
        sparseIntArray.put(R.id.tvLifeTime, 8);
        sparseIntArray.put(R.id.relativeLayout9, 9);
        sparseIntArray.put(R.id.tvPrivacy, 10);
        sparseIntArray.put(R.id.ic_cross, 11);
    }


    public SubscribeLayoutBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // The static helper builds the slot array before delegation, since no instance code can
        // run first.
        this(dataBindingComponent, view, bindViews(dataBindingComponent, view));
    }

    // Receives the views mapped once from the layout.
    private SubscribeLayoutBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A view of another type at one of these slots throws ClassCastException here.
        super(dataBindingComponent, view,

                (ImageView) bindings[11],
                (RelativeLayout) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[10]);
        // -1 sets every bit before the locked block narrows it to 1.
        this.dirtyFlags = -1L;

        // Slot 0 is the root found without an id; its tag is cleared after mapping.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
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
        // 12 slots and no included layouts, hence null for the includes table.
        return mapBindings(dataBindingComponent, view, 12, null, VIEW_IDS);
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
            // Read under the same lock that executeBindings and invalidateAll use when writing.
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
