/*
 * Shows the screen for one withdrawal method. onViewCreated reads the selected WithdrawalItem from
 * AppState and uses its id to build one matching payment layout inside binding.content. Each
 * layout's text changes enable or disable the submit button, and the layout reports back through
 * onSubmit, where a WithdrawalPayload is built and sent through the ViewModel. Balance, saved card
 * or phone options, delete results and completion flags come from the ViewModel's LiveData. A new
 * balance is turned into an available amount and pushed to the active layout, and a successful
 * completion pops the screen and notifies the WithdrawalCallback. The same item id decides which
 * layout field each handler touches.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment;

import app.profile.WebViewFragment;

import app.core.SportsRepository;
import app.core.AppConfig;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.bumptech.glide.Glide;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.withdrawal.betshoplist.BetShopAdapter;
import com.selvetia.totogaming.application.withdrawal.betshoplist.BetShopFragment;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.arca.LayoutArcaView;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.bankTransfer.LayoutBankView;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.cash.LayoutCashView;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.easyterminal.LayoutEasyTerminalView;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.easywallet.LayoutEasyWalletView;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.hayPost.LayoutHayPostView;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.idram.LayoutIdramView;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.idram.CardListFragment;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.mobidram.LayoutMobidram;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.mobidram.LayoutMobidramBranches;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.telcell.LayoutTelcell;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;
import com.selvetia.totogaming.model.rest.data.request.WithdrawalPayload;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.api.BetShop;

import app.registration.BaseBindingFragment;

import app.util.FragmentNavigator;
import app.util.UrlProvider;
import app.util.PrefsStore;
import app.util.CollectionUtils;

import app.withdrawal.PaymentSubmitListener;

import app.session.AppState;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActionButtonsBinding;
import app.binding.OnlineWithdrawalBinding;

import callback.WithdrawalCallback;

public final class WithdrawalPaymentFragment extends
        BaseBindingFragment<OnlineWithdrawalBinding>
        implements
        BetShopAdapter.OnBetShopClickListener,
        PaymentSubmitListener {

    /*
     * Section: Private Data
     * Description: Instance variables for fragment state,
     * UI references, and data management
     */
    private WithdrawalItem withdrawalItem;
    /**
     * Created in observeViewModel at the end of onViewCreated. onResume, the layout callbacks and
     * the card picker all call it after that point.
     */
    private WithdrawalPaymentViewModel viewModel;
    /**
     * Set from outside through setListener and cleared in onDestroy. It is notified only when a
     * completion observer reports true.
     */
    private WithdrawalCallback listener;
    /**
     * Holds the last non-null balance received from the ViewModel and stays null until the first
     * one arrives. It is passed to the layouts and read by getAmountAfterBalance.
     */
    private WithdrawalBalanceResponse balanceResponse;

    /**
     * Keeps the picker opened by openCardPicker, so its selection and dismiss listeners can be
     * attached after it is shown. Dropped in onDestroy.
     */
    private CardListFragment cardNumberPicker;
    /**
     * Saved card or phone numbers for the selected method. They come from the item's options list
     * or from the ViewModel's LiveData, and null means there are none. This list decides whether
     * the selector row can be visible and fills the picker.
     */
    private ArrayList<String> cardNumbers;

    // Layouts
    private LayoutCashView cashLayout;
    private LayoutArcaView arcaLayout;
    private LayoutIdramView idramLayout;
    private LayoutBankView bankLayout;
    private LayoutTelcell telcellLayout;
    private LayoutHayPostView hayPostLayout;
    /**
     * Same class as hayPostLayout but a separate field, so id 33 is handled apart from id 32 in
     * every switch.
     */
    private LayoutHayPostView hayPostAltLayout;
    private LayoutMobidram mobidramLayout;
    private LayoutMobidramBranches mobidramBranchesLayout;
    private LayoutEasyTerminalView easyTerminalLayout;
    private LayoutEasyWalletView easyWalletLayout;

    // data
    private double availableMoney;
    /**
     * Last focus state of the number input. The selector row is shown only while this and
     * keyboardVisible are both true.
     */
    private boolean inputFocused;
    /**
     * Last keyboard state reported by MainActivity's listener. It pairs with inputFocused.
     */
    private boolean keyboardVisible;

    /*
     * Section: Factory Methods
     * Description: Methods for creating fragment instances
     */

    /**
     * Creates a new instance of WithdrawalPaymentFragment.
     *
     * @return A new WithdrawalPaymentFragment instance
     */
    public static WithdrawalPaymentFragment newInstance() {
        // Takes no arguments, because onViewCreated reads the withdrawal item from AppState. The
        // caller must store the item there before the view is created.
        return new WithdrawalPaymentFragment();
    }

    /*
     * Section: Balance Management
     * Description: Methods for handling balance updates and calculations
     */

    /**
     * Applies the balance response to the UI and updates the available amount.
     * Also notifies the selected payment layout to refresh its balance information.
     *
     * @param balance The balance response containing current balance information
     */
    private void applyBalance(WithdrawalBalanceResponse balance) {
        // A null emission is ignored, so the previous balance and available amount stay in place.
        if (balance == null) {
            return;
        }
        // Stored before notifyLayoutBalance, because that method passes the field, not the
        // parameter, to the layout.
        balanceResponse = balance;
        notifyLayoutBalance();

        // Calculate and set available money
        availableMoney = calculateAvailableMoney(balance);
        binding.setBalanceResponse(balance);
        binding.setWithdrawalBalance(availableMoney);

        // Update layout with available balance
        if (withdrawalItem != null) {
            // Each id maps to one layout field. An id with no layout built, or with no case here,
            // changes nothing.
            switch (withdrawalItem.getId()) {
                case 11:
                    if (idramLayout != null) {
                        idramLayout.setAvailableMoney(availableMoney);
                    }
                    break;
                case 891:
                    if (bankLayout != null) {
                        bankLayout.setAvailableMoney(availableMoney);
                    }
                    break;
                case 18:
                    if (telcellLayout != null) {
                        telcellLayout.setAvailableMoney(availableMoney);
                    }
                    break;
                case 32:
                    if (hayPostLayout != null) {
                        hayPostLayout.setAvailableMoney(availableMoney);
                    }
                    break;
                case 33:
                    if (hayPostAltLayout != null) {
                        hayPostAltLayout.setAvailableMoney(availableMoney);
                    }
                    break;
                case 21:
                    if (mobidramLayout != null) {
                        mobidramLayout.setAvailableMoney(availableMoney);
                    }
                    // falls through
                case 35:
                    if (mobidramBranchesLayout != null) {
                        mobidramBranchesLayout.setAvailableMoney(availableMoney);
                    }
                    break;
                case 4:
                    if (cashLayout != null) {
                        cashLayout.setAvailableMoney(availableMoney);
                    }
                    break;
                case 1:
                    if (arcaLayout != null) {
                        arcaLayout.setAvailableMoney(availableMoney);
                    }
                    break;
                case 17:
                    if (easyTerminalLayout != null) {
                        easyTerminalLayout.setAvailableMoney(availableMoney);
                    }
                    break;
                case 28:
                    if (easyWalletLayout != null) {
                        easyWalletLayout.setAvailableMoney(availableMoney);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Calculates the available money after deducting percentages based on payment method.
     *
     * @param response The balance response containing current balance information
     * @return The calculated available balance after deductions
     */
    private double calculateAvailableMoney(WithdrawalBalanceResponse response) {
        // With no selected item there are no percentages to apply, so nothing counts as available.
        if (withdrawalItem == null) {
            return 0d;
        }

        double usedBalance = response.getUsedBalance();
        double unUsedBalance = response.getUnUsedBalance();

        // Each part loses its own percentage, given as a whole number. Example: used 1000 at 10
        // gives 1000 - 100 = 900, and unused 500 at 20 gives 500 - 100 = 400, so 1300 is
        // available.
        double availableForUsed = usedBalance - (usedBalance * withdrawalItem.getCreditPercentForUsed() / 100);
        double availableForUnused = unUsedBalance - (unUsedBalance * withdrawalItem.getCreditPercent() / 100);

        return availableForUsed + availableForUnused;
    }

    /**
     * Returns the part of the requested amount that goes beyond the used balance. With used
     * balance 1000, amount 1500 gives 500 and amount 800 gives 0. It reads balanceResponse, so a
     * balance must already have arrived.
     */
    private double getAmountAfterBalance(double amount) {
        if (amount > balanceResponse.getUsedBalance()) {
            return  amount - balanceResponse.getUsedBalance();
        }

        return 0d;
    }

    /**
     * Requests a balance refresh.
     * Only performs the operation if a withdrawal item is selected.
     */
    private void refreshBalance() {
        // Without an item no request is made. The result arrives later through getBalanceLiveData
        // and is handled by applyBalance.
        if (withdrawalItem != null) {
            viewModel.loadBalance();
        }
    }

    /*
     * Section: View Setup
     * Description: Methods for setting up UI components and layouts
     */

    private void notifyLayoutBalance() {
        // Hands the item and the raw balance to the active layout. Each layout class names this
        // method differently, so the id picks both the field and the call.
        if (withdrawalItem == null) {
            return;
        }

        switch (withdrawalItem.getId()) {
            case 4:
                if (cashLayout != null) {
                    cashLayout.setWithdrawalData(withdrawalItem, balanceResponse);
                }
                break;
            case 11:
                if (idramLayout != null) {
                    idramLayout.bindData(withdrawalItem, balanceResponse);
                }
                break;
            case 1:
                if (arcaLayout != null) {
                    arcaLayout.bindWithdrawalData(withdrawalItem, balanceResponse);
                }
                break;
            case 891:
                if (bankLayout != null) {
                    bankLayout.bindWithdrawalData(withdrawalItem, balanceResponse);
                }
                break;
            case 18:
                if (telcellLayout != null) {
                    telcellLayout.setItemAndBalance(withdrawalItem, balanceResponse);
                }
                break;
            case 32:
                if (hayPostLayout != null) {
                    hayPostLayout.bindData(withdrawalItem, balanceResponse);
                }
                break;
            case 33:
                if (hayPostAltLayout != null) {
                    hayPostAltLayout.bindData(withdrawalItem, balanceResponse);
                }
                break;
            case 21:
                if (mobidramLayout != null) {
                    mobidramLayout.setItemAndBalance(withdrawalItem, balanceResponse);
                }
                break;
            case 35:
                if (mobidramBranchesLayout != null) {
                    mobidramBranchesLayout.setItemAndBalance(withdrawalItem, balanceResponse);
                }
                break;
            case 17:
                if (easyTerminalLayout != null) {
                    easyTerminalLayout.setWithdrawalData(withdrawalItem, balanceResponse);
                }
                break;
            case 28:
                if (easyWalletLayout != null) {
                    easyWalletLayout.setWithdrawalData(withdrawalItem, balanceResponse);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the visibility of the description based on current state.
     *
     * @param showing true if the description is currently shown, so that it gets hidden;
     *                false to show it
     */
    private void toggleDescription(boolean showing) {
        // A true argument hides the description, shows the "more" label and points the arrow down.
        // False does the reverse. onAmountInfoClick passes the current visibility, so each tap
        // flips the state.
        @DrawableRes int drawable = showing ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up;
        binding.amountText.setVisibility(showing ? View.GONE : View.VISIBLE);
        binding.moreText.setText(showing ? R.string.text_more : R.string.text_hide);
        binding.moreText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    private void setupCardSelector(@Nullable ArrayList<String> cardNumbers) {
        // A null list means no saved numbers: the selector row is hidden and no click handlers are
        // changed.
        if (cardNumbers == null) {
            updateCardSelectorVisibility(false);
            return;
        }
        if (withdrawalItem == null) {
            return;
        }
        String cardNumberText = null;
        // Only a list with exactly one entry gets a direct number. An empty list or one with two
        // or more entries leaves cardNumberText null and takes the picker branch below.
        if (cardNumbers.size() == 1) {
            cardNumberText = cardNumbers.get(0);
        }

        final ActionButtonsBinding bindingCardListContainer = binding.actionButtons;
        if (TextUtils.isEmpty(cardNumberText)) {
            // Several numbers, or none: the row shows the choose-card prompt and tapping it opens
            // the full picker.
            bindingCardListContainer.setLoading(false);
            bindingCardListContainer.setTitle(getString(R.string.text_choose_arca_card_number));
            bindingCardListContainer.button.setOnClickListener(this::onCardPickerClick);
        } else {
            // One number: the row shows that number. Tapping it fills the input, and the icon
            // button asks the server to delete it.
            bindingCardListContainer.setLoading(true);
            bindingCardListContainer.setTitle(cardNumberText);
            final String cardOptionValue = cardNumberText;
            bindingCardListContainer.button.setOnClickListener(view -> onCardNumberClick(cardOptionValue, view));
            bindingCardListContainer.iconButton.setOnClickListener(view -> deleteCardNumber(cardOptionValue, view));
        }
    }

    private void deleteCardNumber(String text, View view) {
        if (withdrawalItem != null) {
            // The deletion result returns through getDeleteResultLiveData. On a true result,
            // onClearRequested empties the list and hides the row.
            viewModel.deleteFundDetail(withdrawalItem.getId(), text);
        }
    }

    /*
     * Section: Layout Management
     * Description: Methods for setting up different payment layouts
     */

    private void setupArcaLayout() {
        // The new layout gets the current availableMoney, which is whatever the last applyBalance
        // left (0 before any balance). applyBalance pushes the fresh value once the balance loads.
        // Only this layout wires the card scan button.
        arcaLayout = new LayoutArcaView(getContext(), availableMoney);
        arcaLayout.setScanClickListener(this::onScanClick);
        // Text changes in the layout toggle the submit button through setSubmitEnabled, inherited
        // from BaseBindingFragment.
        arcaLayout.setOnTextChangeListener(this::setSubmitEnabled);
        // With this fragment as its PaymentSubmitListener, the layout sends validated input back
        // through onSubmit.
        arcaLayout.setCallback(this);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the layout fills the content container in
        // both width and height.
        binding.content.addView(arcaLayout, -1, -1);
        setAmountTitle();
    }

    /**
     * Sets up the cash payment method layout.
     */
    private void setupCashLayout() {
        cashLayout = new LayoutCashView(getContext(), availableMoney);
        // Opens the bet shop list with exchangingMoneyEnabled false. The chosen shop comes back
        // through onBetShopClick.
        cashLayout.setOnBetClickListener(this::onCashBetShopClick);
        cashLayout.setOnTextChangeListener(this::setSubmitEnabled);
        cashLayout.setCallback(this);
        binding.content.addView(cashLayout, -1, -1);
    }

    /**
     * Sets up the easy terminal payment method layout.
     */
    private void setupEasyTerminalLayout() {
        easyTerminalLayout = new LayoutEasyTerminalView(getContext(), availableMoney);
        // Same bet shop list as the cash method, but opened with exchangingMoneyEnabled true.
        easyTerminalLayout.setOnBetClickListener(this::onTerminalBetShopClick);
        easyTerminalLayout.setOnTextChangeListener(this::setSubmitEnabled);
        easyTerminalLayout.setCallback(this);
        binding.content.addView(easyTerminalLayout, -1, -1);
    }

    /**
     * Sets up the easy wallet payment method layout.
     * Configures the UI and sets up the card selector if card numbers are available.
     */
    private void setupEasyWalletLayout() {
        easyWalletLayout = new LayoutEasyWalletView(getContext(), availableMoney);
        easyWalletLayout.setOnTextChangeListener(this::setSubmitEnabled);

        if (withdrawalItem != null) {
            // The cast requires the runtime list to be an ArrayList. A null list goes to
            // setupCardSelector, which then hides the row.
            cardNumbers = (ArrayList<String>) withdrawalItem.getOptionsList();
            setupCardSelector(cardNumbers);
            if (!CollectionUtils.isNullOrEmptyList(cardNumbers) && getContext() != null) {
                // Uses the number saved under "mobile_number", falling back to the first option.
                // If the saved number is no longer in the list, the first option is used instead.
                final String mobileNumber = PrefsStore.getString(getContext(), "mobile_number", cardNumbers.get(0));
                easyWalletLayout.setCardNumberText(!cardNumbers.contains(mobileNumber) ? cardNumbers.get(0) : mobileNumber);
            }
        }

        easyWalletLayout.setCallback(this);
        binding.content.addView(easyWalletLayout, -1, -1);
        // Runs after setupCardSelector, so the row title is the choose-card prompt at this point
        // even when a single number was set as the title.
        binding.actionButtons.setTitle(getResources().getString(R.string.text_choose_arca_card_number));

        // Keyboard events are available only from MainActivity. The listener is cleared again in
        // onDestroyView.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setKeyboardVisibilityListener(this::onWalletKeyboardChanged);
        }

        easyWalletLayout.setInputOnFocusChangeListener(this::onWalletFocusChanged);
        setAmountTitle();
    }

    /**
     * Sets up the hay post payment method layout.
     */
    private void setupHayPostLayout() {
        // The hay post layout receives the item in its constructor, unlike the layouts that only
        // get availableMoney.
        hayPostLayout = new LayoutHayPostView(getContext(), availableMoney, withdrawalItem);
        hayPostLayout.setOnTextChangeListener(this::setSubmitEnabled);
        hayPostLayout.setCallback(this);
        binding.content.addView(hayPostLayout, -1, -1);
    }

    private void setupHayPostAltLayout() {
        hayPostAltLayout = new LayoutHayPostView(getContext(), availableMoney, withdrawalItem);
        hayPostAltLayout.setOnTextChangeListener(this::setSubmitEnabled);
        hayPostAltLayout.setCallback(this);
        binding.content.addView(hayPostAltLayout, -1, -1);
    }

    /**
     * Sets up the IDRAM payment method layout.
     * Configures the UI and sets up the card selector if card numbers are available.
     */
    private void setupIdramLayout() {
        idramLayout = new LayoutIdramView(getContext(), availableMoney);
        idramLayout.setOnTextChangeListener(this::setSubmitEnabled);
        // The assignment inside the condition replaces cardNumbers only when both the item and the
        // context exist. Because of short-circuit evaluation, a null item leaves the field as it
        // was.
        if (withdrawalItem != null && getContext() != null && !CollectionUtils.isNullOrEmptyList(cardNumbers = (ArrayList<String>) withdrawalItem.getOptionsList())) {
            // The number is saved under the "idram_number" key. Mobidram and telcell read this
            // same key, so they share the stored number.
            final String idramNumber = PrefsStore.getString(getContext(), "idram_number", cardNumbers.get(0));
            // Unlike the easy wallet setup, the selector is configured only for a non-empty list,
            // so a null or empty list does not hide the row here.
            setupCardSelector(cardNumbers);
            idramLayout.setCardNumberText(!cardNumbers.contains(idramNumber) ? cardNumbers.get(0) : idramNumber);
        }
        idramLayout.setCallback(this);
        binding.content.addView(idramLayout, -1, -1);
        binding.actionButtons.setTitle(getResources().getString(R.string.text_choose_arca_card_number));

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setKeyboardVisibilityListener(this::onIdramKeyboardChanged);
        }

        // Focus changes on the number input feed the selector visibility, together with the
        // keyboard state.
        idramLayout.setInputOnFocusChangeListener(this::onIdramFocusChanged);
        setAmountTitle();
    }


    /**
     * Sets up the Mobidram Branches payment method layout.
     */
    private void setupMobidramBranchesLayout() {
        // Mobidram branches gets no number selector and no keyboard or focus listeners. Only its
        // text changes and submit callback are wired.
        mobidramBranchesLayout = new LayoutMobidramBranches(getContext(), availableMoney, withdrawalItem);
        mobidramBranchesLayout.setOnTextChangeListener(this::setSubmitEnabled);
        mobidramBranchesLayout.setCallback(this);
        binding.content.addView(mobidramBranchesLayout, -1, -1);
    }

    /**
     * Sets up the Mobidram payment method layout.
     * Configures the UI and sets up the card selector if card numbers are available.
     */
    private void setupMobidramLayout() {
        mobidramLayout = new LayoutMobidram(getContext(), availableMoney);
        mobidramLayout.setOnTextChangeListener(this::setSubmitEnabled);
        // Same list handling as the idram setup, including the shared "idram_number" preference
        // key.
        if (withdrawalItem != null && getContext() != null && !CollectionUtils.isNullOrEmptyList(cardNumbers = (ArrayList<String>) withdrawalItem.getOptionsList())) {
            final String idramNumber = PrefsStore.getString(getContext(), "idram_number", cardNumbers.get(0));
            setupCardSelector(cardNumbers);
            mobidramLayout.setCardNumberText(!cardNumbers.contains(idramNumber) ? cardNumbers.get(0) : idramNumber);
        }
        mobidramLayout.setCallback(this);
        binding.content.addView(mobidramLayout, -1, -1);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setKeyboardVisibilityListener(this::onMobidramKeyboardChanged);
        }

        mobidramLayout.setInputOnFocusChangeListener(this::onMobidramFocusChanged);
        setAmountTitle();
    }

    /**
     * Sets up the bank transfer payment method layout.
     */
    private void setupBankLayout() {
        // The bank layout takes the item in its constructor and has no number selector.
        bankLayout = new LayoutBankView(getContext(), availableMoney, withdrawalItem);
        bankLayout.setOnTextChangeListener(this::setSubmitEnabled);
        bankLayout.setCallback(this);
        binding.content.addView(bankLayout, -1, -1);
    }

    /**
     * Sets up the telcell payment method layout.
     * Configures the UI and sets up the card selector if card numbers are available.
     */
    private void setupTelcellLayout() {
        telcellLayout = new LayoutTelcell(getContext(), availableMoney, withdrawalItem);
        telcellLayout = new LayoutTelcell(getContext(), availableMoney);
        telcellLayout.setOnTextChangeListener(this::setSubmitEnabled);

        // Uses the same options list and saved-number logic as idram and mobidram.
        if (withdrawalItem != null && getContext() != null && !CollectionUtils.isNullOrEmptyList(cardNumbers = (ArrayList<String>) withdrawalItem.getOptionsList())) {
            final String idramNumber = PrefsStore.getString(getContext(), "idram_number", cardNumbers.get(0));
            setupCardSelector(cardNumbers);
            telcellLayout.setCardNumberText(!cardNumbers.contains(idramNumber) ? cardNumbers.get(0) : idramNumber);
        }
        telcellLayout.setCallback(this);
        binding.content.addView(telcellLayout, -1, -1);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setKeyboardVisibilityListener(this::onTelcellKeyboardChanged);
        }

        telcellLayout.setInputOnFocusChangeListener(this::onTelcellFocusChanged);
        setAmountTitle();
    }

    /*
     * Section: UI Helpers
     * Description: Helper methods for UI operations and updates
     */

    private void updateCardSelectorVisibility(boolean keyboardVisible) {
        // The row shows only when the caller reports the keyboard state as true and at least one
        // number exists. A true flag with an empty list still hides it.
        boolean visible = keyboardVisible && cardNumbers != null && !cardNumbers.isEmpty();
        binding.actionButtons.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void openBetShopList(boolean exchangingMoneyEnabled) {
        // The flag is passed to the list fragment. The cash method passes false and the easy
        // terminal method passes true.
        BetShopFragment fragment = BetShopFragment.newInstance(exchangingMoneyEnabled);
        FragmentNavigator.showFragment(fragment, getParentFragmentManager(), R.id.child_content_holder_left, true);
        // The click listener is attached after the fragment is shown. That is early enough,
        // because a selection needs a user tap.
        fragment.setOnBetShopClickListener(this);
        hideKeyboardInView();
    }

    private boolean hasCameraPermission() {
        // requireContext throws if the fragment is no longer attached.
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void openCardScanner() {
        Intent scanIntent = new Intent(getContext(), CardIOActivity.class);
        // Request code 1 is what onActivityResult checks before reading the scan result.
        startActivityForResult(scanIntent, 1);
    }

    private void checkCameraAndScan() {
        // Scans at once if the camera is already allowed. Otherwise the scan starts from
        // onRequestPermissionsResult once the user grants it.
        if (hasCameraPermission()) {
            openCardScanner();
        } else {
            requestCameraPermission();
        }
    }

    private void setupCallbacks() {
        // The submit button goes through setGuardedClick from the base class instead of a plain
        // click listener.
        setGuardedClick(binding.button, this::onSubmitClick);
    }

    private void requestCameraPermission() {
        Activity activity = getActivity();
        if (activity != null) {
            // From API 23 on, the fragment requests the permission so the result returns to it.
            // Below that, ActivityCompat handles the request for older platforms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 2);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 2);
            }
        }
    }

    private void setAmountTitle() {
        // The amount row's title and color are set here for the methods that call this (arca, easy
        // wallet, idram, mobidram and telcell).
        binding.fourthRow.setTitle(getString(R.string.text_amount_idram));
        // Without a context the color cannot be resolved, so only the title changes.
        if (getContext() != null) {
            binding.fourthRow.titleView.setTextColor(
                    ContextCompat.getColor(
                            getContext(),
                            R.color.deposit_first_row_text_color
                    )
            );
        }
    }

    private void setHtmlText(TextView textView, String htmlText) {
        Spanned spanned = Html.fromHtml(htmlText);
        // Html.fromHtml returns an immutable Spanned. Copying it into a builder lets the link
        // spans be swapped out.
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // Collects every URLSpan over the whole text. Each one is replaced by a ClickableSpan that
        // opens the link inside the app.
        URLSpan[] urls = builder.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan span : urls) {
            replaceUrlSpan(builder, span);
        }
        textView.setText(builder);
        // LinkMovementMethod is needed so taps on the clickable spans reach their onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void replaceUrlSpan(SpannableStringBuilder builder, URLSpan span) {
        // The replacement reuses the original span's start, end and flags, so it covers exactly
        // the same text.
        int start = builder.getSpanStart(span);
        int end = builder.getSpanEnd(span);
        int flags = builder.getSpanFlags(span);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // URLs containing the checked substring open through an ACTION_VIEW intent handled
                // outside the app. Every other URL opens in WebViewFragment.
                if (span.getURL().contains("youtube")) {
                    Uri webpage = Uri.parse(span.getURL());
                    startActivity(new Intent(Intent.ACTION_VIEW, webpage));
                    return;
                }
                // "?hideHeader=true" is appended as is, so a URL ending in /terms becomes
                // /terms?hideHeader=true. The page opens in the full-screen holder.
                FragmentNavigator.showFragment(
                        WebViewFragment.newInstanceWithBanner(span.getURL() + "?hideHeader=true"),
                        getParentFragmentManager(),
                        R.id.content_holder_full,
                        true
                );
            }
        };
        builder.setSpan(clickableSpan, start, end, flags);
        // Removing the URLSpan after adding the replacement keeps only the in-app handler on that
        // text.
        builder.removeSpan(span);
    }

    /*
     * Section: Event Handlers
     * Description: Methods for handling user interactions and events
     */

    private void onScanClick(View view) {
        // The scan button exists only on the arca layout, and the scanned number goes back to that
        // layout.
        checkCameraAndScan();
    }

    private void onCashBetShopClick(View view) {
        openBetShopList(false);
    }

    private void onTerminalBetShopClick(View view) {
        openBetShopList(true);
    }

    private void onCardNumbersChanged(ArrayList<String> list) {
        // Replaces the list but does not rerun setupCardSelector. The row keeps its current title
        // and handlers until the next setup.
        cardNumbers = list;
    }

    private void onCardNumbersLoaded(ArrayList<String> list) {
        // A second LiveData source writes the same field. Whichever emission comes last wins.
        cardNumbers = list;
    }

    private void onWalletKeyboardChanged(boolean visible) {
        // Stores the keyboard state so later focus changes can combine with it. The row appears
        // only if the input is focused too.
        this.keyboardVisible = visible;
        updateCardSelectorVisibility(visible && inputFocused);
    }

    private void onWalletFocusChanged(View v, boolean hasFocus) {
        // Stores the focus state for later keyboard events. The row appears only while the
        // keyboard is also visible.
        inputFocused = hasFocus;
        updateCardSelectorVisibility(hasFocus && keyboardVisible);
    }

    /**
     * Same visibility rule as the easy wallet handler, using the shared flags.
     */
    private void onIdramKeyboardChanged(boolean visible) {
        this.keyboardVisible = visible;
        updateCardSelectorVisibility(visible && inputFocused);
    }

    /**
     * Same focus rule as the easy wallet handler, using the shared flags.
     */
    private void onIdramFocusChanged(View v, boolean hasFocus) {
        inputFocused = hasFocus;
        updateCardSelectorVisibility(hasFocus && keyboardVisible);
    }

    /**
     * Same keyboard rule, registered by setupMobidramLayout.
     */
    private void onMobidramKeyboardChanged(boolean visible) {
        this.keyboardVisible = visible;
        updateCardSelectorVisibility(visible && inputFocused);
    }

    /**
     * Same focus rule, registered by setupMobidramLayout.
     */
    private void onMobidramFocusChanged(View v, boolean hasFocus) {
        inputFocused = hasFocus;
        updateCardSelectorVisibility(hasFocus && keyboardVisible);
    }

    /**
     * Same keyboard rule, registered by setupTelcellLayout.
     */
    private void onTelcellKeyboardChanged(boolean visible) {
        this.keyboardVisible = visible;
        updateCardSelectorVisibility(visible && inputFocused);
    }

    /**
     * Same focus rule, registered by setupTelcellLayout.
     */
    private void onTelcellFocusChanged(View v, boolean hasFocus) {
        inputFocused = hasFocus;
        updateCardSelectorVisibility(hasFocus && keyboardVisible);
    }

    private void onAmountInfoClick(View view) {
        // Passes true when the description is visible, so the call hides it, and false when
        // hidden, so it shows.
        toggleDescription(binding.amountText.getVisibility() == View.VISIBLE);
    }

    private void onBackClick(View view) {
        // The keyboard is hidden before leaving, so it does not stay open over the previous
        // screen.
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    private void onCardPicked(int id, FragmentManager fm, String value) {
        // Only ids 28 and 11 take a picked value. For any other id, the picker is just closed.
        switch (id) {
            case 28:
                if (easyWalletLayout != null) {
                    easyWalletLayout.setCardNumberText(value);
                }
                break;
            case 11:
                if (idramLayout != null) {
                    idramLayout.setCardNumberText(value);
                }
                break;
        }
        // Pops the picker from the same FragmentManager it was shown with.
        FragmentNavigator.popBackStackIfAny(fm);
    }

    private void onSubmitClick(View view) {
        if (withdrawalItem == null) {
            return;
        }
        // The payment name is recorded in the ViewModel before the layout validates and, through
        // onSubmit, sends the request.
        viewModel.setSelectedMethod(withdrawalItem.getPaymentName());

        hideKeyboardInView();
        //noinspection SwitchIntDef
        switch (withdrawalItem.getId()) {
            case 891:
                if (bankLayout != null) {
                    bankLayout.submitWithdrawal(withdrawalItem);
                }
                break;
            case 4:
                if (cashLayout != null) {
                    cashLayout.submit(withdrawalItem);
                }
                break;
            case 11:
                if (idramLayout != null) {
                    idramLayout.submit(withdrawalItem);
                }
                break;
            case 18:
                if (telcellLayout != null) {
                    telcellLayout.submitWithdrawal(withdrawalItem);
                }
                break;
            case 33:
                if (hayPostAltLayout != null) {
                    hayPostAltLayout.submit(withdrawalItem);
                }
                break;
            case 32:
                if (hayPostLayout != null) {
                    hayPostLayout.submit(withdrawalItem);
                }
                break;
            case 21:
                if (mobidramLayout != null) {
                    mobidramLayout.submitWithdrawal(withdrawalItem);
                }
                break;
            case 35:
                if (mobidramBranchesLayout != null) {
                    mobidramBranchesLayout.submitWithdrawal(withdrawalItem);
                }
                break;
            case 1:
                if (arcaLayout != null) {
                    arcaLayout.submitWithdrawal(withdrawalItem);
                }
                break;
            case 17:
                if (easyTerminalLayout != null) {
                    easyTerminalLayout.submit(withdrawalItem);
                }
                break;
            case 28:
                if (easyWalletLayout != null) {
                    easyWalletLayout.submit(withdrawalItem);
                }
                break;
        }
    }

    private void onCardPickerClick(View view) {
        // Reads withdrawalItem without a null check. The picker button is wired only by
        // setupCardSelector, which returns early when there is no item.
        openCardPicker(getParentFragmentManager(), withdrawalItem.getId());
    }

    private void onCardNumberClick(String value, View view) {
        //noinspection SwitchIntDef
        switch (withdrawalItem.getId()) {
            case 11:
                if (idramLayout != null) {
                    idramLayout.setCardNumberText(value);
                }
                break;
            case 28:
                if (easyWalletLayout != null) {
                    easyWalletLayout.setCardNumberText(value);
                }
                break;
        }
    }

    private void openCardPicker(FragmentManager fm, int paymentId) {
        hideKeyboardInView();
        // The picker is built from the list as it is now. Later LiveData updates do not reach an
        // open picker.
        cardNumberPicker = CardListFragment.newInstance(cardNumbers);
        FragmentNavigator.showFragment(cardNumberPicker, fm, R.id.content_holder_full, true);

        // The lambda captures the id and FragmentManager so onCardPicked can fill the right layout
        // and pop the picker.
        cardNumberPicker.setSelectionListener(value -> onCardPicked(paymentId, fm, value));
        // Closing the picker reloads the balance through refreshBalance.
        cardNumberPicker.setDismissListener(this::refreshBalance);
    }

    /*
     * Section: ViewModel Observers
     * Description: Methods for handling ViewModel LiveData observations
     */

    private void onPaymentCompleted(boolean status) {
        // False results are ignored. On success, the keyboard is hidden, cached repository updates
        // are cleared, this screen is popped and the listener is told.
        if (status) {
            hideKeyboardInView();
            SportsRepository.getInstance().clearUpdates();
            FragmentNavigator.popBackStackIfAny(getParentFragmentManager());
            if (listener != null) {
                listener.onWithdrawalCompleted();
            }
        }
    }

    private void onClearRequested(Boolean flag) {
        // The LiveData value is a boxed Boolean, so null is checked before unboxing. Only true
        // clears the list.
        if (flag != null && flag) {
            cardNumbers = null;
            setupCardSelector(null);
            updateCardSelectorVisibility(false);
        }
    }

    /*
     * Section: LiveData Observers Setup
     * Description: Methods for setting up observers for ViewModel LiveData
     */

    private void observeViewModel() {
        // The ViewModel is scoped to this fragment, so it survives configuration changes. It is
        // also given to the base class observer setup.
        super.observeViewModel(viewModel = new ViewModelProvider(this).get(WithdrawalPaymentViewModel.class));
        // Observers use the view lifecycle owner, so they stop when the view is destroyed and are
        // added again on the next onViewCreated.
        viewModel.getBalanceLiveData().observe(getViewLifecycleOwner(), this::applyBalance);
        // Three separate LiveData streams all lead to the same completion handling.
        viewModel.getStateLiveData().observe(getViewLifecycleOwner(), this::onPaymentCompleted);
        viewModel.getSuccessLiveData().observe(getViewLifecycleOwner(), this::onPaymentCompleted);
        viewModel.getFlagLiveData().observe(getViewLifecycleOwner(), this::onPaymentCompleted);
        // Both option streams only replace cardNumbers. Neither one redraws the selector row.
        viewModel.getOptionsLiveData().observe(getViewLifecycleOwner(), this::onCardNumbersChanged);
        viewModel.getValuesLiveData().observe(getViewLifecycleOwner(), this::onCardNumbersLoaded);
        // A true delete result clears the numbers and hides the row.
        viewModel.getDeleteResultLiveData().observe(getViewLifecycleOwner(), this::onClearRequested);
    }

    /*
     * Section: Fragment Lifecycle Methods
     * Description: Core Android Fragment lifecycle methods
     */

    public void setListener(WithdrawalCallback listener) {
        // Called from outside to receive the completion event. Cleared in onDestroy.
        this.listener = listener;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The superclass result is discarded. This screen inflates its own binding and returns
        // that root.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = OnlineWithdrawalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Handles the creation of the view.
     * Initializes UI components and sets up listeners.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context context = view.getContext();
        // The selected method is handed over through the AppState singleton, and onDestroy clears
        // it again.
        withdrawalItem = AppState.getInstance().getWithdrawalItem();

        binding.setWithdrawalItem(withdrawalItem);

        if (withdrawalItem != null) {
            // The icon URL is built from the item id. Without an item, no icon is loaded and no
            // description is set.
            Glide.with(context)
                    .load(UrlProvider.fundImageUrl(withdrawalItem.getId()))
                    .into(binding.icon);

            setHtmlText(binding.amountText, withdrawalItem.getDescription());
        }

        binding.footer.setOnClickListener(this::onAmountInfoClick);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        // Uses -1 when no item is selected, so no case matches and no payment layout is built.
        switch (withdrawalItem != null ? withdrawalItem.getId() : -1) {
            case 891:
                setupBankLayout();
                break;
            case 4:
                setupCashLayout();
                break;
            case 11:
                setupIdramLayout();
                break;
            case 18:
                setupTelcellLayout();
                break;
            case 32:
                setupHayPostLayout();
                break;
            case 33:
                setupHayPostAltLayout();
                break;
            case 21:
                setupMobidramLayout();
                break;
            case 35:
                setupMobidramBranchesLayout();
                break;
            case 1:
                setupArcaLayout();
                break;
            case 17:
                setupEasyTerminalLayout();
                break;
            case 28:
                setupEasyWalletLayout();
                break;
        }
        // Starts disabled. The layout's text change listener enables it through setSubmitEnabled
        // once the input allows it.
        binding.button.setEnabled(false);

        if (easyWalletLayout != null) {
            watchLayoutFocus(easyWalletLayout.getCustomTextInputLayout());
        }
        if (idramLayout != null) {
            watchLayoutFocus(idramLayout.getCustomTextInputLayout());
        }
        if (bankLayout != null) {
            watchLayoutFocus(bankLayout.getCustomTextInputLayout());
        }
        if (hayPostLayout != null) {
            watchLayoutFocus(hayPostLayout.getCustomTextInputLayout());
        }
        if (cashLayout != null) {
            watchLayoutFocus(cashLayout.getCustomTextInputLayout());
        }
        if (arcaLayout != null) {
            watchLayoutFocus(arcaLayout.getCustomTextInputLayout());
        }
        if (telcellLayout != null) {
            watchLayoutFocus(telcellLayout.getCustomTextInputLayout());
        }
        if (hayPostAltLayout != null) {
            watchLayoutFocus(hayPostAltLayout.getCustomTextInputLayout());
        }
        if (mobidramLayout != null) {
            watchLayoutFocus(mobidramLayout.getCustomTextInputLayout());
        }
        if (mobidramBranchesLayout!= null) {
            watchLayoutFocus(mobidramBranchesLayout.getCustomTextInputLayout());
        }
        // Observers are attached after the layout exists, so the first balance emission finds a
        // layout to update.
        setupCallbacks();
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        // Drops the layout, picker and list references when the fragment itself is destroyed,
        // after onDestroyView.
        cashLayout = null;
        arcaLayout = null;
        idramLayout = null;
        cardNumberPicker = null;
        cardNumbers = null;
        bankLayout = null;
        telcellLayout = null;
        mobidramLayout = null;
        hayPostAltLayout = null;
        listener = null;
        // Clears the shared selection, so a later withdrawal screen does not pick up this item.
        AppState.getInstance().setWithdrawalItem(null);
        hideKeyboardInView();
        super.onDestroy();
    }

    @Override
    protected Button getSubmitButton() {
        // Returns the button that the base class enables and guards.
        return binding.button;
    }

    @Override
    protected void setLoading(boolean visible) {
        // Lets the base class show or hide this screen's loading overlay.
        binding.loadingView.setLoading(visible);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the balance every time the screen resumes, for example after the scanner
        // activity or a permission dialog.
        refreshBalance();
    }

    @Override
    public void onBetShopClick(BetShop betShop) {
        // Both layouts are checked, so the chosen shop goes to whichever of cash or easy terminal
        // exists. The bet shop list is then popped.
        if (cashLayout != null) {
            cashLayout.setBetshopAddress(betShop);
        }
        if (easyTerminalLayout != null) {
            easyTerminalLayout.setBetshopAddress(betShop);
        }
        FragmentNavigator.popBackStackIfAny(getParentFragmentManager());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) { // CAMERA request
            // An empty grantResults array, as when the request is cancelled, leaves the scanner
            // closed. A denial also does nothing more.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCardScanner(); // Permission granted, open scanner
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 1 that carry the card.io scan extra are handled. A
        // cancelled scan returns no such extra.
        if (requestCode == 1 && data != null && data.hasExtra("io.card.payment.scanResult")) {
            CreditCard scanResult = data.getParcelableExtra("io.card.payment.scanResult");
            if (scanResult != null) {
                // The formatted number goes only to the arca layout, which is the only layout with
                // a scan button.
                final String cardNumber = scanResult.getFormattedCardNumber();
                if (arcaLayout != null) {
                    arcaLayout.setCardNumber(cardNumber);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The payment layouts are detached from the container. Their fields stay set until
        // onDestroy.
        binding.content.removeAllViews();
        viewModel.removeObservers(this);
        // Unregisters the keyboard listener so MainActivity stops calling handlers that touch this
        // destroyed view.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setKeyboardVisibilityListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onSubmit(List<KeyValuePair> keyValuePairs, final double amount, final int withdrawId) {
        // Without user data nothing is sent, but the keyboard is still hidden below.
        if (AppConfig.getInstance().getUserData() != null) {
            // The payload carries the currency, the layout's fields, the user id, the amount and
            // the part above the used balance. With used balance 1000 and amount 1500, the last
            // value is 500.
            viewModel.submitWithdrawal(new WithdrawalPayload(
                    AppConfig.getCurrencyCode(),
                    keyValuePairs,
                    AppConfig.getInstance().getUserData().getId(),
                    amount,
                    getAmountAfterBalance(amount),
                    withdrawId
            ));
        }
        hideKeyboardInView();
    }

    @Override
    public void onLayoutInactive(final CustomTextInputLayout inputLayout) {
        super.onLayoutInactive(inputLayout);
        // Only the amount input triggers validation when it becomes inactive. Other inputs stop
        // after the base handling.
        if (inputLayout.getId() == R.id.payment_amount_input_layout) {
            if (withdrawalItem == null) {
                return;
            }
            viewModel.setSelectedMethod(withdrawalItem.getPaymentName());

            //noinspection SwitchIntDef
            switch (withdrawalItem.getId()) {
                case 891:
                    if (bankLayout != null) {
                        bankLayout.validateAmount(withdrawalItem);
                    }
                    break;
                case 4:
                    if (cashLayout != null) {
                        cashLayout.validateAmount(withdrawalItem);
                    }
                    break;
                case 11:
                    if (idramLayout != null) {
                        idramLayout.validateAmount(withdrawalItem);
                    }
                    break;
                case 18:
                    if (telcellLayout != null) {
                        telcellLayout.validateAmount(withdrawalItem);
                    }
                    break;
                case 32:
                    if (hayPostLayout != null) {
                        hayPostLayout.validateAmount(withdrawalItem);
                    }
                    break;
                case 33:
                    if (hayPostAltLayout != null) {
                        hayPostAltLayout.validateAmount(withdrawalItem);
                    }
                    // falls through
                case 35:
                    if (mobidramBranchesLayout != null) {
                        mobidramBranchesLayout.validateAmount(withdrawalItem);
                    }
                    break;
                case 21:
                    if (mobidramLayout != null) {
                        mobidramLayout.validateAmount(withdrawalItem);
                    }
                    break;
                case 1:
                    if (arcaLayout != null) {
                        arcaLayout.validateAmount(withdrawalItem);
                    }
                    break;
                case 17:
                    if (easyTerminalLayout != null) {
                        easyTerminalLayout.validateAmount(withdrawalItem);
                    }
                    break;
                case 28:
                    if (easyWalletLayout != null) {
                        easyWalletLayout.validateAmount(withdrawalItem);
                    }
                    break;
            }
        }
    }
}
