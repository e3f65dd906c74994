/*
 * Abstract data binding for a deposit form: it exposes the form's views as public final fields and
 * holds one DepositItem variable. Callers get an instance through inflate, which inflates the
 * deposit layout and casts the result to this type. The concrete subclass fills the fields through
 * the constructor and implements setItem to move the item into the views. detailsRow, titleBlock
 * and subtitleBlock are binding objects of their own, so their views are reached through those
 * bindings, not through this one.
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

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ArcaOnlineDepositBinding extends ViewDataBinding {

    public final FrameLayout contentFrame;
    public final MaterialButton submitButton;
    public final LinearLayout formContainer;
    public final ImageView logoView;
    public final ImageView infoIcon;
    public final FrameLayout progressFrame;
    public final CustomTextInputLayout amountInput;
    public final FrameLayout bottomFrame;
    public final TitledRowBinding detailsRow;
    public final FramedTitleBinding titleBlock;
    public final FramedTitleBinding subtitleBlock;
    public final ScrollView scrollView;
    public final SwitchCompat acceptSwitch;
    public final TextView balanceText;
    public final TextView feeText;
    public final TextView limitText;
    public final MaterialToolbar toolbar;
    public final LinearLayout detailsContainer;
    public final TextView detailsToggleText;
    public final TextView selectedCardText;
    /**
     * Backing store for the item variable; it is written by the subclass's setItem.
     */
    protected DepositItem mDepositItem;

    /**
     * Most views arrive as arguments that the caller has already located. The three fields missing
     * from the parameter list are looked up afterwards.
     */
    protected ArcaOnlineDepositBinding(Object localFieldId, View root, int fieldId, FrameLayout contentFrame, MaterialButton submitButton, LinearLayout formContainer, ImageView logoView, ImageView infoIcon, FrameLayout progressFrame, CustomTextInputLayout amountInput, FrameLayout bottomFrame, TitledRowBinding detailsRow, FramedTitleBinding titleBlock, FramedTitleBinding subtitleBlock, ScrollView scrollView, SwitchCompat acceptSwitch, TextView balanceText, TextView feeText, TextView limitText, MaterialToolbar toolbar) {
        super(localFieldId, root, fieldId);
        // findViewById searches root's tree and returns null when no view there has the id.
        // selectedCardText, detailsToggleText and detailsContainer are therefore null if the
        // inflated layout lacks them, so check before use.
        this.selectedCardText = root.findViewById(com.Jambobet.sport.R.id.selected_card_text);
        this.detailsToggleText = root.findViewById(com.Jambobet.sport.R.id.details_toggle_text);
        this.detailsContainer = root.findViewById(com.Jambobet.sport.R.id.details_container);
        this.contentFrame = contentFrame;
        this.submitButton = submitButton;
        this.formContainer = formContainer;
        this.logoView = logoView;
        this.infoIcon = infoIcon;
        this.progressFrame = progressFrame;
        this.amountInput = amountInput;
        this.bottomFrame = bottomFrame;
        this.detailsRow = detailsRow;
        this.titleBlock = titleBlock;
        this.subtitleBlock = subtitleBlock;
        this.scrollView = scrollView;
        this.acceptSwitch = acceptSwitch;
        this.balanceText = balanceText;
        this.feeText = feeText;
        this.limitText = limitText;
        this.toolbar = toolbar;

    }
    /**
     * Abstract here; the concrete binding decides how the item reaches the views.
     */
    public abstract void setItem(DepositItem Item);

    /**
     * Convenience entry that passes the component registered with
     * DataBindingUtil.setDefaultComponent, which is null when none was set.
     */
    public static ArcaOnlineDepositBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArcaOnlineDepositBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object localFieldId) {
        // inflateInternal inflates the deposit layout into root and attaches it only when
        // attachToRoot is true. It returns the layout's binding, and the cast throws
        // ClassCastException if that layout binds to another class.
        return (ArcaOnlineDepositBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_arca_online_deposit, root, attachToRoot, localFieldId);
    }
}
