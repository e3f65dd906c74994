/*
 * Declares the data-binding contract for the item_cheque_reduct_replace layout: a click listener
 * and a double amount, which a concrete subclass stores and applies. It also supplies static
 * factories that inflate that layout. Callers use inflate, which passes the default binding
 * component from DataBindingUtil on to inflateWithComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;

public abstract class ChequeReductReplaceBinding extends ViewDataBinding {
    /**
     * Held for the subclass and set only through setClickListener, which accepts null.
     */
    protected View.OnClickListener mClickListener;

    protected double mAmount;

    protected ChequeReductReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setAmount(double amount);

    @NonNull
    public static ChequeReductReplaceBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChequeReductReplaceBinding inflateWithComponent(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns a ViewDataBinding, so this cast relies on the layout being bound
        // to a subclass of this type.
        return (ChequeReductReplaceBinding)inflateInternal(inflater,
                R.layout.item_cheque_reduct_replace, root, attachToRoot, component);
    }
}
