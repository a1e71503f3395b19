/*
 * Click handler for one row of the bubble color list in MainActivity. When a different row is
 * tapped, it moves the adapter's selection, logs an analytics event named after the color, and
 * stores the index under "bubposition". It then sets the four level-meter images in the activity's
 * binding from that index. The adapter, the preferences and the binding all share this single
 * selected index.
 */
package app.events;

import android.content.SharedPreferences;
import android.view.View;

import com.dalledor.app.levelmeter.activities.MainActivity;

import app.ui.binding.MainActivityBinding;

public final class BubbleColorClickListener implements View.OnClickListener {
    public final MainActivity.ColorSchemeAdapter.ColorViewHolder holder;
    public final MainActivity.ColorSchemeAdapter adapter;
    public final MainActivity activity;

    public BubbleColorClickListener(MainActivity.ColorSchemeAdapter.ColorViewHolder holder, MainActivity.ColorSchemeAdapter adapter, MainActivity activity) {
        this.holder = holder;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, while the holder has
        // no current position. The click is then ignored.
        int position = holder.getAdapterPosition();
        if (position != -1) {
            int previousPosition = adapter.selectedIndex;
            // Tapping the row that is already selected does nothing, so no event is logged and
            // nothing is saved again.
            if (previousPosition != position) {
                // The index is updated before either redraw, so both notifyItemChanged calls run
                // while the adapter already holds the new value.
                adapter.selectedIndex = position;
                // Redraw the previously selected item
                adapter.notifyItemChanged(previousPosition);
                int selectedPosition = adapter.selectedIndex;
                // Indexes 0 to 5 map to the six logged color names. Any other index logs nothing
                // but is still saved and applied below. For example, moving from 2 to 4 redraws
                // row 2, logs "M_Bubble_Blue", redraws row 4 and stores 4.
                if (selectedPosition == 0) {
                    activity.colorRepository.logEvent(activity.getActivity(), "M_Bubble_Green");
                } else if (selectedPosition == 1) {
                    activity.colorRepository.logEvent(activity.getActivity(), "M_Bubble_Yellow");
                } else if (selectedPosition == 2) {
                    activity.colorRepository.logEvent(activity.getActivity(), "M_Bubble_Dew");
                } else if (selectedPosition == 3) {
                    activity.colorRepository.logEvent(activity.getActivity(), "M_Bubble_Orange");
                } else if (selectedPosition == 4) {
                    activity.colorRepository.logEvent(activity.getActivity(), "M_Bubble_Blue");
                } else if (selectedPosition == 5) {
                    activity.colorRepository.logEvent(activity.getActivity(), "M_Bubble_Red");
                }
                // Redraw the newly selected item
                adapter.notifyItemChanged(adapter.selectedIndex);
                ((SharedPreferences) activity.getSharedPreferences().preferences).edit().putInt("bubposition", adapter.selectedIndex).apply();
                MainActivityBinding binding = activity.binding;
                // Each getter maps the same index to a drawable, so all four images change
                // together.
                binding.horizontalBubbleView.setImageResource(activity.getBubbleHorizontalRes(adapter.selectedIndex));
                binding.verticalBubbleView.setImageResource(activity.getBubbleVerticalRes(adapter.selectedIndex));
                binding.centerPointView.setImageResource(activity.getCenterCrossRes(adapter.selectedIndex));
                binding.bubbleSurfaceView.setImageResource(activity.getTargetCenterRes(adapter.selectedIndex));
            }
        }
    }
}
