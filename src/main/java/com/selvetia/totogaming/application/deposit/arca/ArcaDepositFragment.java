/*
 * Runs the ArCa deposit screen for the deposit method held in AppState. It checks the typed amount
 * against that method's min and max, and it offers the user's saved cards through
 * ArcaCardSelectDialog. If a saved card is selected, a deposit with its binding id goes to the
 * view model, and the screen closes when the result LiveData emits. If no saved card is selected,
 * a deposit id is requested first, and its arrival opens DepositWebFragment with the amount stored
 * in the amount field. The fragment is the dialog's selection and dismiss listener, and it reloads
 * accounts when the dialog reports a change.
 */
package com.selvetia.totogaming.application.deposit.arca;

import account.CardBindingListener;
import account.CardBindingRequest;
import account.CardToggleListener;

import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.registration.BaseBindingFragment;
import app.core.AppConfig;
import app.binding.ArcaOnlineDepositBinding;
import textwatch.TextChangeObservable;
import app.session.AppState;
import app.util.CollectionUtils;
import app.util.FragmentNavigator;
import app.util.NumberFormatter;
import app.util.UrlProvider;

import payment.deposit.DepositCallback;
import payment.deposit.DepositWebFragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.bumptech.glide.Glide;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import java.util.List;

public class ArcaDepositFragment extends BaseBindingFragment<ArcaOnlineDepositBinding> implements DepositCallback, CardBindingListener, CardToggleListener {

    /**
     * Read from AppState in onViewCreated and used without null checks, so AppState must hold the
     * item before this view is created.
     */
    private DepositItem depositItem;

    /**
     * A null value means the new-card path, which requests a deposit id, and a non-null value
     * means a saved card whose binding id is sent.
     */
    private CardBindingRequest selectedCard;

    /**
     * After showCards this is the loaded list with the new-card entry at index 0, and it is the
     * list the card dialog displays.
     */
    private List<CardBindingRequest> cards;

    /**
     * Set by submitDeposit and areLayoutsFilled. It is read later by openPayment, so the web
     * payment uses the amount parsed at the time of the last submit or check.
     */
    private double amount;

    private OnlineDepositAttachedViewModel viewModel;

    // THIS SHOWS THE ERRORS ONLY. DO NOT TOGGLE SUBMIT BUTTON HERE
    private void watchAmountForError() {
        TextChangeObservable
                .textChanges(binding.amountInput.getEditText())
                .subscribe(this::validateAmountText);
    }

    // THIS SHOWS HOW THE BUTTON CAN BE DISABLED WHEN VALUE IS INVALID
    private void watchAmountForButton() {
        TextChangeObservable
                .textChanges(binding.amountInput.getEditText())
                .subscribe(this::updateSubmitEnabled);
    }

    private void validateAmountText(CharSequence sequence) {
        // An empty field clears the error rather than flagging it. For example, with min 1000 and
        // max 500000, "500" and "abc" show the range error, while "1000" and "500000" clear it.
        if (TextUtils.isEmpty(binding.amountInput.getText())) {
            binding.amountInput.setError(null);
        } else if (NumberFormatter.isNumericString(sequence.toString()) &&
                Double.parseDouble(sequence.toString()) >= depositItem.getMinAmount() &&
                Double.parseDouble(sequence.toString()) <= depositItem.getMaxAmount()) {
            binding.amountInput.setError(null);
        } else {
            binding.amountInput.setError(String.format(getString(R.string.text_valid_amount), depositItem.getMinAmount(), depositItem.getMaxAmount()));
        }
    }

    private void updateSubmitEnabled(CharSequence sequence) {
        // Reads the field's current text instead of the emitted sequence. Non-numeric input falls
        // back to the text_zero string resource, which must parse as a double or parseDouble
        // throws.
        String amount = binding.amountInput.getEditText().getTextString();

        final String amountStr = NumberFormatter.isNumericString(amount) ? amount : getString(R.string.text_zero);

        final double deposit = Double.parseDouble(amountStr);

        // Both bounds are inclusive: with min 1000 and max 500000, 1000 enables the button and
        // 500001 disables it.
        final boolean enabled = deposit >= depositItem.getMinAmount()
                && deposit <= depositItem.getMaxAmount();

        binding.submitButton.setEnabled(enabled);
    }

    // ---------------------------- Click Events ----------------------------

    private void onBackClicked(View view) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    private void openWebsite(View v) {
        openInChrome(depositItem.getWebsite());
    }

    private void toggleDetails(View v) {
        // Passes the current visibility, and setDetailsVisible treats true as "currently shown",
        // so each tap flips the panel.
        boolean rulesVisible = binding.detailsContainer.getVisibility() == View.VISIBLE;
        setDetailsVisible(rulesVisible);
    }

    private void openCardList(View view) {
        openCardSelector();
    }

