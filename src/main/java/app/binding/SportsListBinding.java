/*
 * Binds the sports list screen: app bar, collapsing toolbar, two recycler views, a filter group,
 * an empty-state view stub and two included title bindings. The sport name and top leagues title,
 * set directly or through setVariable, each store the value, set their own dirty bit and request a
 * rebind. executeBindings then pushes each changed string into its title binding and runs the
 * pending bindings of both includes, and of the stub once it is inflated. invalidateAll cascades
 * into both includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class SportsListBinding extends SportChampionshipsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRootLayout;
    /**
     * Bits: 0x1 and 0x2 from the observed title bindings, 0x4 top leagues title, 0x8 sport name,
     * 0x10 full invalidation; -1 keeps everything pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public SportsListBinding(final DataBindingComponent component, final View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, SportsListBinding.sIncludes, SportsListBinding.sViewsWithIds));
    }

    private SportsListBinding(final DataBindingComponent component, final View root, final Object[] objects) {
        // The 2 declares two observable local fields, which onFieldChange receives as ids 0 and 1;
        // the stub is wrapped in a ViewStubProxy so its binding can be reached after inflation.
        super(component, root, 2, (AppBarLayout) objects[1], (CollapsingToolbarLayout) objects[5],
                (FilterFabGroup) objects[9], (CoordinatorLayout) objects[0],
                new ViewStubProxy((ViewStub) objects[8]), (RecyclerView) objects[7], (RecyclerView) objects[6],
                (TitleTextBinding) objects[4], (TitleTextBinding) objects[3]);
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        this.mRootLayout = (LinearLayout) objects[2];
        this.mRootLayout.setTag(null);
        this.emptyState.setContainingBinding(this);
        // Registering the includes as contained bindings forwards their rebind requests to this
        // binding, so they run within its pass.
        this.setContainedBinding(this.sportNameTitle);
        this.setContainedBinding(this.topLeaguesTitle);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    private boolean onChangeSecondaryTitleBinding(final TitleTextBinding titleTextBinding, final int fieldId) {
        // Field id 0 stands for a change of the whole observed object; any other id returns false,
        // so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangePrimaryTitleBinding(final TitleTextBinding titleTextBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void setTopLeaguesTitle(final String mTopLeaguesTitle) {
        // Bit 0x4 feeds topLeaguesTitle. The title is not observable, so only this setter refreshes
        // it.
        this.mTopLeaguesTitle = mTopLeaguesTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // Fires a change for id 313, the same id setVariable routes to this setter.
        this.notifyPropertyChanged(313);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include also counts, since its bindings run from executeBindings
        // here.
        if (this.topLeaguesTitle.hasPendingBindings()) {
            return true;
        }
        if (this.sportNameTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside both masks in executeBindings (0x14 and 0x18), so the next pass
            // pushes both titles, null or not.
            this.mDirtyFlags = 16L;
        }
        this.topLeaguesTitle.invalidateAll();
        this.sportNameTitle.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeSecondaryTitleBinding((TitleTextBinding)object, fieldId);
            }
            case 0: {
                return this.onChangePrimaryTitleBinding((TitleTextBinding)object, fieldId);
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (313 == variableId) {
            // A value that is not a String fails the cast with ClassCastException; ids other than
            // 313 and 310 return false to report the variable as unhandled.
            this.setTopLeaguesTitle((String)variable);
        }
        else {
            if (310 != variableId) {
                return false;
            }
            this.setSportName((String)variable);
        }
        return true;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mTopLeaguesTitle = this.mTopLeaguesTitle;
        final String mSportName = this.mSportName;
        // 0x14 means the top leagues title changed or everything was invalidated. 0x18 means
        // the sport name changed or everything was invalidated.
        final long topLeaguesTitleFlags = mDirtyFlags & 0x14L;
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            // The sport name goes to sportNameTitle and the top leagues title goes to
            // topLeaguesTitle.
            this.sportNameTitle.setTitle(mSportName);
        }
        // Example: after setSportName alone the flags are 0x8; 0x8 & 0x18 is nonzero but 0x8 &
        // 0x14 is zero, so only sportNameTitle is updated.
        if (topLeaguesTitleFlags != 0L) {
            this.topLeaguesTitle.setTitle(mTopLeaguesTitle);
        }
        // Runs the includes' pending bindings now so a title set above reaches their views in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.topLeaguesTitle);
        ViewDataBinding.executeBindingsOn(this.sportNameTitle);
        // the empty state stub only has a binding once it has been inflated
        if (this.emptyState.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyState.getBinding());
        }
    }
    
    @Override
    public void setSportName(final String mSportName) {
        // Stored in mSportName and marked by 0x8, which only sportNameTitle's mask reads.
        this.mSportName = mSportName;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(310);
        super.requestRebind();
    }
    
    static {
        // Parent slot 1 is the app bar and slot 2 the root LinearLayout, per the constructor's
        // casts; the title inside the app bar lands at slot 4, the other at slot 3.
        SportsListBinding.sIncludes.setIncludes(1, new String[] { "view_title_text" }, new int[] { 4 }, new int[] { R.layout.view_title_text });
        SportsListBinding.sIncludes.setIncludes(2, new String[] { "view_title_text" }, new int[] { 3 }, new int[] { R.layout.view_title_text });
        (sViewsWithIds = new SparseIntArray()).put(R.id.collapsing_live_match_toolbar, 5);
        SportsListBinding.sViewsWithIds.put(R.id.sport_top_leagues_recycler_view, 6);
        SportsListBinding.sViewsWithIds.put(R.id.recycler_view, 7);
        SportsListBinding.sViewsWithIds.put(R.id.noResultFound, 8);
        SportsListBinding.sViewsWithIds.put(R.id.filter_layout, 9);
    }
}
