/*
 * Shows a deposit form for the deposit item held in AppState, checks the payment fields built by
 * the base class, and sends the payment. onViewCreated loads the item, wires the icon, website
 * logo, preset amounts and submit button, then creates two view models whose LiveData results
 * drive the rest. The submit button leads to submitPayment, which fills the static
 * WithdrawalParams and calls makePayment, sends a pay-by-card request, or builds a local
 * MakePaymentResponse. Each payment response goes to proceedWithPayment, which opens a web page,
 * finishes, or hands off to another app. onDestroyView clears the AppState item and resets
 * WithdrawalParams so the next deposit starts empty.
 */
package com.selvetia.totogaming.application.deposit;

import app.core.AppConfig;
import app.core.MessageDisplay;
import app.util.ApiResponse;
import app.util.CollectionUtils;
import app.util.DebugLog;
import app.util.FragmentNavigator;
import app.util.IdramPayments;
import app.util.NumberFormatter;
import app.util.UrlProvider;
import app.payment2.WithdrawalParams;
import app.base.ui.BasePaymentFragment;
import app.binding.DepositPartnerPaymentBinding;
import app.session.AppState;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.PaymentTextInputLayout;
import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ExchangerType;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PayDepositByCardRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentActionItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentGatewayType;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.IdramDeposit;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.MakePaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.payment.ClientConfirmResponse;

import java.math.BigDecimal;
import java.util.Map;
import java.util.regex.Pattern;

import payment.deposit.DepositCallback;
import payment.deposit.DepositWebFragment;

import textwatch.TextChangeObservable;

/**
 * Implements DepositCallback so that the DepositWebFragment instances it opens can report back to
 * it; onDepositFinished passes the report on to the callback the host set.
 */
public final class DepositPartnerFragment extends BasePaymentFragment<DepositPartnerPaymentBinding> implements DepositCallback {

    /**
     * Set by the host through setCallback and cleared in onDestroyView; it may be null whenever
     * onDepositFinished arrives.
     */
    private DepositCallback callback;
    /**
     * Sends payment requests and resolves field options and deposit params; its results are
     * observed in setupViewModels.
     */
    private DepositPartnerViewModel partnerViewModel;
    /**
     * Tracks whether the client confirmed the fee checkbox; its confirm data feeds
     * updateConfirmation.
     */
    private PaymentViewModel confirmViewModel;
    /**
     * Read from AppState in onViewCreated; nearly every handler below reads its limits, ids and
     * endpoint.
     */
    private DepositItem depositItem;

