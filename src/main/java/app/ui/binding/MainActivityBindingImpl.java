/*
 * Builds the main screen binding: mapBindings walks the inflated tree into a 26-slot array,
 * placing id-bearing views by VIEW_IDS and the exit dialog binding by INCLUDES at slot 3, and the
 * private constructor casts those slots into the superclass. No variables or observed fields are
 * bound, so dirtyFlags only records that a rebind is pending. Every pending-state operation also
 * reaches the included exit binding: executeBindings clears this binding and then runs the child,
 * hasPendingBindings falls back to the child, and invalidateAll marks both. Apart from the initial
 * -1 in the constructor, dirtyFlags is touched only under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalledor.app.levelmeter.R;

public final class MainActivityBindingImpl extends MainActivityBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // 26 is the slot count: 0 to 2 hold views found without ids, 3 holds the include, and 4 to
        // 25 come from VIEW_IDS.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(26);
        INCLUDES = includes;
        // The exit dialog layout is included at binding index 3.
        includes.layouts[0] = new String[]{"layout_exit"};
        // Row 0 of each array describes includes whose parent is the view at slot 0; the name,
        // slot and layout id arrays must stay aligned element by element.
        includes.indexes[0] = new int[]{3};
        includes.layoutIds[0] = new int[]{R.layout.layout_exit};

        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Each id maps to a fixed slot that the private constructor casts by number, so adding or
        // moving a view means changing both places.
        sparseIntArray.put(R.id.mainLayout, 4);
        sparseIntArray.put(R.id.appBarLayout, 5);
        sparseIntArray.put(R.id.ivTheme, 6);
        sparseIntArray.put(R.id.txtPageTitle, 7);
        sparseIntArray.put(R.id.ivOurStore, 8);
        sparseIntArray.put(R.id.ivPurchase, 9);
        sparseIntArray.put(R.id.rvColorSchema, 10);
        sparseIntArray.put(R.id.main_card, 11);
        sparseIntArray.put(R.id.rel1, 12);
        sparseIntArray.put(R.id.bubble_surface_relativeLayout, 13);
        sparseIntArray.put(R.id.bubble_surface, 14);
        sparseIntArray.put(R.id.center_point, 15);
        sparseIntArray.put(R.id.bubble_horizontal, 16);
        sparseIntArray.put(R.id.bubble_point_horizontal, 17);
        sparseIntArray.put(R.id.bubble_grid_horizontal, 18);
        sparseIntArray.put(R.id.bubble_vertical, 19);
        sparseIntArray.put(R.id.bubble_point_vertical, 20);
        sparseIntArray.put(R.id.bubble_grid_vertical, 21);
        sparseIntArray.put(R.id.positionOkBtn, 22);
        sparseIntArray.put(R.id.angleTest, 23);
        sparseIntArray.put(R.id.ll, 24);
        sparseIntArray.put(R.id.txtXValue, 25);
    }



    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // A static helper is needed because nothing instance-level can run before delegating to
        // this(...), and the mapped array must exist first.
        this(dataBindingComponent, view, bindViews(dataBindingComponent, view));
    }

    // Receives the views mapped once from the layout.
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts are by slot, so a view of another type at that position in the layout throws
        // ClassCastException here.
        super(dataBindingComponent, view,
                (LinearLayout) bindings[2],
                (TextView) bindings[23],
                (LinearLayout) bindings[1],
                (ImageView) bindings[18],
                (ImageView) bindings[21],
                (ImageView) bindings[16],
                (ImageView) bindings[17],
                (ImageView) bindings[20],
                (ImageView) bindings[14],
                (ImageView) bindings[19],
                (ImageView) bindings[15],
                (RatingDialogBinding) bindings[3],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[6],
                (LinearLayout) bindings[24],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[12],
                (RecyclerView) bindings[10],
                (TextView) bindings[25],
                (ImageView) bindings[22]);
        // -1 sets every bit; the locked block below narrows it to the single bit this binding
        // uses.
        this.dirtyFlags = -1L;

        // Slots 0 to 2 were found by their tags during mapping; clearing the tags here leaves them
        // free for other use.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        if (this.exitLayoutBinding != null) {
            // Registers the exit binding as contained by this one, so its rebind requests go
            // through this binding.
            setContainedBinding(this.exitLayoutBinding);
        }
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        // Tags the root with this binding so a later lookup from the view returns it.
        view.setTag(R.id.dataBinding, this);

        // Assigned under the lock that executeBindings, hasPendingBindings and invalidateAll also take.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The child is invalidated before the rebind is requested, so the scheduled
        // executeBindings finds it pending as well.
        this.exitLayoutBinding.invalidateAll();
        requestRebind();
    }

    private static Object[] bindViews(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        return mapBindings(dataBindingComponent, view, 26, INCLUDES, VIEW_IDS);
    }



    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here directly, so clearing the flags is all this binding's own
            // work.
            this.dirtyFlags = 0L;
        }
        // Runs the included exit binding's pending work after this binding's flags are cleared.
        executeBindingsOn(this.exitLayoutBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; only when they are 0 does the answer come from the exit
            // binding.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.exitLayoutBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2, the same value the constructor sets; any nonzero value makes
            // hasPendingBindings report true.
            this.dirtyFlags = 2L;
        }
        this.exitLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }
}
