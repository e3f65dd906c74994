/*
 * Maps the deposit-item screen's views into slots and binds one value, the title, into the
 * toolbar. setTitle and setVariable store the title and set bit 0x1, invalidateAll sets 0x2, and
 * both request a rebind. executeBindings takes and clears the flags under the lock, then pushes
 * the title through ViewBindings.setToolbarTitle when either bit is set. The listener is only
 * stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindings;

import com.Jambobet.sport.R;

/**
 * Item chooser screen; only the toolbar title is bound.
 */
public class FragmentChooseDepositItemBindingImpl extends FragmentChooseDepositItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the list is found by id. The loading view and toolbar fill slots 0 and 1 through
        // layout tags, which the constructor clears afterwards.
        viewsWithIds.put(R.id.recycler_view_choose_item, 2);
    }

    public FragmentChooseDepositItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 0 and 1 come from layout tags and slot 2 from the recycler id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private FragmentChooseDepositItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
                );
        // Clears the tags on the two tagged views once they are captured, so they are not treated
        // as unbound views again.
        this.loadingView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        // The title is stored before the bit is set, and executeBindings reads it on the next
        // pass. A second call before that pass just overwrites it.
        this.mTitle = title;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies observers of id 356, the same id that setVariable routes to this setter.
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    @Override
    public void setListener(app.payment.PaymentChooseListener listener) {
        // The listener is only stored. executeBindings never reads it, so no dirty bit or rebind
        // follows.
        this.mListener = listener;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 356 is handled, and a non-String value fails the cast. Any other id returns
        // false and changes nothing.
        if (356 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is invalidate-all and also passes the 0x3 mask below.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setTitle call made during the pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses one value even if setTitle runs meanwhile.
        java.lang.String title = mTitle;

        // 0x3 is title or invalidate-all, so the first pass sets the title even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setToolbarTitle(this.toolbar, title);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    	/* flag mapping
		flag 0 (0x1L): title
		flag 1 (0x2L): invalidate all
	flag mapping end*/
}
