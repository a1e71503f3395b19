/*
 * Maps four data-bound layouts to their binding classes. A static SparseIntArray turns each layout
 * resource id into a local id from 1 to 4. getDataBinder looks that id up, checks the root view's
 * tag against the expected "layout/<name>_0" string and builds the matching binding, throwing on a
 * missing or wrong tag. getLayoutId maps a tag back to its resource id, and collectDependencies
 * returns only the library's base-adapters mapper.
 */
package com.dalledor.app.levelmeter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.MainActivityBindingImpl;
import app.ui.binding.RatingDialogBindingImpl;
import binding.RowColorSchemaLayoutBindingImpl;
import app.ui.binding.SubscribeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 4 matches the four entries. SparseIntArray.get returns 0 for an absent
        // key, so local ids start at 1 to keep 0 free for "not mapped".
        SparseIntArray map = new SparseIntArray(4);
        layoutIds = map;
        map.put(R.layout.activity_main, 1);
        map.put(R.layout.activity_purchase, 2);
        map.put(R.layout.layout_exit, 3);
        map.put(R.layout.row_color_schema_layout, 4);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localId = layoutIds.get(layoutId);
        // A layout missing from the map reads as 0 and falls through to null, so the tag is
        // checked only for mapped layouts.
        if (localId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.activity_purchase maps to 2, so its view needs the tag
            // layout/activity_purchase_0 and gets a SubscribeLayoutBindingImpl. Every other tag
            // throws.
            if (localId == 1) {
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            } else if (localId == 2) {
                if ("layout/activity_purchase_0".equals(tag)) {
                    return new SubscribeLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
            } else if (localId == 3) {
                if ("layout/layout_exit_0".equals(tag)) {
                    return new RatingDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_exit is invalid. Received: " + tag);
            } else if (localId == 4) {
                if ("layout/row_color_schema_layout_0".equals(tag)) {
                    return new RowColorSchemaLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_color_schema_layout is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This overload never builds a binding. It only rejects a mapped layout whose first view
        // has no tag, and in every other case it returns null; an empty array skips the check.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // The root tag of each mapped layout; any other tag gives 0.
        if ("layout/activity_main_0".equals(tag)) {
            return R.layout.activity_main;
        } else if ("layout/activity_purchase_0".equals(tag)) {
            return R.layout.activity_purchase;
        } else if ("layout/layout_exit_0".equals(tag)) {
            return R.layout.layout_exit;
        } else if ("layout/row_color_schema_layout_0".equals(tag)) {
            return R.layout.row_color_schema_layout;
        }
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // No layout declares variables, so BR holds only _all, id 0.
        return localId == 0 ? "_all" : null;
    }
}
