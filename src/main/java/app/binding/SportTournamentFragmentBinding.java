/*
 * Wires the tournament screen's views: a collapsing app bar with a header, a period picker, tabs,
 * a non-swiping pager, a floating button and a loading container. It also wires a view stub whose
 * layout is inflated only on demand. There are no data variables. executeBindings clears the
 * single refresh flag and, once the stub has been inflated with its own binding, runs that
 * binding's pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SportTournamentFragmentBinding extends SportTournamentLeaderboardFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root constraint layout, found by tag, and the ids fill slots 1 to 10,
        // making eleven slots in all.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.Jambobet.sport.R.id.loading, 1);
        viewsWithIds.put(com.Jambobet.sport.R.id.appBarLayout, 2);
        viewsWithIds.put(com.Jambobet.sport.R.id.collapsing_toolbar, 3);
        viewsWithIds.put(com.Jambobet.sport.R.id.tournament_header, 4);
        viewsWithIds.put(com.Jambobet.sport.R.id.period_text_layout, 5);
        viewsWithIds.put(com.Jambobet.sport.R.id.tournament_period_edit_text, 6);
        viewsWithIds.put(com.Jambobet.sport.R.id.tab_layout_sport_tournament, 7);
        viewsWithIds.put(com.Jambobet.sport.R.id.view_pager_sport_tournament, 8);
        viewsWithIds.put(com.Jambobet.sport.R.id.fab_search_myself, 9);
        viewsWithIds.put(com.Jambobet.sport.R.id.guestMode, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SportTournamentFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private SportTournamentFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewStub at slot 10 is wrapped in a ViewStubProxy so its binding can be created when
        // the stub inflates. The arguments follow the parent's order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager) bindings[8]
            );
        // Pointing the proxy back at this binding lets the layout inflated from the stub be bound
        // as its child.
        this.includedHeader.setContainingBinding(this);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id is reported as set without being stored.
            return variableSet;
    }


    
    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        return false;
    }

    
    @Override
    protected void executeBindings() {
        // Clears the flags first, so hasPendingBindings returns false even when there is no stub
        // binding to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, and afterwards too if the inflated
        // layout has no binding, so the call is made only when a binding exists.
        if (includedHeader.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(includedHeader.getBinding());
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
