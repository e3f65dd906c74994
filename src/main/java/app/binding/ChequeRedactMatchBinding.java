/*
 * Declares the view-holding base for the item_cheque_redact_match layout. The constructor stores
 * every located view and the two nested included bindings, and the static inflate methods build an
 * instance from the layout resource. A subclass supplies the two abstract setters that take the
 * stake item and click listener for the binding expressions. Callers inflate first, then hand over
 * the item and listener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;

public abstract class ChequeRedactMatchBinding extends ViewDataBinding {

    /**
     * Nullable model field that only the subclass setter assigns; it may hold no item, since
     * setRedactStakeItem accepts null.
     */
    @Nullable
    protected ChequeRedactStakeItem redactStakeItem;

    @Nullable
    protected View.OnClickListener clickListener;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView headerText;

    /**
     * firstBinding and secondBinding are bindings of included layouts rather than plain views, so
     * their views are reached through those bindings' own fields.
     */
    @NonNull
    public final HighlightTextBinding firstBinding;

    @NonNull
    public final HighlightTextBinding secondBinding;

    @NonNull
    public final TextView oddsText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView stakeLabel;

    @NonNull
    public final StakeText stakeText;

    @NonNull
    public final TextView winText;

    @NonNull
    public final TextView totalText;

    /**
     * super receives the root and the count of observed local fields. Each view argument is then
     * stored once in a final field, so the set of views is fixed for the binding's lifetime.
     */
    protected ChequeRedactMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageButton closeButton, TextView headerText, HighlightTextBinding firstBinding,
                                       HighlightTextBinding secondBinding, TextView oddsText, LinearLayout container,
                                       TextView stakeLabel, StakeText stakeText, TextView winText, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.headerText = headerText;
        this.firstBinding = firstBinding;
        this.secondBinding = secondBinding;
        this.oddsText = oddsText;
        this.container = container;
        this.stakeLabel = stakeLabel;
        this.stakeText = stakeText;
        this.winText = winText;
        this.totalText = totalText;
    }

    @NonNull
    public static ChequeRedactMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChequeRedactMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its generated binding; the cast succeeds
        // only if that binding extends this class. With attachToRoot false, root only supplies
        // layout parameters.
        return (ChequeRedactMatchBinding) ViewDataBinding.inflateInternal(inflater,
                com.Jambobet.sport.R.layout.item_cheque_redact_match, root, attachToRoot,
                component);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setRedactStakeItem(@Nullable ChequeRedactStakeItem redactStakeItem);
}
