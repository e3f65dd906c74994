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
    private long mDirtyFlags = -1L;

    public SportsListBinding(final DataBindingComponent component, final View root) {
        // The 10 slots are index 0 for the coordinator root, 1 for the app bar, 2 for the inner
        // root layout, 3 and 4 for the included titles, and 5 to 9 for the id table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, SportsListBinding.sIncludes, SportsListBinding.sViewsWithIds));
    }

    private SportsListBinding(final DataBindingComponent component, final View root, final Object[] objects) {
        // Two observed slots: slot 0 is the primary title binding and slot 1 is the secondary. The
        // stub at index 8 is wrapped so its binding can be reached after inflation.
        super(component, root, 2, (AppBarLayout) objects[1], (CollapsingToolbarLayout) objects[5],
                (FilterFabGroup) objects[9], (CoordinatorLayout) objects[0],
                new ViewStubProxy((ViewStub) objects[8]), (RecyclerView) objects[7], (RecyclerView) objects[6],
                (TitleTextBinding) objects[4], (TitleTextBinding) objects[3]);
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        this.mRootLayout = (LinearLayout) objects[2];
        this.mRootLayout.setTag(null);
        // Links the stub to this binding so that, once inflated, its binding is part of this
        // binding's pass.
        this.emptyState.setContainingBinding(this);
        this.setContainedBinding(this.headerBinding);
        this.setContainedBinding(this.footerBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    /**
     * Slot 1 maps to 0x2 and slot 0 to 0x1. These bits only make hasPendingBindings true, because
     * executeBindings does not test them.
     */
    private boolean onChangeSecondaryTitleBinding(final TitleTextBinding titleTextBinding, final int fieldId) {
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
    public void setToolbarTitle(final String mSportTitle) {
        // Bit 0x4 feeds footerBinding. The title is not observable, so only this setter refreshes
        // it.
        this.mSportTitle = mSportTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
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
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is included in both title masks, so both titles are pushed again.
            this.mDirtyFlags = 16L;
        }
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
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
            this.setToolbarTitle((String)variable);
        }
        else {
            if (310 != variableId) {
                return false;
            }
            this.setChampionshipName((String)variable);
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
        final String mSportTitle = this.mSportTitle;
        final String mChampionshipTitle = this.mChampionshipTitle;
        // 0x14 means the sport title changed or everything was invalidated. 0x18 means the
        // championship name changed or everything was invalidated.
        final long sportTitleFlags = mDirtyFlags & 0x14L;
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            // The championship name goes to headerBinding and the sport title goes to
            // footerBinding. The header and footer names do not match the setters.
            this.headerBinding.setTitle(mChampionshipTitle);
        }
        if (sportTitleFlags != 0L) {
            this.footerBinding.setTitle(mSportTitle);
        }
        ViewDataBinding.executeBindingsOn(this.footerBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        // the empty state stub only has a binding once it has been inflated
        if (this.emptyState.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyState.getBinding());
        }
    }
    
    @Override
    public void setChampionshipName(final String mChampionshipTitle) {
        // Stored in mChampionshipTitle and marked by 0x8, which only headerBinding's mask reads.
        this.mChampionshipTitle = mChampionshipTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(310);
        super.requestRebind();
    }
    
    static {
        SportsListBinding.sIncludes.setIncludes(1, new String[] { "view_title_text" }, new int[] { 4 }, new int[] { R.layout.view_title_text });
        SportsListBinding.sIncludes.setIncludes(2, new String[] { "view_title_text" }, new int[] { 3 }, new int[] { R.layout.view_title_text });
        (sViewsWithIds = new SparseIntArray()).put(R.id.collapsing_live_match_toolbar, 5);
        SportsListBinding.sViewsWithIds.put(R.id.sport_top_leagues_recycler_view, 6);
        SportsListBinding.sViewsWithIds.put(R.id.recycler_view, 7);
        SportsListBinding.sViewsWithIds.put(R.id.noResultFound, 8);
        SportsListBinding.sViewsWithIds.put(R.id.filter_layout, 9);
    }
}
