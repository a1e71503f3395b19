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

/**
 * Concrete main screen binding. dirtyFlags is read and written only under this object's lock.
 */
public final class MainActivityBindingImpl extends MainActivityBinding {
    public static final ViewDataBinding.c_2 INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        ViewDataBinding.c_2 includes = new ViewDataBinding.c_2();
        INCLUDES = includes;
        // The exit dialog layout is included at binding index 3.
        includes.a[0] = new String[]{"layout_exit"};
        // Index 3 must match the slot that the constructor casts to RatingDialogBinding.
        includes.b[0] = new int[]{3};
        includes.c[0] = new int[]{R.layout.layout_exit};

        // Maps view ids to binding slots 4 to 25. Slots 0 to 3 are not mapped here: they hold the
        // root, the two layouts found by tag, and the include.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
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



    public MainActivityBindingImpl(androidx.databinding.c_2 dataBindingComponent, View view) {
        // The views are mapped once, before the private constructor runs.
        this(dataBindingComponent, view, bindViews(dataBindingComponent, view));
    }

    // Receives the views mapped once from the layout.
    private MainActivityBindingImpl(androidx.databinding.c_2 dataBindingComponent, View view, Object[] bindings) {
        // Each index must match the slot given in VIEW_IDS or in the include table. A changed cast
        // or index fails at construction with a ClassCastException.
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
                (TextView) bindings[25]);
        this.dirtyFlags = -1L;

        // These views were found through their layout tags, and the tags are cleared once the
        // views are mapped.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        if (this.exitLayoutBinding != null) {
            this.exitLayoutBinding.I = this;
        }
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);

        // Assigned under the lock that h, k and m also take.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The included binding is invalidated together with this one.
        this.exitLayoutBinding.m();
        q();
    }

    private static Object[] bindViews(androidx.databinding.c_2 dataBindingComponent, View view) {
        // 26 slots, covering indices 0 to 25; the highest mapped slot is 25.
        return ViewDataBinding.p(dataBindingComponent, view, 26, INCLUDES, VIEW_IDS);
    }



    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.exitLayoutBinding.i();
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.exitLayoutBinding.k();
    }

    @Override
    public final void m() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.exitLayoutBinding.m();
        q();
    }

}
