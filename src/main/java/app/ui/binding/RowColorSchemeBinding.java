/*
 * An abstract data binding base for one colour scheme row: it keeps the two row views, and
 * RowColorSchemaLayoutBindingImpl maps them from the layout and supplies the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the swatch and the check mark of one row in the colour scheme list.
 */
public abstract class RowColorSchemeBinding extends ViewDataBinding {
    /**
     * The subclass maps swatchLayout from llColor and selectedCheck from ivCheck.
     */
    public final LinearLayout swatchLayout;
    public final ImageView selectedCheck;

    public RowColorSchemeBinding(Object dataBindingComponent, View view, LinearLayout swatchLayout,
                                 ImageView selectedCheck) {
        // No local fields are observed.
        super(dataBindingComponent, view, 0);
        this.swatchLayout = swatchLayout;
        this.selectedCheck = selectedCheck;
    }
}
