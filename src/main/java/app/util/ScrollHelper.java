/*
 * Scrolls a RecyclerView vertically through its nested-scroll parent, or smooth-scrolls to a
 * position when the parent does not consume the scroll.
 */
package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollHelper {

    public static void scrollViewBy(RecyclerView v, int dy, int fallbackDy) {
        v.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        if (v.dispatchNestedPreScroll(0, dy, null, null)) {
            v.dispatchNestedScroll(0, 0, 0, dy, null);
            v.stopNestedScroll();
        } else {
            v.smoothScrollToPosition(fallbackDy);
        }
    }
}
