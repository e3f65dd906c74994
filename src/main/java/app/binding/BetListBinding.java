/*
 * Binds a search-results screen: a loading container, a search field and its layout, a results
 * list, a stub for a no-results view, and two included bindings. Setters mark bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock and updates
 * only the views whose bits are set. It then rebinds the includes and, once inflated, the
 * no-results binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;


import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import androidx.databinding.adapters.ViewBindingAdapter;

public class BetListBinding extends RecyclerSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 loading container, 1 inner LinearLayout, 2 to 4 search layout, input and
        // list, 5 and 6 toolbar and title includes nested in slot 1, and 7 the stub, which is
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"toolbar", "view_title_text"}, new int[]{5, 6}, new int[]{R.layout.toolbar, R.layout.view_title_text});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noResultsStub, 7);
    }

    // views
    private final LinearLayout rootLayout;

    // state
    private long mDirtyFlags = -1L;

    public BetListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BetListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two localFieldId cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (LoadingContainerView) bindings[0]
                , new ViewStubProxy((ViewStub) bindings[7])
                , (RecyclerView) bindings[4]
                , (CustomTextInputEditText) bindings[3]
                , (StateTextInputLayout) bindings[2]
                , (TitleTextBinding) bindings[6]
                , (SearchToolbarBinding) bindings[5]
        );
        this.loadingContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.noResultsStub.setContainingBinding(this);
        this.resultsList.setTag(null);
        this.searchInput.setTag(null);
        this.searchLayout.setTag(null);
        setContainedBinding(this.titleText);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are read under the lock, while the includes are asked outside it, so
            // pending work in either include also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (titleText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which lies inside both masks 0x14 and 0x18 in executeBindings, so a full
            // rebind reapplies the listener and the list visibility even if neither setter ran.
            mDirtyFlags = 16;
        }
        toolbar.invalidateAll();
        titleText.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar and sets bit 0x1, slot 1 is the title and sets bit 0x2; any other
        // slot or a field id other than 0 reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModel((SearchToolbarBinding) object, fieldId);
            case 1:
                return onChangeTitleViewModel((TitleTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarViewModel(SearchToolbarBinding ToolbarViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitleViewModel(TitleTextBinding TitleViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        switch (variable) {
            // Unknown ids return false. A null for 208 throws when unboxed into setEmpty's
            // boolean.
            case 287:
                this.setClickListener((View.OnClickListener) variableValue);
                break;
            case 208:
                // Id 208 feeds setEmpty, so an empty result hides the
                // results list.
                this.setEmpty((Boolean) variableValue);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and zeroing under the lock means a setter that runs during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        boolean empty = this.empty;
        int resultsListVisibility = View.VISIBLE;
        boolean hasClickListener;
        // Example: after setClickListener(null) only 0x4 is dirty and hasClickListener is false,
        // so both search views become unclickable and the layout unfocusable.
        if ((dirtyFlags & 0x14L) != 0 && clickListener != null) {
            hasClickListener = true;
        } else {
            hasClickListener = false;
        }
        // Mask 0x18 is the empty bit 0x8 or invalidate-all 0x10; empty false leaves the VISIBLE
        // default, so a later setEmpty(false) shows the list again.
        if ((dirtyFlags & 0x18L) != 0) {
            dirtyFlags |= empty ? 0x40L : 0x20L;
            if (empty) {
                resultsListVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.resultsList.setVisibility(resultsListVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setOnClick(this.searchInput, clickListener, hasClickListener);
            this.searchLayout.setFocusable(hasClickListener);
            ViewBindingAdapter.setOnClick(this.searchLayout, clickListener, hasClickListener);
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(titleText);
        // The stub has a binding only after it has been inflated.
        if (this.noResultsStub.getBinding() != null) {
            executeBindingsOn(this.noResultsStub.getBinding());
        }
    }

    /**
     * Bit 0x4 marks the listener for the next pass; 287 is the same id setVariable routes here.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    public void setEmpty(boolean Empty) {
        this.empty = Empty;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

}
