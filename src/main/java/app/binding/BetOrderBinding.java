/*
 * Binds an order and two strings to a framed row with a title, a subtitle and an icon. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind. Changes
 * reported by the observed order come in through onFieldChange and set bits the same way.
 * executeBindings then takes and clears the bits in one locked step. It updates only the views
 * whose bits were set, choosing the icon's drawable and visibility from the order.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapter.ViewBindings;


public class BetOrderBinding extends app.binding.OrderBinding {

    /**
     * Both are null, so mapBindings resolves the four views of this layout with no included
     * layouts and no id map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEW_ID_MAP;
    static {
        INCLUDES = null;
        VIEW_ID_MAP = null;
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public BetOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the view tree: slot 0 is the root frame, and
        // slots 1 to 3 hold the two text views and the image view handed to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }
    private BetOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the order, which setOrder registers
        // as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The mapped views get their tags cleared. setRootTag then ties the root view to this
        // binding, and invalidateAll schedules the first full bind.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true while any dirty bit waits for executeBindings, including the 0x20 left
        // by invalidateAll.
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
                // The flags are replaced rather than ORed. Bit 0x20 lies inside every mask
                // executeBindings tests on the stored flags (0x31, 0x24 and 0x28), so this one bit
                // re-applies every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the order registered in setOrder, is observed, and any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((com.selvetia.totogaming.model.rest.data.response.account.Order) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(com.selvetia.totogaming.model.rest.data.response.account.Order Order, int fieldId) {
        // Field id 0 sets the order bit 0x1 and field id 297 sets the tournament bit 0x10. Both
        // fall in mask 0x31, so both lead to the same icon update. Any other field id returns
        // false and adds no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id to the matching setter and returns false for an id this layout
        // doesn't use. A null count throws NullPointerException when unboxed for setCount(int).
        boolean variableSet = true;
        if (150 == variableId) {
            setCount((Integer) variable);
        }
        else if (29 == variableId) {
            setTitle((String) variable);
        }
        else if (88 == variableId) {
            setSubtitle((String) variable);
        }
        else if (227 == variableId) {
            setOrder((com.selvetia.totogaming.model.rest.data.response.account.Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.selvetia.totogaming.model.rest.data.response.account.Order Order) {
        // Registering first points the observer at the new order, so its later property changes
        // reach onFieldChange as local field 0.
        updateRegistration(0, Order);
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // bind sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        com.selvetia.totogaming.model.rest.data.response.account.Order order = this.order;
        boolean orderIsTournament = false;
        boolean orderIsNull = false;
        int orderShowIconVisibility = 0;
        int iconVisibility = 0;
        android.graphics.drawable.Drawable iconDrawable = null;

        // Mask 0x31 is order (0x1), order.tournament (0x10) or invalidate all (0x20). Anything
        // here can affect this.iconView visibility.
        if ((dirtyFlags & 0x31L) != 0) {
            // The drawable is picked when the order, its tournament field or everything is
            // invalidated (0x31).
            if ((dirtyFlags & 0x31L) != 0) {
                // A null order leaves orderIsTournament false, so the bonus drawable is chosen.
                if (order != null) {
                    orderIsTournament = order.isTournament();
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if(orderIsTournament) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // For example, a tournament order gets ic_tournament, while a non-tournament or
                // null order gets ic_bonus.
                iconDrawable = orderIsTournament ? AppCompatResources.getDrawable(this.iconView.getContext(), com.Jambobet.sport.R.drawable.ic_tournament) : AppCompatResources.getDrawable(this.iconView.getContext(), com.Jambobet.sport.R.drawable.ic_bonus);
            }
            orderIsNull = order == null;
            if ((dirtyFlags & 0x31L) != 0) {
                if (orderIsNull) {
                        // Flag 0x80 marks a null order and 0x40 a non-null one. The 0x40 flag
                        // gates reading the order's own this.iconView visibility below.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // the order's own this.iconView visibility is read only when an order is set
        if ((dirtyFlags & 0x40L) != 0 && order != null) {
            orderShowIconVisibility = order.getShowIconVisibility();
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // For example, a null order gives GONE, and a non-null order passes its own
            // getShowIconVisibility value through unchanged.
            iconVisibility = orderIsNull ? View.GONE : orderShowIconVisibility;
        }
        // Each text view has its own bit (0x4 for the title, 0x8 for the subtitle) plus 0x20, so
        // setting only the title rewrites only the title view.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Visibility and drawable share mask 0x31, so the icon never gets a new image without
            // a fresh visibility.
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindings.setImageDrawableValue(this.iconView, iconDrawable);
        }
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        // This only stores the value: it sets no dirty bit and sends no notification, and
        // executeBindings doesn't read count, so no view changes.
        this.count = Count;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 2 (0x4L): title
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): order.tournament
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
