/*
 * Abstract binding for a cash-out confirmation dialog. It exposes the dialog's buttons, seek bar,
 * amount input, partial switch and its amount, coefficient and order text views, and holds a
 * CashoutViewModel variable. inflate loads the dialog layout and casts it to this type. The
 * concrete subclass implements setViewModel, and that implementation decides how the model reaches
 * the views. Every view field is final and assigned once in the constructor, so the set of views
 * is fixed for the binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.evtavio.cashout.CashoutViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ConfirmCashoutBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final SeekBar seekBar;
    public final CustomTextInputLayout amountInput;
    public final ConstraintLayout contentLayout;
    public final TextView stakeLabel;
    public final TextView stakeValue;
    public final SwitchCompat partialSwitch;
    public final TextView maxAmountText;
    public final TextView minAmountText;
    public final TextView cashoutAmountText;
    public final TextView remainingAmountText;
    public final TextView coefficientText;
    public final TextView orderNumberText;
    public final TextView titleText;
    /**
     * View model variable; it stays null until setViewModel stores one.
     */
    protected CashoutViewModel mViewModel;

    /**
     * Views are matched by position. Nine of them are TextView, so an argument swap among those
     * compiles silently and puts text into the wrong view.
     */
    protected ConfirmCashoutBinding(Object localFieldId, View root, int fieldId, MaterialButton cancelButton, MaterialButton confirmButton, SeekBar seekBar, CustomTextInputLayout amountInput, ConstraintLayout contentLayout, TextView stakeLabel, TextView stakeValue, SwitchCompat partialSwitch, TextView maxAmountText, TextView minAmountText, TextView cashoutAmountText, TextView remainingAmountText, TextView coefficientText, TextView orderNumberText, TextView titleText) {
        super(localFieldId, root, fieldId);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.seekBar = seekBar;
        this.amountInput = amountInput;
        this.contentLayout = contentLayout;
        this.stakeLabel = stakeLabel;
        this.stakeValue = stakeValue;
        this.partialSwitch = partialSwitch;
        this.maxAmountText = maxAmountText;
        this.minAmountText = minAmountText;
        this.cashoutAmountText = cashoutAmountText;
        this.remainingAmountText = remainingAmountText;
        this.coefficientText = coefficientText;
        this.orderNumberText = orderNumberText;
        this.titleText = titleText;

    }
    public abstract void setViewModel(CashoutViewModel ViewModel);

    /**
     * Uses DataBindingUtil's default component, which may be null.
     */
    public static ConfirmCashoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConfirmCashoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object localFieldId) {
        // The layout is attached to root only when attachToRoot is true. The cast fails if the
        // dialog layout binds to another class.
        return (ConfirmCashoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_confirm_cashout, root, attachToRoot, localFieldId);
    }
}
