/*
 * Declares typed references to the main screen's views as final fields, each assigned once in the
 * constructor from views the concrete binding has already looked up. The included exit dialog is
 * held as its own RatingDialogBinding rather than as a plain view, so the concrete binding can
 * forward invalidation and execution to it. Parameter order differs from field order, and callers
 * pass views by position, so the two constructor lists must stay in step.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainActivityBinding extends ViewDataBinding {
    public static final int LAYOUT_INDEX = 0;
    public final TextView angleTestText;
    public final LinearLayout contentLayout;
    public final ImageView gridHorizontalView;
    public final ImageView gridVerticalView;
    public final ImageView horizontalBubbleView;
    public final ImageView horizontalPointView;
    public final ImageView horizontalCenterMarkView;
    /**
     * Nested binding for the included exit layout; the concrete binding clears, checks and
     * invalidates it together with its own flags.
     */
    public final RatingDialogBinding exitLayoutBinding;
    public final ImageView storeIcon;
    public final LinearLayout llLayout;
    public final RelativeLayout mainLayout;
    public final TextView xValueText;
    public final ImageView purchaseIcon;
    public final RelativeLayout rel1Layout;
    public final LinearLayout rootLayout;
    public final ImageView verticalBubbleView;
    public final ImageView bubbleSurfaceView;
    public final ImageView centerPointView;
    public final RecyclerView colorSchemaList;
    public final ImageView verticalPointView;
    public final ImageView themeIcon;

    public MainActivityBinding(Object dataBindingComponent, View view, LinearLayout rootLayout, TextView angleText,
                              LinearLayout contentLayout, ImageView gridHorizontal, ImageView gridVertical,
                              ImageView bubbleHorizontal, ImageView pointHorizontal, ImageView pointVertical,
                              ImageView bubbleSurface, ImageView bubbleVertical, ImageView centerPoint,
                              RatingDialogBinding exitLayout, ImageView storeIcon, ImageView purchaseIcon,
                              ImageView themeIcon, LinearLayout llContainer, RelativeLayout mainLayout,
                              RelativeLayout rel1Layout, RecyclerView colorSchemaList, TextView xValueText,
                              ImageView centerMark) {
        // The third argument is the number of observable local fields the base class tracks for
        // this binding.
        super(dataBindingComponent, view, 1);
        // Each parameter is stored once; swapping two parameters of the same type would compile
        // but wire the wrong view to a field.
        this.rootLayout = rootLayout;
        this.angleTestText = angleText;
        this.contentLayout = contentLayout;
        this.gridHorizontalView = gridHorizontal;
        this.gridVerticalView = gridVertical;
        this.horizontalBubbleView = bubbleHorizontal;
        this.horizontalPointView = pointHorizontal;
        this.verticalPointView = pointVertical;
        this.bubbleSurfaceView = bubbleSurface;
        this.verticalBubbleView = bubbleVertical;
        this.centerPointView = centerPoint;
        this.exitLayoutBinding = exitLayout;
        this.storeIcon = storeIcon;
        this.purchaseIcon = purchaseIcon;
        this.themeIcon = themeIcon;
        this.llLayout = llContainer;
        this.mainLayout = mainLayout;
        this.rel1Layout = rel1Layout;
        this.colorSchemaList = colorSchemaList;
        this.xValueText = xValueText;
        this.horizontalCenterMarkView = centerMark;
    }
}
