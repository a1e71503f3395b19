/*
 * Holds a list of color schemes and a DiffUtil item callback for computing list updates, plus a
 * helper that records a named analytics event. The list and callback are public mutable fields
 * shared with whoever uses the manager.
 */
package app.nativead;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.google.firebase.analytics.FirebaseAnalytics;

import model.ColorScheme;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AdListManager {

    public ArrayList<ColorScheme> items = new ArrayList<>();

    public ItemDiffCallback diffCallback = new ItemDiffCallback();

    public final void logEvent(Activity activity, String eventName) {
        try {
            // A null eventName is logged as "null" through concatenation, and any Exception from
            // analytics is discarded.
            FirebaseAnalytics.getInstance(activity).logEvent("" + eventName, new Bundle());
        } catch (Exception e) {

        }
    }

    public static final class ItemDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            ColorScheme oldScheme = (ColorScheme) oldItem;
            ColorScheme newScheme = (ColorScheme) newItem;

            // Item identity is the id alone, compared null-safely.
            return Intrinsics.areEqual(oldScheme.id, newScheme.id);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            ColorScheme oldScheme = (ColorScheme) oldItem;
            ColorScheme newScheme = (ColorScheme) newItem;

            // Only names are compared, so a change limited to other fields counts as unchanged
            // content.
            return Intrinsics.areEqual(oldScheme.name, newScheme.name);
        }
    }

}
