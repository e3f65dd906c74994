/*
 * Declares the views and nested bindings of the insufficient-funds bottom sheet as final fields,
 * which the constructor fills once from the slots the concrete binding maps. It also inflates that
 * layout through the data binding runtime. The viewModel field is the only mutable state, and
 * setViewModel is left to the subclass, which also observes the model's LiveData and updates these
 * views. Callers inflate through the static methods, then set the view model and a lifecycle owner
 * so that LiveData changes reach the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.insufficentfunds.InsufficientFundsViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the insufficient funds bottom sheet; it has a view model variable and two nested
 * bindings, for the header and footer.
 */
public abstract class DialogBottomSheetInsufficientFundsBinding extends ViewDataBinding {

    /**
     * Null until setViewModel is called; expressions in the layout see null until then.
     */
    @Nullable
    protected InsufficientFundsViewModel viewModel;

    @NonNull
    public final AppCompatImageView closeIcon;

    /**
     * Nested binding that the parent shows, hides and feeds; in the concrete class it is the
     * card-chooser include, visible while transfer mode is not true.
     */
    @NonNull
    public final ResultItemBinding headerBinding;

    /**
     * Receives the view model's amount text as its input.
     */
    @NonNull
    public final CustomTextInputLayout amountLayout;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * TabItem entries are read from the layout as tabs are built, so these references may not be
     * the views shown inside tabLayout.
     */
    @NonNull
    public final TabItem firstTab;

    /**
     * Shown or hidden by the transfer-available value in the concrete binding.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TabItem secondTab;

    /**
     * Shows the deposit options subtitle formatted with the view model's amount.
     */
    @NonNull
    public final MaterialTextView balanceText;

    /**
     * The transfer include; it gets the same view model as the parent and is visible while
     * transfer mode is true.
     */
    @NonNull
    public final InsufficientFundsBinding footerBinding;

    /**
     * Frame that holds both includes.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * The root parameter is named __root, unlike the other bindings; it is passed to the
     * superclass unchanged.
     */
    protected DialogBottomSheetInsufficientFundsBinding(Object _bindingComponent,
                                        View __root,
                                        int _localFieldCount,
                                        AppCompatImageView closeIcon,
                                        ResultItemBinding headerBinding,
                                        CustomTextInputLayout amountLayout,
                                        MaterialCardView card,
                                        MaterialTextView titleText,
                                        TabItem firstTab,
                                        TabLayout tabLayout,
                                        TabItem secondTab,
                                        MaterialTextView balanceText,
                                        InsufficientFundsBinding footerBinding,
                                        FrameLayout container) {
        // The local field count sets how many observed slots the framework keeps; the concrete
        // binding passes 7.
        super(_bindingComponent, __root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.headerBinding = headerBinding;
        this.amountLayout = amountLayout;
        this.card = card;
        this.titleText = titleText;
        this.firstTab = firstTab;
        this.tabLayout = tabLayout;
        this.secondTab = secondTab;
        this.balanceText = balanceText;
        this.footerBinding = footerBinding;
        this.container = container;
    }

    /**
     * Uses the default component set on DataBindingUtil, which may be null.
     */
    @NonNull
    public static DialogBottomSheetInsufficientFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Keeps the parent and attach flag and uses the default component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomSheetInsufficientFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent, @Nullable Object component) {
        // The cast depends on dialog_bottom_sheet_insufficient_funds being bound to this class.
        return (DialogBottomSheetInsufficientFundsBinding) ViewDataBinding.inflateInternal(inflater,
                com.Jambobet.sport.R.layout.dialog_bottom_sheet_insufficient_funds, parent, attachToParent,
                component);
    }

    /**
     * The concrete subclass implements this to store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable InsufficientFundsViewModel viewModel);
}
