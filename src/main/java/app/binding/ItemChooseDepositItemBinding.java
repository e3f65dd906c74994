/*
 * Declares the binding for a deposit choice row: a container, a SwipeLayout, a title and a
 * constraint layout, held as fields set once in the constructor, plus the PaymentChooseItem that a
 * subclass renders. The static inflate methods create it from item_choose_deposit_item. The
 * three-argument form uses the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;

/**
 * Binding for one deposit choice row; paymentItem is set only through the subclass's
 * setPaymentItem.
 */
public abstract class ItemChooseDepositItemBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final SwipeLayout swipeLayout;
    public final TextView titleText;
    public final ConstraintLayout root;

    /**
     * It is protected so the subclass setter can store it; nothing in this class reads it.
     */
    protected PaymentChooseItem paymentItem;

    protected ItemChooseDepositItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, SwipeLayout swipeLayout, TextView titleText,
            ConstraintLayout root) {
        // _localFieldCount is passed straight to ViewDataBinding, which sizes its observation
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.root = root;
    }

    /**
     * Subclasses store the item and schedule a rebind of the row.
     */
    public abstract void setPaymentItem(PaymentChooseItem item);

    public static ItemChooseDepositItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null when no app-wide component was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseDepositItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The layout item_choose_deposit_item must produce this binding or the cast fails.
        return (ItemChooseDepositItemBinding) inflateInternal(inflater, R.layout.item_choose_deposit_item, root,
                attachToRoot, component);
    }
}
