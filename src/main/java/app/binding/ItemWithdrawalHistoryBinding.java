/*
 * Declares the binding for item_withdrawal_history. It has cancel, confirm and retry buttons plus
 * six TitledTextBinding rows, all final and set once in the constructor, and a DepositTransaction
 * that concrete subclasses store and render in setTransaction. The three-argument inflate passes
 * DataBindingUtil's default component to the four-argument form, which inflates the layout through
 * inflateInternal and casts the result. Callers inflate a row, then call setTransaction and attach
 * handlers to the buttons.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

/**
 * Abstract binding for a withdrawal history item, with three buttons and six titled rows.
 */
public abstract class ItemWithdrawalHistoryBinding extends ViewDataBinding {

    /**
     * The three buttons are exposed directly so the owner can attach click handlers; nothing in
     * this class configures them.
     */
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final com.google.android.material.button.MaterialButton confirmButton;
    /**
     * The six action rows are bindings of included layouts, in display order.
     */
    public final TitledTextBinding firstAction;
    public final TitledTextBinding secondAction;
    public final TitledTextBinding thirdAction;
    public final TitledTextBinding fourthAction;
    public final TitledTextBinding fifthAction;
    public final TitledTextBinding sixthAction;
    public final com.google.android.material.button.MaterialButton retryButton;

    /**
     * The bound transaction is a DepositTransaction, even for withdrawals.
     */
    protected DepositTransaction transaction;

    /**
     * Parameters come in a fixed order (two buttons, six rows, then the retry button), and
     * subclasses must pass the views they looked up in exactly that order.
     */
    protected ItemWithdrawalHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton cancelButton
        , com.google.android.material.button.MaterialButton confirmButton
        , TitledTextBinding firstAction
        , TitledTextBinding secondAction
        , TitledTextBinding thirdAction
        , TitledTextBinding fourthAction
        , TitledTextBinding fifthAction
        , TitledTextBinding sixthAction
        , com.google.android.material.button.MaterialButton retryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.retryButton = retryButton;
    }

    /**
     * Carries no nullability annotation, so what a null transaction shows is left to the subclass.
     */
    public abstract void setTransaction(DepositTransaction transaction);

    /**
     * Uses the default component from g().
     */
    public static ItemWithdrawalHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWithdrawalHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_withdrawal_history and casts to this type.
        return (ItemWithdrawalHistoryBinding) ViewDataBinding.inflateInternal(inflater, com.Jambobet.sport.R.layout.item_withdrawal_history, root, attachToRoot, component);
    }

}
