/*
 * Holds four views of the subscribe layout as final fields assigned once by the constructor; the
 * base class is told it tracks no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubscribeLayoutBinding extends ViewDataBinding {
    public static final int LAYOUT_INDEX = 0;
    public final ImageView closeIcon;
    public final TextView priceText;
    public final RelativeLayout relativeLayout;
    public final TextView privacyText;

    public SubscribeLayoutBinding(Object dataBindingComponent, View view, ImageView closeIcon,
                                  RelativeLayout relativeLayout, TextView priceText, TextView privacyText) {
        // The concrete binding passes these views by position, so parameter order must match its
        // casts.
        super(dataBindingComponent, view, 0);
        this.closeIcon = closeIcon;
        this.relativeLayout = relativeLayout;
        this.priceText = priceText;
        this.privacyText = privacyText;
    }
}
