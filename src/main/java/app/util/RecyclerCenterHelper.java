/*
 * Helps centre items in a horizontal RecyclerView. One method pads the list so an item can rest in
 * the middle of the screen. The other wires the adapter, a zooming layout manager and a snap
 * helper.
 */
package app.util;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.managers.layout.CenterZoomLayoutManager;

public final class RecyclerCenterHelper {

    public static void applyCenteredPadding(Activity activity,
                                            RecyclerView recycler) {
        // A positive start padding means padding is already applied, so repeat calls leave it
        // unchanged.
        if (recycler.getPaddingStart() > 0) {
            return;
        }
        int itemWidth = activity.getResources()
                .getDimensionPixelSize(R.dimen.top_nav_item_width);

        // Example: a 1080 px screen and a 300 px item give (1080 - 300) / 2 = 390 px on each side.
        int sidePadding = (ViewUtils.getScreenWidth(activity) - itemWidth) / 2;

        recycler.setPadding(sidePadding, 0, sidePadding, 0);
    }

    public static void setupCenterZoomList(RecyclerView recyclerView,
                                           RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {


        // Clearing any existing fling listener lets LinearSnapHelper attach; attachToRecyclerView
        // throws if another OnFlingListener is already set.
        recyclerView.setOnFlingListener(null);
        // Lets items draw into the padding so edge items can scroll to the centre.
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(
            new CenterZoomLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false)
        );
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(recyclerView);
    }
}
