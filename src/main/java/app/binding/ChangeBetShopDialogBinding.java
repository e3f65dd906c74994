/*
 * Binds the fragment_dialog_verification_change_bet_shop layout: a confirm button and message and
 * title texts. It declares no variables, so callers inflate it and write to the three public views
 * directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;

public abstract class ChangeBetShopDialogBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final TextView messageText;
    public final TextView titleText;

    protected ChangeBetShopDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton confirmButton, TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public static ChangeBetShopDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, so binding adapters that need a component get
        // the one set app-wide, or none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangeBetShopDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding whose getRoot() is the inflated dialog view, whether or not it was
        // attached to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_verification_change_bet_shop, root, attachToRoot, component);
    }
}