    private void showCards(List<CardBindingRequest> items) {
        // The sentinel entry is recognised by binding id -1 in onCardBound and in the duplicate
        // check below.
        CardBindingRequest card = new CardBindingRequest();
        card.setCardNumber(getString(R.string.arca_new_card));
        card.setBindingId(-1);

        // With saved cards, the new-card entry is put at index 0, so index 1 is the first saved
        // card and becomes the default selection. items is changed in place, so the list held by
        // the LiveData also gains the entry; a redelivered list already starts with it and gets
        // no second one.
        if (!CollectionUtils.isNullOrEmptyList(items)) {
            if (items.get(0).getBindingId() != -1) {
                items.add(0, card);
            }

            binding.selectedCardText.setText(items.get(1).getCardNumber());
            selectedCard = items.get(1);
            binding.contentFrame.setVisibility(View.GONE);
        } else {
            // With no saved cards (a null or empty list), the new-card form is shown and the card
            // selector row is disabled. If the list is null, cards also becomes null here.
            binding.selectedCardText.setText(R.string.arca_new_card);
            binding.contentFrame.setVisibility(View.VISIBLE);
            binding.formContainer.setEnabled(false);
        }
        cards = items;
    }

    private void openPayment(Integer depositId) {
        // The amount comes from the field set during submitDeposit, not from the field's text at
        // the time the id arrives.
        if (depositId != null)
            showPaymentFragment(depositId, amount, depositItem.getId());
    }

    private void closeOnSuccess(Object object) {
        // Any emitted result closes the screen; its value is not inspected.
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    private void onCheckChanged(CompoundButton cb, boolean isChecked) {
        // Repeats the range check from updateSubmitEnabled. The switch state itself does not enter
        // the result, so toggling only re-evaluates the amount.
        String amount = binding.amountInput.getEditText().getTextString();

        final String amountStr = NumberFormatter.isNumericString(amount) ? amount : getString(R.string.text_zero);

        final double deposit = Double.parseDouble(amountStr);

        boolean enabled = deposit >= depositItem.getMinAmount()
                && deposit <= depositItem.getMaxAmount();

        binding.submitButton.setEnabled(enabled);
    }

    public static ArcaDepositFragment newInstance() {
        return new ArcaDepositFragment();
    }

    public void openCardSelector() {
        hideKeyboardInView();

        // Uses the activity's fragment manager, so the dialog is not a child of this fragment.
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        // If accounts have not loaded yet, cards is still null and the dialog receives null.
        ArcaCardSelectDialog dialog = ArcaCardSelectDialog.newInstance(cards);
        dialog.setSelectionListener(this);
        dialog.setDismissListener(this);
        // showNow commits the transaction immediately rather than queuing it.
        dialog.showNow(fm);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ArcaOnlineDepositBinding.inflate(getLayoutInflater(), container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        viewModel.removeObservers(this);
        selectedCard = null;
        cards = null;
        depositItem = null;
        // Clears the shared deposit item, so whoever opens this screen again must put a new item
        // into AppState first.
        AppState.getInstance().setDepositItem(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboardFrom(binding.getRoot());

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.submitButton.setText(R.string.label_deposit);

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);

        // The view model must be set up before the watchers and listeners below are attached,
        // since several of them use it.
        setupViewModel();

        depositItem = AppState.getInstance().getDepositItem();

        binding.setItem(depositItem);

        // Memory and disk caching are both disabled, so the logo is fetched again every time the
        // view is created.
        Glide.with(this)
                .load(UrlProvider.fundImageUrl(depositItem.getId()))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.logoView);

        // Website is visible only if it's not null
        if (depositItem.getWebsite() == null || depositItem.getWebsite().isEmpty()) {
            binding.infoIcon.setVisibility(View.GONE);
        } else {
            binding.infoIcon.setVisibility(View.VISIBLE);
            binding.infoIcon.setOnClickListener(this::openWebsite);
        }

        binding.bottomFrame.setOnClickListener(this::toggleDetails);

        // Two independent subscriptions watch the same field: one toggles the button and one shows
        // the error text.
        watchAmountForButton();
        bindCheckListener();
        watchAmountForError();
        binding.submitButton.setOnClickListener(this::onClick);
        binding.formContainer.setOnClickListener(this::openCardList);

        watchLayoutFocus(binding.amountInput);
        watchLayoutInputs(binding.amountInput);
    }

    private void bindCheckListener() {
        binding.acceptSwitch.setOnCheckedChangeListener(this::onCheckChanged);
    }

    private void setupViewModel() {
        // Scoped to this fragment, unlike the card dialog, which asks the activity for its view
        // model.
        viewModel = new ViewModelProvider(this).get(OnlineDepositAttachedViewModel.class);

        observeViewModel(viewModel);

        // The load starts before the observers are attached; the results still reach showCards
        // through the accounts LiveData.
        viewModel.loadAccounts();

        viewModel.getAccountsLiveData().observe(getViewLifecycleOwner(), this::showCards);
        viewModel.getDepositIdLiveData().observe(getViewLifecycleOwner(), this::openPayment);
        viewModel.getDepositResultLiveData().observe(getViewLifecycleOwner(), this::closeOnSuccess);

    }

    private void onClick(View v) {
        hideKeyboardInView();
        submitDeposit();
    }

    private void submitDeposit() {
        // The branches are as follows. An out-of-range amount only shows the error. With no
        // selected card, a deposit id is requested for the web payment. With a selected card, the
        // deposit is submitted with its binding id. If the view model or the user data is missing,
        // nothing is sent.
        String amount = binding.amountInput.getEditText().getTextString();

        final String amountStr = NumberFormatter.isNumericString(amount) ? amount : getString(R.string.text_zero);

        this.amount = Double.parseDouble(amountStr);

        // For example, with min 1000 and max 500000, an input of "abc" parses as the zero resource
        // and is rejected here. An input of 2000 proceeds.
        if (this.amount < depositItem.getMinAmount() ||
                this.amount > depositItem.getMaxAmount()) {
            binding.amountInput.setError(String.format(getString(R.string.text_valid_amount), depositItem.getMinAmount(), depositItem.getMaxAmount()));
        } else if (selectedCard == null) {

            binding.amountInput.setError(null);

            if (viewModel != null && AppConfig.getInstance().getUserData() != null) {
                final MakeDepositRequest request = new MakeDepositRequest(
                        this.amount,
                        depositItem.getId(),
                        AppConfig.getInstance().getUserData().getId());
                viewModel.requestDepositId(request);
            }
        } else {
            if (viewModel != null && AppConfig.getInstance().getUserData() != null) {
                final MakeDepositRequest request = new MakeDepositRequest(
                        this.amount,
                        depositItem.getId(),
                        AppConfig.getInstance().getUserData().getId(),
                        selectedCard.getBindingId());
                viewModel.submitDeposit(request);
            }
        }
    }

    private void openInChrome(String url) {

        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // Needed because the intent may be started from a context outside an existing task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Chrome is tried first; the catch below retries the same intent with no package, so any
        // browser can handle it.
        intent.setPackage("com.android.chrome");

        FragmentActivity activity = getActivity();

        if (activity != null && !activity.isFinishing()) {

            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // Chrome browser presumably not installed
                // So we fall back to the default VIEW intent
                intent.setPackage(null);
                activity.startActivity(intent);
            }

        }

    }

