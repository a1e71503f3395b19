/*
 * Holds the exit rating dialog's views as final fields assigned once by the constructor; the main
 * screen binding embeds it as its exitLayoutBinding. The base class is told it tracks no
 * observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RatingDialogBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final AppCompatButton noButton;
    public final AppCompatButton yesButton;
    public final ConstraintLayout rootLayout;
    public final RatingBar ratingBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView rattingText;

    public RatingDialogBinding(Object dataBindingComponent, View view, LinearLayout ll_1,
                               AppCompatButton btn_no, AppCompatButton btn_yes, ConstraintLayout constraintLayout,
                               RatingBar ratingBar, TextView textView21, TextView textView22, TextView textView24) {
        // Parameters arrive by position from the concrete binding's slot casts, so their order
        // must match those casts.
        super(dataBindingComponent, view, 0);
        this.contentLayout = ll_1;
        this.noButton = btn_no;
        this.yesButton = btn_yes;
        this.rootLayout = constraintLayout;
        this.ratingBar = ratingBar;
        this.titleText = textView21;
        this.subtitleText = textView22;
        this.rattingText = textView24;
    }

}
