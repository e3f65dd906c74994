/*
 * Exposes the views of the partner deposit payment fragment as typed fields, together with the
 * DepositItem bound to the layout. Those views include two TitledRowBinding rows, a
 * FourViewListBinding section, a loading container and a scroll view. inflate builds the layout
 * through the data-binding runtime, and a subclass provides setDepositItem.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

public abstract class DepositPartnerPaymentBinding extends ViewDataBinding {

    /**
     * Included layouts are exposed as their own binding objects, so their inner views are reached
     * through includedToolbar, includedFirst and includedSecond.
     */
    public final app.binding.FourViewListBinding includedToolbar;
    public final com.google.android.material.button.MaterialButton button;
    public final android.widget.ImageView logoImage;
    public final android.widget.ImageView iconImage;
    public final android.widget.FrameLayout frame;
    public final android.widget.LinearLayout container;
    public final com.selvetia.totogaming.base.view.widgets.LoadingContainerView loadingView;
    public final android.widget.FrameLayout frameBottom;
    /**
     * These are two instances of the same row layout, and the field name is the only thing that
     * tells them apart.
     */
    public final app.binding.TitledRowBinding includedFirst;
    public final app.binding.TitledRowBinding includedSecond;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView amountView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Holds the item last passed to setDepositItem. No constructor argument sets it, so it is null
     * until one is set.
     */
    protected DepositItem depositItem;

    protected DepositPartnerPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.binding.FourViewListBinding includedToolbar
        , com.google.android.material.button.MaterialButton button
        , android.widget.ImageView logoImage
        , android.widget.ImageView iconImage
        , android.widget.FrameLayout frame
        , android.widget.LinearLayout container
        , com.selvetia.totogaming.base.view.widgets.LoadingContainerView loadingView
        , android.widget.FrameLayout frameBottom
        , app.binding.TitledRowBinding includedFirst
        , app.binding.TitledRowBinding includedSecond
        , android.widget.ScrollView scrollView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView amountView
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        // The base class takes the binding component, the inflated root and the count of
        // observables to track. The final view fields are then assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.button = button;
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.frame = frame;
        this.container = container;
        this.loadingView = loadingView;
        this.frameBottom = frameBottom;
        this.includedFirst = includedFirst;
        this.includedSecond = includedSecond;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by a subclass, which stores the item for the layout's binding expressions.
     */
    public abstract void setDepositItem(DepositItem depositItem);

    /**
     * Convenience overload that passes DataBindingUtil's default component.
     */
    public static DepositPartnerPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static DepositPartnerPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Both overloads end in inflateInternal with fragment_deposit_partner_payment.
        return ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.fragment_deposit_partner_payment, root, attachToRoot, component);
    }

}