    public static DepositPartnerFragment newInstance() {
        return new DepositPartnerFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DepositPartnerPaymentBinding.inflate(inflater, container, false);
        // paymentItem is a base-class field filled from the same AppState deposit item that
        // onViewCreated later stores in depositItem; submitPayment reads its gateway type.
        paymentItem = AppState.getInstance().getDepositItem();
        methodsUrl = UrlProvider.cashOutMethodsUrl();
        fileNamePrefix = "deposit_";
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        depositItem = AppState.getInstance().getDepositItem();
        if (depositItem != null) {
            binding.setDepositItem(depositItem);
            // When the item has no image URL of its own, one is built from its payment system id.
            String url = depositItem.getImageUrl() == null ? UrlProvider.fundPaymentImageUrl(depositItem.getPaymentSystemId(), true) : depositItem.getImageUrl();
            ((RequestBuilder) ((RequestBuilder) Glide.with(binding.getRoot().getContext())
                    .load(url)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                    .skipMemoryCache(true))
                    .into(binding.iconImage);

            // The logo is shown and made clickable only when the item has a non-empty website,
            // which openWebsite then opens.
            if (depositItem.getWebsite() != null && !depositItem.getWebsite().isEmpty()) {
                binding.logoImage.setVisibility(View.VISIBLE);

                binding.logoImage.setOnClickListener(this::openWebsite);
            } else {
                binding.logoImage.setVisibility(View.GONE);
            }
            // The submit listener is attached only when a deposit item exists.
            binding.button.setOnClickListener(this::onSubmitClicked);
        }

        // Observers are registered with getViewLifecycleOwner, which exists only once the view has
        // been created, so this must run here and not in onCreateView.
        setupViewModels();

        binding.toolbar.setNavigationOnClickListener(this::onNavigationBack);
        binding.frame.setOnClickListener(this::onExpandClicked);
        binding.frame.setOnClickListener(this::onCollapseClicked);

        // The title and the preset-amount toolbar are shown only for three payment system ids and
        // hidden for every other item.
        if ((depositItem.getPaymentSystemId() == 28)
                || (depositItem.getPaymentSystemId() == 11)
                || (depositItem.getPaymentSystemId() == 80)) {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.includedToolbar.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.titleView.setVisibility(View.GONE);
            binding.includedToolbar.getRoot().setVisibility(View.GONE);
        }
        // One listener serves all four preset buttons; onAmountPresetClicked tells them apart by
        // view id.
        View.OnClickListener listener = this::onAmountPresetClicked;
        binding.includedToolbar.firstView.button.setOnClickListener(listener);
        binding.includedToolbar.secondView.button.setOnClickListener(listener);
        binding.includedToolbar.thirdView.button.setOnClickListener(listener);
        binding.includedToolbar.fourthView.button.setOnClickListener(listener);

        // Submit starts disabled; setFieldsVisible(true) also disables it when the fields are
        // shown.
        binding.button.setEnabled(false);
    }

    @Override
    protected void onFieldCreated(PaymentTextInputLayout textInputLayout, final PaymentFields field) {
        String addNew = getString(R.string.add_new);
        if (field.isNeedClientCard()) {
            actionItems.put(field.getAction(), new PaymentActionItem(textInputLayout));
            if (paymentViewModel != null)
                paymentViewModel.loadWithdrawalCards(addNew, field, depositItem.getPaymentSystemId());
            textInputLayout.setEndIconDrawable(R.drawable.ic_spinner_arrow);
        }
    }

    @Override
    protected void onFieldBound(final PaymentFields field, CustomTextInputLayout firstLayout) {
        if ((field.isRequired() && (field.isValidateWithMinMax() || field.isValidateWithMaxLength()))
                || field.isValidateWithRegex()) {
            TextChangeObservable.textChanges(firstLayout.getEditText())
                    .subscribe(charSequence -> validateAmountField(firstLayout, field, charSequence));
        }
        watchLayoutFocus(firstLayout);
        watchLayoutInputs(firstLayout);
    }

    @Override
    protected void onCheckboxFieldCreated(PaymentFields field) {
        if (partnerViewModel != null) {
            confirmViewModel.onPaymentItemSelected(depositItem);
            feeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked)
                        confirmViewModel.requestClientConfirm();
                }
            });
        }
    }

    /**
     * Only one rule applies per field, tested in this order: min/max, then length, then regex.
     * Text that is not numeric is swapped for the text_zero resource before parsing, so
     * parseDouble gets a number string. Example: with min 100 and max 5000, typing "50" is flagged
     * and the error is filled with both limits.
     */
    private void validateAmountField(@NonNull CustomTextInputLayout inputLayout,
                                     @NonNull PaymentFields field,
                                     @NonNull CharSequence charSequence) {
        boolean isInvalid = false;
        String errorText = "";
        String amountText = inputLayout.getEditText().getTextString();
        String amountCount = NumberFormatter.isNumericString(amountText) ? amountText : getString(R.string.text_zero);
        double number = Double.parseDouble(amountCount);
        if (field.isValidateWithMinMax()) {

            boolean isMinMaxInvalid = number < depositItem.getMinAmount()
                    || number > depositItem.getMaxAmount();
            // An empty field is never flagged here, because the error would show before the user
            // types; emptiness of required fields is left to areLayoutsFilled.
            isInvalid = !TextUtils.isEmpty(amountText) && isMinMaxInvalid;
            errorText = String.format(getString(R.string.text_valid_amount),
                    depositItem.getMinAmount(), depositItem.getMaxAmount());
        } else if (field.isValidateWithMaxLength()) {
            // With a minimum length of 0, the text must be exactly the maximum length: with max 8,
            // "1234567" is flagged. Otherwise any length from min to max passes, so with 4..8 the
            // text "12345" passes.
            boolean isLengthInvalid = field.getMinCharacterLength() == 0 ? field.getMaxCharacterLength() != amountText.length()
                    : amountText.length() < field.getMinCharacterLength() ||
                    amountText.length() > field.getMaxCharacterLength();
            isInvalid = !TextUtils.isEmpty(amountText) && isLengthInvalid;
            errorText = String.format(
                    field.getMinCharacterLength() == 0 ?
                            getString(R.string.error_text_symbols_count)
                            : getString(R.string.error_text_char_count_custom, field.getMinCharacterLength(), field.getMaxCharacterLength()), field.getMaxCharacterLength());
        } else if (field.isValidateWithRegex()) {
            // The pattern is compiled again on every keystroke; empty text is never flagged, so
            // the error appears only once the user types.
            isInvalid = !Pattern.compile(field.getRegex()).matcher(amountText).matches() && !TextUtils.isEmpty(amountText);
            errorText = field.getErrorHint();
        }
        // A null error clears any message shown before.
        inputLayout.setError(!isInvalid ? null : errorText);

    }

    @Override
    public boolean areLayoutsFilled(CustomTextInputLayout[] inputLayouts) {
        boolean isValid = true;
        for (int i = 0; i < binding.container.getChildCount(); i++) {
            View view = binding.container.getChildAt(i);
            if (view instanceof PaymentTextInputLayout) {
                PaymentTextInputLayout inputLayout = (PaymentTextInputLayout) view;
                PaymentFields field = inputLayout.getPaymentField();
                if (field.isRequired() && (field.isValidateWithMinMax()
                        || field.isValidateWithMaxLength() || field.isValidateWithRegex())) {
                    boolean checkField = true;
                    String amountText = inputLayout.getEditText().getTextString();
                    String amountCount = NumberFormatter.isNumericString(amountText) ? amountText : getString(R.string.text_zero);
                    double number = Double.parseDouble(amountCount);
                    if (field.isValidateWithMinMax()) {
                        checkField = number >= depositItem.getMinAmount()
                                && number <= depositItem.getMaxAmount();
                    } else if (field.isValidateWithMaxLength()) {
                        checkField = field.getMinCharacterLength() == 0 ? amountText.length() == field.getMaxCharacterLength()
                                : amountText.length() >= field.getMinCharacterLength()
                                && amountText.length() <= field.getMaxCharacterLength();
                    } else if (field.isValidateWithRegex()) {
                        checkField = Pattern.compile(field.getRegex()).matcher(amountText).matches();
                    }
                    // Once isValid is false it stays false, and && skips the checks for later
                    // fields.
                    isValid = isValid && super.isLayoutFilled(inputLayout) && checkField;
                }
            } else if (view instanceof CheckBox) {
                // The checkbox's PaymentFields is stored in feeCheckbox's tag; a required box must
                // be ticked before the form counts as filled.
                if (((PaymentFields) feeCheckbox.getTag()).isRequired())
                    isValid = isValid && feeCheckbox.isChecked();
            }
        }
        return isValid;
    }

    private void setupViewModels() {
        // Both models are scoped to this fragment through ViewModelProvider(this), and the base
        // class also observes partnerViewModel.
        partnerViewModel = new ViewModelProvider(this)
                .get(DepositPartnerViewModel.class);

        confirmViewModel = new ViewModelProvider(this)
                .get(PaymentViewModel.class);
        super.observeViewModel(partnerViewModel);

        // A make-payment result continues in proceedWithPayment; any value on getPaymentResult
        // closes the screen.
        partnerViewModel.getMakePaymentResult().observe(getViewLifecycleOwner(), this::proceedWithPayment);
        partnerViewModel.getPaymentResult().observe(getViewLifecycleOwner(), this::handleBack);

        confirmViewModel.getConfirmData().observe(getViewLifecycleOwner(), this::updateConfirmation);
    }

    /**
     * The response is ignored; only its arrival matters.
     */
    private void handleBack(Object response) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public void setCallback(DepositCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDepositFinished() {
        if (callback != null) {
            callback.onDepositFinished();
        }
    }

    @Override
    protected Button getSubmitButton() {
        return binding.button;
    }

    @Override
    protected void setFieldsVisible(boolean show) {
        if (show) {
            binding.button.setEnabled(false);
            binding.button.setVisibility(View.VISIBLE);
        } else {
            binding.frame.performClick();
        }
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    @Override
    protected void loadFieldOptions(PaymentFields field, int requestCode) {
        if (partnerViewModel != null)
            partnerViewModel.handlePaymentFields(field, requestCode);
    }

    @Override
    protected void setFieldValue(PaymentFields field, int requestCode, String data) {
        if (partnerViewModel != null)
            partnerViewModel.handlePaymentFieldsWithCode(field, requestCode, data);
    }

    /**
     * The branches are tried in order: a redirect URL wins; no request endpoint means the deposit
     * is done; an installed package gets the hand-off; otherwise a web page is opened with the
     * field values as extra data.
     */
    private void proceedWithPayment(MakePaymentResponse makePaymentResponse) {
        if (!TextUtils.isEmpty(makePaymentResponse.getRedirectUrl())) {
            // The redirect page is put on the parent fragment manager, and this fragment becomes
            // its callback.
            DepositWebFragment fragment = DepositWebFragment.newUrlInstance(makePaymentResponse.getRedirectUrl(), depositItem.getPaymentSystemId());
            fragment.setCallback(this);
            FragmentNavigator.showFragmentAt(fragment, getParentFragmentManager(), R.id.content_holder_full, true, 0);
            hideKeyboardInView();
            return;
        }
        // Without a request endpoint there is nothing more to load, so the host is told and the
        // screen closes with a success message.
        if (TextUtils.isEmpty(depositItem.getRequestEndpoint())) {
            callback.onDepositFinished();
            showSuccessAndExit();
        }
        else {

            FragmentActivity activity = getActivity();
            // The hand-off is skipped when the activity is gone or finishing.
            if (activity != null && !activity.isFinishing()) {

                final String packageName = depositItem.getPackageName();
                // Runs only when the item names a package that is installed. If
                // IdramPayments.isWalletInstalled is false, that package is simply launched.
                // Otherwise an Idram payment intent is built from the response id and amount and
                // started with request code 0; if no activity handles it, the code falls through
                // to the web flow below.
                if (!TextUtils.isEmpty(packageName) && IdramPayments.isPackageInstalled(activity, packageName)) {
                    if (!IdramPayments.isWalletInstalled(activity)) {
                        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        return;
                    } else {
                        String name = getString(R.string.toto_idram_receiver_name);
                        final IdramDeposit deposit = new IdramDeposit(makePaymentResponse.getId(), name, "YOUR_RECEIVER_ID");
                        BigDecimal amount = new BigDecimal(makePaymentResponse.getAmount());
                        Intent intent = IdramPayments.createPaymentIntent(deposit, amount, null);
                        try {
                            startActivityForResult(intent, 0);
                            return;
                        } catch (ActivityNotFoundException e) {
                            DebugLog.warn("Idram app is not installed on the user device, or external payments are not supported by the current app version");
                        }
                    }
                }


                // Each child of the container adds one entry formatted with the
                // additional_parameter resource. The amount field takes the server's realAmount
                // when it is above 0. Children that are not input layouts are read as checkboxes
                // and send "new" when ticked and "pay" when not.
                StringBuilder extraData = new StringBuilder();
                for (int i = 0; i < binding.container.getChildCount(); i++) {
                    if (binding.container.getChildAt(i) instanceof PaymentTextInputLayout) {
                        PaymentTextInputLayout viewInput = (PaymentTextInputLayout) binding.container.getChildAt(i);
                        PaymentFields field = viewInput.getPaymentField();
                        if (!TextUtils.isEmpty(field.getRequestKey()))
                            if (field.getRequestKey().equalsIgnoreCase("amount") && makePaymentResponse.getRealAmount() > 0) {
                                extraData.append(String.format(getString(R.string.additional_parameter),
                                        field.getRequestKey(),
                                        String.valueOf(makePaymentResponse.getRealAmount())));
                            } else {
                                extraData.append(String.format(getString(R.string.additional_parameter),
                                        field.getRequestKey(),
                                        viewInput.getEditText().getTextString()));
                            }
                    } else {
                        AppCompatCheckBox checkBox = (AppCompatCheckBox) binding.container.getChildAt(i);
                        PaymentFields field = (PaymentFields) checkBox.getTag();
                        extraData.append(String.format(getString(R.string.additional_parameter),
                                field.getRequestKey(),
                                checkBox.isChecked() ? "new" : "pay"));
                    }
                }

                // Deposit params from the view model are appended after the field values, each
                // value resolved through resolveAutoFillValue.
                if (partnerViewModel.getDepositParams() != null) {
                    for (Map.Entry<String, Integer> entry : partnerViewModel.getDepositParams().entrySet()) {
                        extraData.append(String.format(getString(R.string.additional_parameter),
                                entry.getKey(),
                                resolveAutoFillValue(entry.getValue())));
                    }
                }

                // The item's converted currency is used when it has one, and the app's currency
                // code otherwise.
                String currency = depositItem.getConvertedCurrencyId();
                if (TextUtils.isEmpty(currency)) {
                    currency = AppConfig.getCurrencyCode();
                }

                // This web page is put on the activity's fragment manager, while the redirect page
                // above uses the parent fragment manager.
                final FragmentManager fragmentManager = activity.getSupportFragmentManager();
                DepositWebFragment fragment = DepositWebFragment.newPaymentInstance(makePaymentResponse.getId(),
                        makePaymentResponse.getRealAmount(),
                        makePaymentResponse.getPaymentSystemId(),
                        depositItem.getRequestEndpoint(),
                        extraData.toString(),
                        currency);
                fragment.setCallback(this);
                FragmentNavigator.showFragmentAt(fragment, fragmentManager, R.id.content_holder_full, true, 0);
                hideKeyboardInView();
            }
        }
    }

    /**
     * Shows a message titled with the deposit label and the success text, then closes the screen.
     */
    private void showSuccessAndExit() {
        MessageDisplay.showMessage(requireActivity(), ApiResponse
                .newBuilder()
                .withResultCode(R.string.navigation_label_deposit)
                .withCode(R.string.deposit_account_success)
                .withStatus(4)
                .build());
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    /**
     * Exchanger tags are added only when the item has no alias, exchangers are configured, and one
     * of them matches the item's payment system id.
     */
    private void sendExchangerTags() {
        if (TextUtils.isEmpty(depositItem.getAlias())
                && !CollectionUtils.isNullOrEmptyList(AppConfig.getInstance().getExchangers())) {
            final ExchangerType exchanger = AppConfig.getInstance()
                    .getExchanger(depositItem.getPaymentSystemId());
            if (exchanger != null) {
                WithdrawalParams.putParam("Tag", exchanger.getTag());
                WithdrawalParams.putParam("TagNumber", exchanger.getTagNumber());
                WithdrawalParams.putParam("PaymentSystemId", exchanger.getPaymentSystemId());
            }
        }
    }


    /**
     * Deposit params go into WithdrawalParams first, before any branch, so every request built
     * below includes them.
     */
    private void submitPayment() {
        if (partnerViewModel.getDepositParams() != null) {
            for (Map.Entry<String, Integer> entry : partnerViewModel.getDepositParams().entrySet()) {
                WithdrawalParams.putParam(entry.getKey(), resolveAutoFillValue(entry.getValue()));
            }
        }

        if (depositItem.isCreateTransaction()) {
            // A normal transaction is made when the item takes no client card, or when the card
            // chosen under action key 1 has id -1; any other chosen card goes to pay-by-card.
            if (!depositItem.isWithClientCard() || (actionItems.get(1).getSelectedChooseItem().getId() == -1)) {
                WithdrawalParams.putParam("PartnerPaymentSystemId", depositItem.getId());
                // PaymentSystemId is sent only on the new payment gateway.
                if (this.paymentItem != null
                        && PaymentGatewayType.NEW_PAYMENT_GATEWAY.getType() == this.paymentItem.getPaymentGatewayType()) {
                    WithdrawalParams.putParam("PaymentSystemId", depositItem.getPaymentSystemId());
                }
                WithdrawalParams.putParam("CurrencyId", AppConfig.getCurrencyCode());
                // Every input with a request key is sent with its raw text.
                for (int i = 0; i < binding.container.getChildCount(); i++) {
                    if (binding.container.getChildAt(i) instanceof PaymentTextInputLayout) {
                        PaymentTextInputLayout viewInput = (PaymentTextInputLayout) binding.container.getChildAt(i);
                        PaymentFields field = viewInput.getPaymentField();
                        if (!TextUtils.isEmpty(field.getRequestKey()))
                            WithdrawalParams.putParam(field.getRequestKey(), viewInput.getEditText().getTextString());
                    }
                }

                sendExchangerTags();

                // The answer arrives through getMakePaymentResult and goes on to
                // proceedWithPayment.
                if (partnerViewModel != null && this.paymentItem != null)
                    partnerViewModel.makePayment(WithdrawalParams.buildParams(), this.paymentItem.getPaymentGatewayType());
            } else {
                // Stays "0" when no field has the request key Amount; text that is not numeric is
                // replaced by the text_zero resource.
                String amountText = "0";
                for (int i = 0; i < binding.container.getChildCount(); i++) {
                    if (binding.container.getChildAt(i) instanceof PaymentTextInputLayout) {
                        PaymentTextInputLayout viewInput = (PaymentTextInputLayout) binding.container.getChildAt(i);
                        if ("Amount".equalsIgnoreCase(viewInput.getPaymentField().getRequestKey())) {
                            String amount = viewInput.getText();
                            amountText = NumberFormatter.isNumericString(amount) ? amount : getString(R.string.text_zero);
                            break;
                        }
                    }
                }
                // The pay-by-card request carries a whole-number amount, so decimals typed are
                // dropped: "150.75" is sent as 150.
                PayDepositByCardRequest request = new PayDepositByCardRequest(
                        (int) Double.parseDouble(amountText),
                        depositItem.getId(),
                        actionItems.get(1).getSelectedChooseItem().getId());
                if (partnerViewModel != null)
                    partnerViewModel.payByCard(request);
            }
        } else {
            // Without a server transaction, a local response is built with the typed amount and
            // the app currency and goes straight to proceedWithPayment. It has no redirect URL, so
            // the endpoint or package branches decide. Example: typing "250" sets realAmount to
            // 250.0, which is above 0 and so replaces the amount field's value in the extra data.
            MakePaymentResponse response = new MakePaymentResponse();
            for (int i = 0; i < binding.container.getChildCount(); i++) {
                PaymentTextInputLayout viewInput = (PaymentTextInputLayout) binding.container.getChildAt(i);
                if ("amount".equalsIgnoreCase(viewInput.getPaymentField().getRequestKey())) {
                    response.setRealAmount(Double.parseDouble(viewInput.getText()));
                    break;
                }
            }
            response.setCurrencyId(AppConfig.getCurrencyCode());
            response.setConvertedCurrencyId(AppConfig.getCurrencyCode());
            proceedWithPayment(response);
        }
    }

    private void openWebsite(View view) {
        // Opens the item's website, which onViewCreated checked is not empty before it made the
        // logo clickable.
        openInChrome(depositItem.getWebsite());
    }

    private void onSubmitClicked(View view) {
        hideKeyboardInView();
        submitPayment();
    }

    private void onNavigationBack(View view) {
        if (getActivity() != null) {
            hideKeyboardInView();
            getActivity().onBackPressed();
        }
    }

    private void onExpandClicked(View view) {
        // A visible bottom section is hidden, and a hidden one is shown.
        toggleAdditionalFields(binding.frameBottom.getVisibility() == View.VISIBLE);
    }

    private void onCollapseClicked(View view) {
        toggleAdditionalFields(binding.frameBottom.getVisibility() == View.VISIBLE);
    }

    private void onAmountPresetClicked(View view) {
        // The text of the pressed preset button is copied into the amount field.
        switch (view.getId()) {
            case R.id.amount_1:
                setAmountText(binding.includedToolbar.firstView.button.getText().toString());
                break;
            case R.id.amount_2:
                setAmountText(binding.includedToolbar.secondView.button.getText().toString());
                break;
            case R.id.amount_3:
                setAmountText(binding.includedToolbar.thirdView.button.getText().toString());
                break;
            case R.id.amount_4:
                setAmountText(binding.includedToolbar.fourthView.button.getText().toString());
                break;
        }
    }

    /**
     * Every input whose request key equals "amount", ignoring case, is set; setText fires the text
     * watchers, so live checking runs at once.
     */
    private void setAmountText(String amount) {
        for (int i = 0; i < binding.container.getChildCount(); i++) {
            if (binding.container.getChildAt(i) instanceof PaymentTextInputLayout) {
                PaymentTextInputLayout viewInput = (PaymentTextInputLayout) binding.container.getChildAt(i);
                if ("amount".equalsIgnoreCase(viewInput.getPaymentField().getRequestKey())) {
                    viewInput.getEditText().setText(amount);
                }
            }
        }
    }

    /**
     * true hides the extra fields and shows the down arrow with the "more" label; false shows them
     * with the up arrow and the "hide" label.
     */
    private void toggleAdditionalFields(boolean isHidden) {
        int drawable = isHidden ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up;
        binding.frameBottom.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        binding.subtitleView.setText(isHidden ? R.string.text_more : R.string.text_hide);
        binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    @Override
    public void onDestroyView() {
        hideKeyboardInView();
        callback = null;
        if (partnerViewModel != null)
            partnerViewModel.removeObservers(DepositPartnerFragment.this);
        AppState.getInstance().setDepositItem(null);
        WithdrawalParams.reset();
        super.onDestroyView();
    }

    /**
     * No response shows the checkbox. A confirmed response ticks it and hides it, so
     * areLayoutsFilled sees it as checked. Any other response shows it again.
     */
    private void updateConfirmation(ClientConfirmResponse clientConfirmResponse) {
        if (feeCheckbox != null) {
            if (clientConfirmResponse == null) {
                feeCheckbox.setVisibility(View.VISIBLE);
            } else if (clientConfirmResponse.isConfirmed()) {
                feeCheckbox.setChecked(true);
                feeCheckbox.setVisibility(View.GONE);
            } else
                feeCheckbox.setVisibility(View.VISIBLE);
        }
    }
}
