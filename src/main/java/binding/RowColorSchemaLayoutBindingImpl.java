/*
 * The public constructor maps the inflated row once into three slots: the root, llColor and
 * ivCheck. The private constructor passes slots 1 and 2 to the base, tags the root view with this
 * binding and schedules a first bind. dirtyFlags is the only state: 1 means a bind is pending and
 * 0 means none. executeBindings only clears it, because nothing is bound.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dalledor.app.levelmeter.R;

import app.ui.binding.RowColorSchemeBinding;

/**
 * Concrete colour scheme row binding. It has no included layouts, so executeBindings,
 * hasPendingBindings and invalidateAll touch only this binding's flags.
 */
public final class RowColorSchemaLayoutBindingImpl extends RowColorSchemeBinding {
    /**
     * Maps view ids to slots 1 and 2. Slot 0 holds the root and is not mapped here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Every access holds this object's lock. For example, after the constructor it is 1, so
     * hasPendingBindings returns true until executeBindings sets it to 0.
     */
    public long dirtyFlags;

    static {
        // Filled in the static initializer, so the map is complete before any constructor calls
        // mapBindings.
        VIEW_IDS.put(R.id.llColor, 1);
        VIEW_IDS.put(R.id.ivCheck, 2);
    }

    public RowColorSchemaLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: slot 0 for the root plus the two mapped ids. The null means there are no
        // included layouts.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private RowColorSchemaLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[1], (ImageView) bindings[2]);
        this.dirtyFlags = -1L;

        // The root was found by its layout tag, which is cleared once it is mapped.
        ((View) bindings[0]).setTag(null);
        // Lets later lookups on the root view find this binding instead of mapping the views
        // again.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The rebind is requested after the flag is set, so hasPendingBindings already reports it.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }
}
