/*
 * Bottom sheet shown when a deposit is needed: the static show method stores the deposit options
 * in AppState before showing, and dismissing clears them. The view model is created in onCreate,
 * and its loading and error streams are observed for the fragment's lifetime. onViewCreated wires
 * the tabs, amount input, card header and footer panels to the view model and observes its
 * message, amount-error and range-error streams for the view's lifetime. A message event dismisses
 * the sheet, errors go to MessageDisplay, and loading toggles an overlay ProgressView.
 */
package insufficientfunds.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.deposit.arca.ArcaCardSelectDialog;
import com.selvetia.totogaming.application.insufficentfunds.InsufficientFundsViewModel;
import com.selvetia.totogaming.base.view.widgets.ProgressView;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.bet.DepositOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import account.CardBindingRequest;

import app.base.ui.BaseBottomSheetDialog;
import app.binding.DialogBottomSheetInsufficientFundsBinding;
import app.core.MessageDisplay;
import app.session.AppState;
import app.util.ApiResponse;

import observers.LiveDataObserver;

import java.util.List;

public class InsufficientFundsDialog extends BaseBottomSheetDialog<DialogBottomSheetInsufficientFundsBinding>
{
    /**
     * Created in onCreate, so it exists before onCreateView sets it on the layout binding.
     */
    private InsufficientFundsViewModel viewModel;
    /**
     * Created lazily by showProgress and dropped again when hidden or destroyed.
     */
    private ProgressView progressView;

    private void onLoadingChanged(final Boolean loading) {
        // A null loading value changes nothing.
        if (loading != null) {
            this.showProgress(loading);
        }
    }

    private void showAmountRangeError(final Pair<Integer, Integer> range) {
        // null clears the error; otherwise range.first and range.second are the bounds shown in
        // the valid-amount message.
        if (range == null) {
            this.binding.amountLayout.setError(null);
        }
        else {
            final String message = this.getString(R.string.text_valid_amount, range.first, range.second);
            this.binding.amountLayout.setError(message);
        }
    }

    private void attachAmountWatcher() {
        this.binding.amountLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {}

            @Override
            public void beforeTextChanged(final CharSequence sequence, final int start, final int count, final int after) {}

            @Override
            public void onTextChanged(final CharSequence sequence, final int start, final int before, final int count) {
                // Each text change sends the whole current text to the view model, unparsed.
                viewModel.setAmount(sequence.toString());
            }
        });
    }

    private void openCardSelectDialog() {
        // The cards come from the deposit options that show stored in AppState; onDismiss sets
        // those options to null.
        final List<CardBindingRequest> userAttachedCards = AppState.getInstance().getDepositOptions().getUserAttachedCards();
        final ArcaCardSelectDialog cardSelectDialog = ArcaCardSelectDialog.newInstance(userAttachedCards);
        // A chosen card goes straight to the view model.
        cardSelectDialog.setSelectionListener(card -> this.viewModel.setAttachedCard(card));
        cardSelectDialog.setDismissListener(new AttachedCardRemover(userAttachedCards));
        // showNow shows the card dialog at once, on this sheet's child fragment manager.
        cardSelectDialog.showNow(this.getChildFragmentManager());
    }

    private void attachTabListener() {
        this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(final TabLayout.Tab tab) {}

            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // Tab position 1 turns transfer mode on; any other tab turns it off.
                viewModel.setTransferMode(tab.getPosition() == 1);
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {}
        });
    }
    
    public static void show(final FragmentManager fragmentManager, final DepositOptions depositOptions) {
        // The options are stored before the dialog is created, so reads from AppState during its
        // lifetime, such as the card list, find them.
        AppState.getInstance().setDepositOptions(depositOptions);
        new InsufficientFundsDialog().show(fragmentManager, "InsufficientFundsBottomSheetDialog");
    }
    
    private void openPaymentDialog(final ApiResponse apiResponse) {
        final FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Copies status, code, message, result code and error message into a new response for
            // display. Nothing is shown once the sheet has no activity.
            MessageDisplay.showMessage(activity, ApiResponse.newBuilder().withStatus(apiResponse.getStatus()).withCode(apiResponse.getCode()).withMessage(apiResponse.getMessage()).withResultCode(apiResponse.getResultCode()).withErrorMessage(apiResponse.getErrorMessage()).build());
        }
    }
    
    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        if (dialog instanceof BottomSheetDialog) {
            final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)dialog;
            // The sheet opens fully expanded instead of at its peek height.
            bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            dialog = bottomSheetDialog;
        }
        return dialog;
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // bindViewModel observes with the fragment as owner, because no view exists yet at this
        // point.
        this.bindViewModel(this.viewModel = new ViewModelProvider(this).get(InsufficientFundsViewModel.class));
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // The superclass result is discarded; this inflated layout becomes the view.
        this.binding = DialogBottomSheetInsufficientFundsBinding.inflate(layoutInflater, viewGroup, false);
        this.binding.setLifecycleOwner(this.getViewLifecycleOwner());
        this.binding.setViewModel(this.viewModel);
        return this.binding.getRoot();
    }
    
    @Override
    public void onDestroy() {
        this.progressView = null;
        super.onDestroy();
    }
    
    @Override
    public void onDestroyView() {
        // Asks the view model to drop the observers it holds for this fragment before the view
        // goes.
        this.viewModel.removeObservers(this);
        super.onDestroyView();
    }
    
    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        // Clears the shared deposit options, so the next show works only with the options passed
        // to it.
        AppState.getInstance().setDepositOptions(null);
        super.onDismiss(dialogInterface);
    }
    
    public void showProgress(final boolean show) {
        // Without a view there is no root to attach the overlay to.
        if (this.getView() == null) {
            return;
        }
        if (this.progressView == null) {
            this.progressView = new ProgressView(this.getContext(), (ViewGroup)this.getView().getRootView());
        }
        if (show) {
            this.progressView.show();
        }
        else {
            this.progressView.hide();
            // Hiding releases the overlay; the next show builds a new one on the current root
            // view.
            this.progressView = null;
        }
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        this.attachTabListener();
        this.attachAmountWatcher();
        this.binding.closeIcon.setOnClickListener(v -> this.dismiss());
        this.binding.headerBinding.getRoot().setOnClickListener(v -> this.openCardSelectDialog());
        this.binding.footerBinding.primaryPanel.setOnClickListener(v -> this.viewModel.setCasinoSelected(true));
        this.binding.footerBinding.secondaryPanel.setOnClickListener(v -> this.viewModel.setCasinoSelected(false));
        // Any message event closes the sheet.
        this.viewModel.getMessageEvent().observe(this.getViewLifecycleOwner(), new LiveDataObserver<>(message -> this.dismiss()));
        // Values from getAmount are set as the amount field's error text.
        this.viewModel.getAmount().observe(this.getViewLifecycleOwner(), errorText -> this.binding.amountLayout.setErrorText(errorText));
        this.viewModel.getErrorMinMax().observe(this.getViewLifecycleOwner(), this::showAmountRangeError);
    }
    
    protected void bindViewModel(final BaseViewModel baseViewModel) {
        // Both observers use the fragment, not its view, as lifecycle owner, so they follow the
        // fragment's lifecycle rather than the view's.
        baseViewModel.getLoadingLiveData().observe(this, this::onLoadingChanged);
        baseViewModel.getErrorLiveData().observe(this, new LiveDataObserver<>(this::openPaymentDialog));
    }
}
