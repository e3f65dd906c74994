/*
 * Abstract binding for a cashout-history summary item. It holds six included titled-row bindings
 * and a stake label, plus two bindable values, a cashout history and a stake text, whose setters a
 * subclass implements. The static inflate methods build the binding from the
 * item_partial_cashout_history_overall layout. One overload takes an explicit binding component;
 * the other supplies the default one from DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;

public abstract class CashoutHistoryOverallBinding extends ViewDataBinding {
    /**
     * Each included row is a complete binding of its own, so callers set that row's values through
     * the row binding itself, not through this class.
     */
    @NonNull
    public final TitledRowBinding includedStakeSlot;
    @NonNull
    public final TitledRowBinding includedStakeSlotTwo;
    @NonNull
    public final TitledRowBinding includedStakeSlotThree;
    @NonNull
    public final TitledRowBinding includedStakeSlotFour;
    @NonNull
    public final TitledRowBinding includedStakeSlotFive;
    @NonNull
    public final TitledRowBinding includedStakeSlotSix;
    @NonNull
    public final TextView stakeLabelView;

    /**
     * The bindable fields are protected so that a subclass's setters can store values here and
     * read them back during its binding pass. Both fields start null.
     */
    @Nullable
    @Bindable
    protected CashoutHistory cashoutHistory;

    @Nullable
    @Bindable
    protected String stakeText;

    protected CashoutHistoryOverallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TitledRowBinding includedStakeSlot, TitledRowBinding includedStakeSlotTwo,
                                       TitledRowBinding includedStakeSlotThree,
                                       TitledRowBinding includedStakeSlotFour,
                                       TitledRowBinding includedStakeSlotFive,
                                       TitledRowBinding includedStakeSlotSix, TextView stakeLabelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedStakeSlot = includedStakeSlot;
        this.includedStakeSlotTwo = includedStakeSlotTwo;
        this.includedStakeSlotThree = includedStakeSlotThree;
        this.includedStakeSlotFour = includedStakeSlotFour;
        this.includedStakeSlotFive = includedStakeSlotFive;
        this.includedStakeSlotSix = includedStakeSlotSix;
        this.stakeLabelView = stakeLabelView;
    }

    /**
     * The layout id goes to inflateInternal, which infers this class as its return type. The
     * component may be null, and attachToRoot decides whether the inflated view is added to root.
     */
    @Deprecated
    public static CashoutHistoryOverallBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.item_partial_cashout_history_overall, root, attachToRoot, component);
    }

    /**
     * This overload supplies DataBindingUtil's default component, so callers don't need one.
     * Example: inflate(inflater, parent, false) inflates with parent's layout params but does not
     * attach the view, leaving the caller to add it.
     */
    @NonNull
    public static CashoutHistoryOverallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setStakeText(@Nullable String stakeText);

    public abstract void setCashoutHistory(@Nullable CashoutHistory cashoutHistory);
}