    private void showPaymentFragment(int depositId, double amount, int depositMethodId) {
        FragmentActivity activity = getActivity();

        if (activity != null && !activity.isFinishing()) {
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();

            // The accept switch state is passed along at the moment the payment page opens.
            final DepositWebFragment fragment = DepositWebFragment.newActionInstance(depositId, amount, depositMethodId, binding.acceptSwitch.isChecked());

            fragment.setCallback(this);

            FragmentNavigator.showFragmentAt(fragment, fragmentManager, R.id.content_holder_full, true, 0);

            hideKeyboardInView();
        }

    }

    private void setDetailsVisible(boolean visible) {
        // The argument means "details currently shown". True hides them and sets the down arrow
        // with the "more" label. False shows them with the up arrow and the "hide" label.
        int upDownDrawable = visible ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up;
        binding.detailsContainer.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.detailsToggleText.setText(visible ? R.string.text_more : R.string.text_hide);
        binding.detailsToggleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, upDownDrawable, 0);

    }

    @Override
    public void onDepositFinished() {
        FragmentActivity activity = getActivity();

        // The success event is logged before the activity check, so it is recorded even if the
        // screen can no longer go back.
        AppAnalytics.logDepositSuccess(
                BetEventParams
                        .newBuilder()
                        .setEndDate("ArCa")
                        .build()
        );

        if (activity != null && !activity.isFinishing()) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onCardBound(CardBindingRequest card) {
        // The label is updated in both cases, including the sentinel's "new card" text.
        binding.selectedCardText.setText(card.getCardNumber());

        //  If it is -1 it means is the add new card
        if (card.getBindingId() == -1) {
            binding.contentFrame.setVisibility(View.VISIBLE);
            selectedCard = null;
        } else {
            binding.contentFrame.setVisibility(View.GONE);
            selectedCard = card;
        }
    }

    @Override
    public void onToggled(boolean changed) {
        // Accounts are reloaded only when the dialog saw a view model response while it was open.
        if (changed) {
            viewModel.loadAccounts();
        }
    }

    @Override
    public boolean areLayoutsFilled(CustomTextInputLayout[] inputs) {
        String amount = binding.amountInput.getEditText().getTextString();

        final String amountStr = NumberFormatter.isNumericString(amount) ? amount : getString(R.string.text_zero);

        // Also overwrites the amount field as a side effect, just as submitDeposit does.
        this.amount = Double.parseDouble(amountStr);

        // Adds the deposit range to the base class check, so filled but out-of-range input counts
        // as not filled.
        return super.areLayoutsFilled(inputs) && this.amount >= depositItem.getMinAmount() && this.amount <= depositItem.getMaxAmount();

    }
}
