/*
 * Defines the binding for item_transaction_history. It has three TitledTextBinding children fixed
 * by the constructor and a bindable AllTransaction that subclasses apply through setTransaction.
 * The three-argument inflate forwards to the four-argument one with the default component, which
 * calls ViewDataBinding.inflateInternal for the row layout; each row then gets its transaction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.payment.AllTransaction;

/**
 * Base binding for a transaction history row made of three titled text slots bound to one
 * AllTransaction.
 */
public abstract class ItemTransactionHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TitledTextBinding transactionSlotOne;
    @NonNull
    public final TitledTextBinding transactionSlotTwo;
    @NonNull
    public final TitledTextBinding transactionSlotThree;

    @Nullable
    @Bindable
    protected AllTransaction transaction;

    protected ItemTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TitledTextBinding transactionSlotOne,
                                       TitledTextBinding transactionSlotTwo,
                                       TitledTextBinding transactionSlotThree) {
        // The local field count passed up fixes how many observable slots the runtime allocates
        // for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.transactionSlotOne = transactionSlotOne;
        this.transactionSlotTwo = transactionSlotTwo;
        this.transactionSlotThree = transactionSlotThree;
    }

    @Deprecated
    public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_transaction_history; the explicit component is used for binding adapters.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.item_transaction_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, binding adapters are taken from whatever DataBindingUtil
        // currently holds as its default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null transaction is allowed; subclasses decide what the slots show then.
     */
    public abstract void setTransaction(@Nullable AllTransaction transaction);
}
