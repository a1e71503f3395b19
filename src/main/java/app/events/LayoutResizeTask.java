/*
 * Sizes the level views from the measured width of gridHorizontalView. The value stored in
 * MainActivity.calibrateCounter becomes the thickness of the bars and the point markers. The
 * square bubble area takes the width minus that thickness. It works from measured widths, so it
 * changes nothing until the grid view is wider than 100 pixels.
 */
package app.events;

import com.dalledor.app.levelmeter.activities.MainActivity;

import app.ui.binding.MainActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutResizeTask implements Runnable {
    public final MainActivity activity;

    public LayoutResizeTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        MainActivityBinding mainActivityBinding = mainActivity.binding;
        // A null binding throws the uninitialized-property exception at the end instead.
        if (mainActivityBinding != null) {
            // Widths of 100 or less, such as 0 before layout, leave every view unchanged.
            if (mainActivityBinding.gridHorizontalView.getWidth() > 100) {
                // 15% of the width, truncated: a width of 1000 gives 150.
                mainActivity.calibrateCounter = (int) (((double) mainActivityBinding.gridHorizontalView.getWidth()) * 0.15d);
                // The vertical bar is as tall as the horizontal bar is wide and as thick as the
                // counter, e.g. 150 wide and 1000 tall.
                mainActivityBinding.verticalBubbleView.getLayoutParams().height = mainActivityBinding.gridHorizontalView.getWidth();
                mainActivityBinding.verticalBubbleView.getLayoutParams().width = mainActivity.calibrateCounter;
                mainActivityBinding.gridHorizontalView.getLayoutParams().height = mainActivity.calibrateCounter;
                mainActivityBinding.verticalPointView.getLayoutParams().height = mainActivity.calibrateCounter;
                mainActivityBinding.verticalPointView.getLayoutParams().width = mainActivity.calibrateCounter;
                mainActivityBinding.horizontalPointView.getLayoutParams().height = mainActivity.calibrateCounter;
                mainActivityBinding.horizontalPointView.getLayoutParams().width = mainActivity.calibrateCounter;
                mainActivityBinding.gridVerticalView.getLayoutParams().height = mainActivity.calibrateCounter;
                mainActivityBinding.gridVerticalView.getLayoutParams().width = mainActivity.calibrateCounter;
                // Rotated by 90 degrees so it runs along the vertical bar.
                mainActivityBinding.gridVerticalView.setRotation(90.0f);
                // Centres it on the vertical bar: width 1000 and counter 150 place it at bubble Y
                // + 500 − 75; both halves use integer division before the float cast.
                mainActivityBinding.gridVerticalView.setY((mainActivityBinding.verticalBubbleView.getY() + ((float) (mainActivityBinding.gridHorizontalView.getWidth() / 2))) - ((float) (mainActivity.calibrateCounter / 2)));
                mainActivityBinding.horizontalCenterMarkView.getLayoutParams().height = mainActivity.calibrateCounter;
                mainActivityBinding.horizontalCenterMarkView.getLayoutParams().width = mainActivity.calibrateCounter;
                // Same centring along the horizontal bar, giving grid X + 425 for those numbers.
                mainActivityBinding.horizontalCenterMarkView.setX((mainActivityBinding.gridHorizontalView.getX() + ((float) (mainActivityBinding.gridHorizontalView.getWidth() / 2))) - ((float) (mainActivity.calibrateCounter / 2)));
                // The bubble area is square with side width minus counter, e.g. 1000 − 150 = 850.
                mainActivityBinding.bubbleSurfaceView.getLayoutParams().width = mainActivityBinding.gridHorizontalView.getWidth() - mainActivity.calibrateCounter;
                mainActivityBinding.bubbleSurfaceView.getLayoutParams().height = mainActivityBinding.gridHorizontalView.getWidth() - mainActivity.calibrateCounter;
                // The centre point's side is that value divided by 5.75, e.g. 850 / 5.75 truncates
                // to 147.
                mainActivityBinding.centerPointView.getLayoutParams().width = (int) (((double) (mainActivityBinding.gridHorizontalView.getWidth() - mainActivity.calibrateCounter)) / 5.75d);
                mainActivityBinding.centerPointView.getLayoutParams().height = (int) (((double) (mainActivityBinding.gridHorizontalView.getWidth() - mainActivity.calibrateCounter)) / 5.75d);
                mainActivityBinding.bubbleSurfaceView.requestLayout();
                mainActivityBinding.centerPointView.requestLayout();
                return;
            }
            return;
        }
        // Reached only when binding is null; the call throws, so the throw null after it never
        // runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
