/*
 * Binds the fragment_online_withdrawal_payment screen: a scroll view with five TitledRowBinding
 * rows, balance and amount texts, a footer, an included ActionButtonsBinding, a loading container
 * and a toolbar. Three variables feed it: a WithdrawalItem, a WithdrawalBalanceResponse and a
 * plain double balance, each set through an abstract setter. Every view except moreText comes in
 * through the constructor; moreText is looked up by id on the root during construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class OnlineWithdrawalBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final LinearLayout container;
    public final FrameLayout content;
    public final ImageView icon;
    public final ActionButtonsBinding actionButtons;
    public final LoadingContainerView loadingView;
    public final FrameLayout footer;
    public final TitledRowBinding firstRow;
    public final TitledRowBinding secondRow;
    public final TitledRowBinding thirdRow;
    public final TitledRowBinding fourthRow;
    public final TitledRowBinding fifthRow;
    public final ScrollView scrollView;
    public final TextView balanceText;
    public final TextView amountText;
    public final MaterialToolbar toolbar;
    /**
     * Looked up by id rather than passed in, so it is null whenever the inflated root holds no
     * view with the more_text id.
     */
    public final android.widget.TextView moreText;
    protected WithdrawalItem mWithdrawalItem;
    protected WithdrawalBalanceResponse mBalanceResponse;
    /**
     * A primitive double, so it reads 0.0 until setWithdrawalBalance runs. Unlike the two object
     * variables, it cannot use null to mean unset.
     */
    protected double mWithdrawalBalance;

    protected OnlineWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, LinearLayout container, FrameLayout content,
        ImageView icon, ActionButtonsBinding actionButtons, LoadingContainerView loadingView,
        FrameLayout footer, TitledRowBinding firstRow, TitledRowBinding secondRow,
        TitledRowBinding thirdRow, TitledRowBinding fourthRow, TitledRowBinding fifthRow,
        ScrollView scrollView, TextView balanceText, TextView amountText, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // Runs right after the super call on the full inflated tree; findViewById searches _root
        // and all its descendants.
        this.moreText = _root.findViewById(com.Jambobet.sport.R.id.more_text);
        this.button = button;
        this.container = container;
        this.content = content;
        this.icon = icon;
        this.actionButtons = actionButtons;
        this.loadingView = loadingView;
        this.footer = footer;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.scrollView = scrollView;
        this.balanceText = balanceText;
        this.amountText = amountText;
        this.toolbar = toolbar;
    }

    public abstract void setWithdrawalItem(@Nullable WithdrawalItem withdrawalItem);

    /**
     * Takes a primitive, so unlike the other two setters it never receives null.
     */
    public abstract void setWithdrawalBalance(double withdrawalBalance);

    public abstract void setBalanceResponse(@Nullable WithdrawalBalanceResponse balanceResponse);

    public static OnlineWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Pass a specific one through the four-argument form when the
        // layout needs it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnlineWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_withdrawal_payment, root, attachToRoot, component);
    }
}
