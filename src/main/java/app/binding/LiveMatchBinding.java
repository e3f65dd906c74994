/*
 * Binds the live-match screen: a ConstraintLayout root with an AppBarLayout and a LinearLayout
 * that each include a view_title_text layout, plus a collapsing toolbar, a leaderboard button, two
 * RecyclerViews, a filter FAB and a child container. Two string variables are bound. setTitleOne
 * stores mTitle and sets dirty bit 4, and setTitleTwo stores mSubtitle and sets bit 8; each then
 * requests a rebind. executeBindings takes a copy of the mask and clears it, pushes each string
 * whose bit or the full-invalidation bit 16 is set, then runs both included bindings. Bits 1 and 2
 * only record changes reported by the included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LiveMatchBinding extends CollapsingHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Every bit is set at first; the constructor's invalidateAll then narrows the mask to 16.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 1 (the app bar) holds an include whose binding goes to slot 4, and slot 2 (the
        // LinearLayout) holds one whose binding goes to slot 3; slots 5 to 11 are the views found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"view_title_text"}, new int[]{4}, new int[]{R.layout.view_title_text});
        sIncludes.setIncludes(2, new String[]{"view_title_text"}, new int[]{3}, new int[]{R.layout.view_title_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 5);
        sViewsWithIds.put(R.id.collapsing_live_match_toolbar, 6);
        sViewsWithIds.put(R.id.btnLeaderBoard, 7);
        sViewsWithIds.put(R.id.live_top_recycler_view, 8);
        sViewsWithIds.put(R.id.LiveSportsRecyclerView, 9);
        sViewsWithIds.put(R.id.fab_live_tv_filter, 10);
        sViewsWithIds.put(R.id.child_container, 11);
    }

    public LiveMatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // With this object's own mask clear, pending work in either included title binding decides
        // the result.
        if (secondTabs.hasPendingBindings()) {
            return true;
        }
        if (firstTabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings contain 16, so the next pass pushes both strings even
            // if neither setter has run.
            mDirtyFlags = 16L;
        }

        secondTabs.invalidateAll();
        firstTabs.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is handled with bit 1 and field 1 with bit 2; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onTitleOneChanged((TitleTextBinding) object, fieldId);
            }
            case 1: {
                return onTitleTwoChanged((TitleTextBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the reset happen under one lock, so a setter that runs during the pass
            // sets its bit in the fresh mask, and that bit is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // dirty bits: 4 = title, 8 = subtitle
        String title = this.mTitle;
        String subtitle = this.mSubtitle;
        // Worked example: after only setTitleOne the mask is 4, so 4 & 20 = 4 and 4 & 24 = 0, and
        // only secondTabs gets a new title. After invalidateAll the mask is 16, and both masks
        // match.
        long titleDirty = dirtyFlags & 20;
        long subtitleDirty = dirtyFlags & 24;
        if (subtitleDirty != 0) {
            // The strings cross over: the subtitle goes to firstTabs and the title to secondTabs.
            firstTabs.setTitle(subtitle);
        }

        if (titleDirty != 0) {
            secondTabs.setTitle(title);
        }

        // Both children run even when neither string changed, so their own pending work is still
        // carried out.
        ViewDataBinding.executeBindingsOn(secondTabs);
        ViewDataBinding.executeBindingsOn(firstTabs);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 360 goes to setTitleOne and 8 to setTitleTwo, the same ids those setters pass to
        // notifyPropertyChanged. A non-String value fails the cast with ClassCastException, and an
        // unknown id returns false.
        boolean variableSet = true;
        if (360 == variableId) {
            setTitleOne((String) variable);
        } else if (8 == variableId) {
            setTitleTwo((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleOne(String title) {
        // The field is written outside the lock; only the dirty bit is set under synchronization.
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Observers of this binding are notified before the rebind is requested.
        notifyPropertyChanged(360);
        super.requestRebind();
    }

    public void setTitleTwo(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Sets bit 1 for fieldId 0. Since 1 is in neither 20 nor 24, this only marks the binding as
     * pending and pushes no title.
     */
    private boolean onTitleOneChanged(TitleTextBinding TitleOne, int fieldId) {
        switch (fieldId) {
            // any change of the included title
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Works like onTitleOneChanged but with bit 2, which is also outside both masks.
     */
    private boolean onTitleTwoChanged(TitleTextBinding TitleTwo, int fieldId) {
        switch (fieldId) {
            // any change of the included title
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private LiveMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two included title bindings; slot 1 is cast to
        // AppBarLayout, and the included bindings come from slots 4 and 3.
        super(bindingComponent, root, 2, (RecyclerView) bindings[9],
                (AppBarLayout) bindings[1],
                (MaterialButton) bindings[7],
                (FrameLayout) bindings[11],
                (CollapsingToolbarLayout) bindings[6],
                (FloatingActionButton) bindings[10],
                (RecyclerView) bindings[8],
                (CoordinatorLayout) bindings[5],
                (TitleTextBinding) bindings[4],
                (TitleTextBinding) bindings[3]);
        // Clears the mapBindings tags on the app bar, the root and the container, the three views
        // mapped without an id.
        this.AppBar.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mContainer = (LinearLayout) bindings[2];
        mContainer.setTag(null);
        // Both title bindings become children of this one, so their rebind requests are routed
        // here.
        setContainedBinding(firstTabs);
        setContainedBinding(secondTabs);
        setRootTag(root);
        invalidateAll();
    }
}
