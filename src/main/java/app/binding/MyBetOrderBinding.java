/*
 * Abstract binding for a bet order item. It exposes four MaterialButtons (details, cancel, repeat
 * and share), a nested status binding and four titled action rows. A status string and an Order
 * are pushed in through the abstract setters, and the subclass decides how they reach the views.
 * The three-argument inflate() delegates to the four-argument form using the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.google.android.material.button.MaterialButton;

public abstract class MyBetOrderBinding extends ViewDataBinding {

    public final MaterialButton detailsButton;
    public final MaterialButton cancelButton;
    public final MaterialButton repeatButton;
    public final MaterialButton shareButton;
    /**
     * statusView is a nested OrderItemBinding, so its own views and variables are reached through
     * it rather than through this class.
     */
    public final OrderItemBinding statusView;
    /**
     * The four action rows are separate TitledRowBinding instances, taken in the constructor order
     * firstAction to fourthAction.
     */
    public final TitledRowBinding firstAction;
    public final TitledRowBinding secondAction;
    public final TitledRowBinding thirdAction;
    public final TitledRowBinding fourthAction;

    protected String status;
    protected Order order;

    protected MyBetOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton detailsButton
        , MaterialButton cancelButton
        , MaterialButton repeatButton
        , MaterialButton shareButton
        , OrderItemBinding statusView
        , TitledRowBinding firstAction
        , TitledRowBinding secondAction
        , TitledRowBinding thirdAction
        , TitledRowBinding fourthAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsButton = detailsButton;
        this.cancelButton = cancelButton;
        this.repeatButton = repeatButton;
        this.shareButton = shareButton;
        this.statusView = statusView;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
    }

    public abstract void setStatus(String status);
    public abstract void setOrder(Order order);

    public static MyBetOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyBetOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout is item_my_bet_order; the cast relies on inflateInternal() producing this binding type.
        return (MyBetOrderBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_my_bet_order, root, attachToRoot, component);
    }

}
