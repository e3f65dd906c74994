/*
 * Binds the lottery order screen: a coordinator root with an app bar that holds an included draw
 * layout, a collapsing toolbar, a toolbar, a frame layout and the order items list. The one
 * variable, the order item, is stored by setOrderItem, which sets bit 0x2 and requests a rebind.
 * executeBindings then passes the item down to the included summaryBinding and runs it. Changes
 * reported by summaryBinding set bit 0x1, which reruns it without resending the item.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryOrderItem;

/**
 * Binding for a lottery order screen with one included draw layout that receives the order item.
 */
public class LotteryOrderBindingImpl extends LotteryOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 AppBarLayout holding the include, 2 the included draw binding,
        // 3..6 tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The first argument is the parent slot; the name, slot and layout arrays are parallel,
        // with one entry per include.
        sIncludes.setIncludes(1
            , new String[] {"item_super_toto_draw"}
            , new int[] {2}
            , new int[] {R.layout.item_super_toto_draw});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.youtube_fragment, 5);
        sViewsWithIds.put(R.id.recycler_view_order_items, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Kept only so its tag can be cleared; no binding writes to it.
     */
    @Nullable
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public LotteryOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 6 and creates the included binding for slot 2 from
        // sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LotteryOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is the included this.summaryBinding binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (app.binding.PrineVexSelectedNumbersBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Registers this.summaryBinding so its changes route to onChangeDrawItem.
        this.setContainedBinding(this.summaryBinding);
        // Slots 0 and 1 have no superclass field, so they are kept here and their binding tags
        // cleared.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x4 and invalidates summaryBinding, so the first pass sends the item, which stays
        // null until setOrderItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; 0x1 is this.summaryBinding changes and 0x2 the order item, per the
                // flag map below.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its next run redoes everything and not
        // just its own dirty parts.
        this.summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding stays pending while the included draw binding has work, even when this one's
        // flags are clear.
        if (this.summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 176 is the generated id for the orderItem variable; any other id is reported as not set.
        if (176 == variableId) {
            // Throws ClassCastException if the value is not a LotteryOrderItem; null is accepted.
            setOrderItem((LotteryOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderItem(LotteryOrderItem lotteryOrder) {
        // Stored before the flag is set, so a bind pass triggered by that flag reads the new item.
        this.lotteryOrder = lotteryOrder;
        synchronized(this) {
            // Marks only the order-item bit so executeBindings pushes the new item into this.summaryBinding.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the orderItem variable changed.
        notifyPropertyChanged(176);
        // Several setOrderItem calls before the pass runs leave only the last item, since
        // executeBindings reads the field once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawItem((app.binding.PrineVexSelectedNumbersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawItem(app.binding.PrineVexSelectedNumbersBinding DrawItem, int fieldId) {
        // Only field id 0 counts; other ids reported by summaryBinding are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                // A true result makes the data binding library request a rebind for this binding.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        LotteryOrderItem item = null;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a change arriving mid-bind sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a setOrderItem that races with this pass sets 0x2
        // again, so the next pass sends the newer item.
        item = lotteryOrder;

        // 0x6 covers the order-item flag and the full-rebind flag; a this.summaryBinding-only change (0x1)
        // does not resend the item.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item is passed through as is when no order has been set.
                this.summaryBinding.setOrderItem(item);
        }
            // Runs summaryBinding on every pass, so its own pending changes are applied even when
            // only bit 0x1 was set.
            ViewDataBinding.executeBindingsOn(this.summaryBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DrawItem
        flag 1 (0x2L): lotteryOrder
        flag 2 (0x4L): null
    flag mapping end*/
}
