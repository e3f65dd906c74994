/*
 * Keeps a row of two texts and an image in step with four inputs: a time, a status, a count and an
 * order object that is observed for changes. Each setter stores its value, sets one dirty bit,
 * announces the property and asks for a rebind. Changes reported by the observed order arrive
 * through onFieldChange and set bits as well. executeBindings later takes and clears all bits in
 * one locked step and updates only the views whose mask overlaps them, so several setter calls
 * before a frame cost one pass. The order drives the icon's visibility and drawable, and the count
 * drives the subtitle's text color.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.Jambobet.sport.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds time, status, count and an order-driven icon into an item row.
 */
public class OrderItemBindingImpl extends OrderItemBinding {

    /**
     * Both are null because the row has no included layouts and no extra views found by id, so the
     * four slots come from the layout's binding markers alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits set at start so the first rebind covers everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The root FrameLayout from slot 0; it carries no bound value and is held only so its tag can
     * be cleared.
     */
    private final FrameLayout container;

    public OrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: container at 0, then title 1, icon 2, subtitle 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes title, subtitle and icon in that order, which is slots 1, 3 and 2, not
     * slot order.
     */
    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves observer slot 0 for the order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.container = (FrameLayout) bindings[0];
        // Clearing the tags drops the binding markers left on these views once they have been
        // mapped into fields.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // This replaces the all-ones start value with just the full-refresh bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under, so a bit set just before this call is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 is the full-refresh flag; every mask below includes it.
            mDirtyFlags = 0x20L;
        }
        // The rebind is requested outside the lock; the bit is already set, so the next
        // executeBindings sees it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids here match the ones sent to notifyPropertyChanged: 29 time, 342 status, 227 order,
        // 350 count.
        if (29 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (342 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (227 == variableId) {
            setOrder((com.selvetia.totogaming.model.rest.data.response.account.Order) variable);
        }
        else if (350 == variableId) {
            // Unboxing throws if count is passed as null.
            setCount((int) variable);
        }
        else {
            // An unknown id leaves every field and bit untouched and reports false, telling the
            // caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Only the order is registered, through updateRegistration in setOrder, so slot 0 is the
        // only local field id handled.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((com.selvetia.totogaming.model.rest.data.response.account.Order) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(com.selvetia.totogaming.model.rest.data.response.account.Order Order, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole order changed; it sets the same bit as setOrder, so both
            // the visibility and the drawable are redone.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 297 is an order field that affects only icon visibility, via bit 0x10 in mask 0x31.
            case 297: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Any other order field does not affect this row, and returning false reports that nothing
        // needs rebinding.
        return false;
    }


    @Override
    public void setCount(int Count) {
        // Every setter follows the same steps: store, set its own bit under the lock, notify, then
        // request a rebind. The bits are order 0x1, time 0x2, status 0x4 and count 0x8.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(350);
        super.requestRebind();
    }
    @Override
    public void setTime(java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setOrder(com.selvetia.totogaming.model.rest.data.response.account.Order Order) {
        // Moves slot 0 to the new order so field changes from the old one stop updating this row.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    public void setStatus(java.lang.String Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means a setter running during this pass sets a
            // fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String time = this.mTime;
        java.lang.String status = this.mStatus;
        com.selvetia.totogaming.model.rest.data.response.account.Order order = this.mOrder;
        int count = this.mCount;
        // Defaults reach a view only with a null order, because each view write below uses the
        // same mask as the value it writes.
        int orderShowIconVisibility = View.VISIBLE;
        android.graphics.drawable.Drawable iconDrawable = null;
        boolean orderTournament = false;

        // Visibility redoes on a new order (0x1), its field change (0x10) or a full refresh.
        if ((dirtyFlags & 0x31L) != 0) {



                // With no order the visibility stays View.VISIBLE.
                if (order != null) {
                    // read order.showIconVisibility
                    orderShowIconVisibility = order.getShowIconVisibility();
                }
        }
        // The icon drawable depends only on the whole order, not on field 297.
        if ((dirtyFlags & 0x21L) != 0) {



                if (order != null) {
                    // read order.tournament
                    orderTournament = order.isTournament();
                }
            // 0x80 and 0x40 record which branch was picked; they are set on the local copy only
            // and nothing later reads them.
            if((dirtyFlags & 0x21L) != 0) {
                if(orderTournament) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read orderTournament ? @drawable/ic_tournament : @drawable/ic_bonus
                iconDrawable = AppCompatResources.getDrawable(orderTournament ? iconView.getContext() : iconView.getContext(), orderTournament ? R.drawable.ic_tournament : R.drawable.ic_bonus);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Example: setTime alone sets 0x2. 0x2 & 0x22 is nonzero, so only the title is
            // rewritten, while 0x24, 0x28, 0x31 and 0x21 all miss.
            TextViewBindingAdapter.setText(this.titleView, time);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, status);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Count sets the subtitle text color; bit 0x8 is set only by setCount.
            app.adapter.ViewBindings.setTextColorState(this.subtitleView, count, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.iconView.setVisibility(orderShowIconVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Example: setOrder with a tournament order sets 0x1, 0x1 & 0x21 is nonzero, so
            // ic_tournament is loaded and applied; a non-tournament or null order gets ic_bonus.
            app.adapter.ViewBindings.setImageDrawableValue(this.iconView, iconDrawable);
        }
    }
}
