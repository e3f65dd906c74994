/*
 * A base fragment that wires a RecyclerView with a vertical linear or grid layout manager, an
 * optional fade-and-drop layout animation, an optional load-more scroll listener and an optional
 * swipe-to-refresh layout. Subclasses must call setupLinearList or setupGridList before
 * setAdapter, because setAdapter reaches only a view stored by those methods and otherwise logs an
 * error. setRefreshLayout registers this fragment as the refresh listener and stores the layout,
 * which setLoading and stopRefreshing then consult. The isLoading field is shared with the scroll
 * listener so that one load is requested per item count.
 */
package app.base.ui;

import android.content.Context;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Jambobet.sport.R;

/**
 * Generic Fragment for list controls
 */
public abstract class RecyclerListFragment<B extends ViewDataBinding>
        extends BaseActivityFragment<B>
        implements SwipeRefreshLayout.OnRefreshListener {
    protected int currentPage = 1;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Set by the scroll listener after it calls onLoadMore, and cleared once the item count
     * differs from the count recorded at that call; it is separate from the base class loading
     * state.
     */
    private boolean isLoading;

    /**
     * Load more callback
     */
    private void onLoadMore(int totalItemsCount) {

    }

    /**
     * Apply animation to recycler view
     */
    private void applyLayoutAnimation(RecyclerView recyclerView) {
        // The fade runs for 2000 ms but the slide runs for only 100 ms, so each item drops in from
        // one own height above almost at once and keeps fading in afterwards.
        AnimationSet set = new AnimationSet(true);

        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(2000);
        set.addAnimation(animation);

        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        animation.setDuration(100);
        set.addAnimation(animation);

        // The 0.5 delay is a fraction of the animation duration, so each child starts half a
        // duration after the one before it.
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        recyclerView.setLayoutAnimation(controller);
    }

    /**
     * Attach a swipe refresh layout for the list
     */
    private void attachRefreshLayout(SwipeRefreshLayout layout, int color) {
        // A null layout is ignored, and any layout stored earlier stays attached.
        if (layout != null) {
            layout.setColorSchemeResources(color);
            layout.setOnRefreshListener(this);
            refreshLayout = layout;
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void setLoading(boolean isLoading) {
        // While a refresh layout is attached and its isRefreshing() returns true, the base loading
        // state is left unchanged. Without a refresh layout, the call always goes to the base
        // class.
        if (refreshLayout == null || !refreshLayout.isRefreshing()) {
            super.setLoading(isLoading);
        }
    }

    /**
     * Setup list adapter
     */
    protected void setAdapter(RecyclerView.Adapter adapter) {
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        } else {
            Log.e("List Fragment: ", "Error: The recycler view does not initialized yet, please set up the recycler view first.");
        }
    }

    /**
     * Setup the refresh layout
     */
    protected void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        // The primary color is the only color of the refresh spinner.
        attachRefreshLayout(refreshLayout, R.color.colorPrimary);
    }

    /**
     * Setup linear layout for the recycler view
     */
    protected void setupLinearList(RecyclerView recyclerView, boolean isLoadMore, boolean animate) {
        if (recyclerView != null) {
            // The load-more listener receives this same manager, so its position queries match
            // what the list shows.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);

            if (isLoadMore) {
                recyclerView.addOnScrollListener(new LoadMoreScrollListener(layoutManager));
            }

            if (animate) {
                applyLayoutAnimation(recyclerView);
            }

            // The view is stored only after it is configured; a null argument leaves any earlier
            // view in place.
            this.recyclerView = recyclerView;
        }
    }

    /**
     * Setup grid layout for the recycler view
     */
    protected void setupGridList(RecyclerView recyclerView, int spanCount, boolean animate) {
        if (recyclerView != null) {
            // GridLayoutManager extends LinearLayoutManager, so the declared type fits; grids get
            // no load-more listener.
            LinearLayoutManager layoutManager = new NonScrollingGridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            if (animate) {
                applyLayoutAnimation(recyclerView);
            }

            this.recyclerView = recyclerView;
        }
    }

    /**
     * Stop refreshing
     */
    protected void stopRefreshing() {
        // Does nothing when no refresh layout was attached.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    private final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        private final LinearLayoutManager llm;
        private int loadTriggerCount;

        private LoadMoreScrollListener(LinearLayoutManager llm) {
            this.llm = llm;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only downward scrolls are checked, so scrolling up never triggers a load.
            if (dy > 0) {
                int visibleItemCount = llm.getChildCount();
                int totalItemCount = llm.getItemCount();
                int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();

                // For example, a load triggered at 20 items records 20; once the list grows to 30,
                // the next downward scroll clears the flag, while at 20 it stays set and blocks a
                // repeat.
                if (isLoading && totalItemCount != loadTriggerCount) {
                    isLoading = false;
                }
                // True when the last visible item reaches the end: with first visible 15, 5
                // visible and 20 total, 20 <= 20 triggers a load.
                if (!isLoading && (totalItemCount <= (firstVisibleItemPosition + visibleItemCount))) {
                    onLoadMore(totalItemCount);
                    loadTriggerCount = totalItemCount;
                    isLoading = true;
                }
            }
        }

    }

    private static final class NonScrollingGridLayoutManager extends GridLayoutManager {

        NonScrollingGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            // Returning false turns off predictive item animations for this grid.
            return false;
        }
    }
}
