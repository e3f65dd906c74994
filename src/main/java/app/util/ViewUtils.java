/*
 * Static helpers for views and lists that keep no state of their own; each reads or configures the
 * view or adapter it is given. Empty-state reporting works by registering an observer on the
 * adapter, so the listener is called after every data change the adapter announces.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

public final class ViewUtils {

    public static Bitmap decodeThumbnail(byte[] bytes){
        if (bytes == null){
            // Null or undecodable bytes give a blank 1x1 ARGB_8888 bitmap instead of null.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (b == null) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        // Scales to 40x40 without filtering, whatever the source aspect ratio.
        return Bitmap.createScaledBitmap(b,40,40, false);
    }

    public static int getYOnScreen(final View view){
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        // Index 1 of the location array holds the view's top edge in screen pixels.
        return viewLocation[1];
    }

    public static RecyclerView getPagerRecyclerView(final ViewPager2 pager) {
        View view = pager.getChildAt(0);
        // Gives the pager's first child when it is a RecyclerView, and null otherwise.
        return view instanceof RecyclerView ? (RecyclerView) view : null;
    }

    static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static void observeEmptyState(final RecyclerView.Adapter adapter, final EmptyStateListener listener) {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Every callback reports the current item count, not the change, so the listener
                // can receive the same value several times in a row.
                listener.onEmptyChanged(adapter.getItemCount() == 0);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                listener.onEmptyChanged(adapter.getItemCount() == 0);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                listener.onEmptyChanged(adapter.getItemCount() == 0);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                listener.onEmptyChanged(adapter.getItemCount() == 0);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                listener.onEmptyChanged(adapter.getItemCount() == 0);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                listener.onEmptyChanged(adapter.getItemCount() == 0);
            }
        });
    }

    public static void setAppBarDraggable(final boolean enabled, final AppBarLayout appBarLayout) {
        // The cast requires CoordinatorLayout layout params; other params throw
        // ClassCastException. If no behavior is attached yet, no drag callback is set, but the
        // expand below still runs.
        final AppBarLayout.Behavior behavior = (AppBarLayout.Behavior)
                ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return enabled;
                }
            });
        }

        if (!enabled) {
            // Turning dragging off also expands the bar fully, so it cannot stay collapsed while
            // dragging is disabled.
            appBarLayout.setExpanded(true);
        }
    }

    public interface EmptyStateListener {
        /**
         * Receives true when the adapter has no items and false otherwise.
         */
        void onEmptyChanged(boolean isListEmpty);
    }
}
