/*
 * Binds the sport matches layout. It maps nine slots, wires two included layouts as nested
 * bindings and a view stub through a proxy, and pushes the search text into the title include.
 * setSearchText stores the text, sets its dirty bit and requests a rebind. executeBindings later
 * takes a snapshot of the flags, writes the title when needed, then runs the title, market and
 * stub bindings in that order. Changes reported by either include reach their own dirty bits
 * through onFieldChange, and hasPendingBindings also asks both includes, so the whole tree counts
 * as pending while any part of it is.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Sports match list screen binding. Its only variable is the search text, which becomes the title
 * of the included title view. Dirty bits: 1 is the title include, 2 is the market include, 4 is
 * the search text and 8 is a full rebind.
 */
public class FragmentSportMatchesBindingImpl extends FragmentSportMatchesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first; the constructor's invalidateAll then narrows the flags to 8.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        // Nine slots in total, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit under slot 1, the inner linear layout, and fill slots 2 and 3. That
        // layout becomes rootLayout, while slot 0 is the loading container.
        sIncludes.setIncludes(1, new String[]{"view_title_text", "item_market"}, new int[]{2, 3}, new int[]{R.layout.view_title_text, R.layout.item_market});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_sport_matches, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.noResultFound, 7);
        sViewsWithIds.put(R.id.filter_layout, 8);
    }

    public FragmentSportMatchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));

    }

    /**
     * Slot order differs from argument order; for example slot 0, the loading container, is the
     * second view argument.
     */
    private FragmentSportMatchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The no-results view is a ViewStub, so it is wrapped in a proxy. Its binding exists only
        // once the stub has been inflated.
        super(bindingComponent, view, 2, (FilterFabGroup) bindings[8], (LoadingContainerView) bindings[0], (MarketBinding) bindings[3], new androidx.databinding.ViewStubProxy((ViewStub) bindings[7]), (RecyclerView) bindings[6], (TitleTextBinding) bindings[2], (MaterialToolbar) bindings[5], (AppBarLayout) bindings[4]);

        this.loadingContainer.setTag(null);
        // Ties the market include to this binding, so the two are bound as one tree.
        setContainedBinding(this.matchesHeader);
        // Slot 1 is the linear layout that holds both includes.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // The proxy needs its containing binding so that a binding created at inflation time can
        // be linked back to this one.
        this.pagerAdapterHolder.setContainingBinding(this);
        setContainedBinding(this.sportTabs);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeMarketItem(MarketBinding marketBinding, int fieldId) {
        // Only field id 0 marks the header dirty; any other field reported by the include is
        // ignored here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 keeps hasPendingBindings true; executeBindings runs the market include on
            // every pass, whatever the bits are.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTitleText(TitleTextBinding titleTextBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 works like bit 2: the title include is run on every pass, and this bit only
            // keeps the binding pending.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title include and local id 1 is the market include, matching the order
        // given to the superclass.
        if (localFieldId == 0) {
            return onChangeTitleText((TitleTextBinding) object, fieldId);
        }
        // Any local id other than 0 or 1 belongs to neither include and is ignored.
        if (localFieldId != 1) {
            return false;

        }
        return onChangeMarketItem((MarketBinding) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own set, a pending change inside either include keeps this
        // binding pending.
        if (this.sportTabs.hasPendingBindings() || this.matchesHeader.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone forces every dependent expression, because the title mask 12 includes
            // it.
            this.mDirtyFlags = 8;
        }
        // The includes are invalidated too, so their views are rewritten in the same pass.
        this.sportTabs.invalidateAll();
        this.matchesHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Any other id is reported as unhandled, so the framework can tell that this layout has no
        // such variable.
        if (61 == variableId) {
            // A value that is neither null nor a String makes this cast throw ClassCastException.
            setSearchText((String) variable);
            handled = true;

        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step means a setter that runs during
            // the pass sets bits for another pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The field is read after the snapshot, so the title always gets the latest text.
        String message = this.searchText;
        // 12 is 4 | 8: the search text changed, or a full rebind.
        if ((dirtyFlags & 12) != 0) {
            // Example: after setSearchText alone the flags are 4, and 4 & 12 is 4, so the title is
            // set; after a market change alone they are 2, and 2 & 12 is 0, so the title is left
            // as it is.
            this.sportTabs.setTitle(message);
        }
        // The nested bindings run after the title is set, so the title include shows the new text
        // in the same pass.
        ViewDataBinding.executeBindingsOn(this.sportTabs);
        ViewDataBinding.executeBindingsOn(this.matchesHeader);
        // the stub's binding exists only after it has been inflated
        if (this.pagerAdapterHolder.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.pagerAdapterHolder.getBinding());
        }
    }

    @Override
    public void setSearchText(String text) {
        // This setter stores the text in the this.searchText field, which executeBindings reads as
        // the title.
        this.searchText = text;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Observers hear of id 61 before the rebind is scheduled; setVariable routes the same id
        // here.
        notifyPropertyChanged(61);
        super.requestRebind();
    }
}
