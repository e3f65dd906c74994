/*
 * Drives a balance transfer between the accounts listed in a string-array resource, tracking the
 * chosen source and target, the typed amount and whether it may be submitted. loadData must run
 * first: it builds the option lists, wires the text-to-amount-to-submit mediator chain, posts
 * limits and login state, then fetches balances. Once the balances load, the third option is
 * dropped, and a casino balance of -1 leaves only one fixed pair. Every amount or selection change
 * runs validateAmount, which posts an error code and the submit flag. Submitting maps the pair of
 * option ids to a transfer type code.
 */
package com.selvetia.totogaming.application.transfercasino.transfer;

import api.PaymentServiceApiFactory;

import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.core.AppConfig;
import app.util.ApiResponse;
import app.util.DebugLog;
import app.util.DialogHelper;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.payment.SportCasinoPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.casino.TransferToCasinoData;

import java.util.ArrayList;
import java.util.List;

public final class TransferToCasinoViewModel extends BaseViewModel {

    /**
     * Source options in id order, filled in loadTypes and shrunk after balances load.
     */
    private final List<TransferOption> options = new ArrayList<>(3);
    private final MutableLiveData<Double> minValue = new MutableLiveData<>();
    private final MutableLiveData<Double> maxValue = new MutableLiveData<>();
    private final MediatorLiveData<Long> userId = new MediatorLiveData<>();
    private final MutableLiveData<String> message = new MutableLiveData<>();
    private final MediatorLiveData<Boolean> submitEnabled = new MediatorLiveData<>();
    private final MediatorLiveData<Double> amount = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean> loggedIn = new MediatorLiveData<>();
    private final MutableLiveData<Integer> secondaryVisibility = new MutableLiveData<>();
    private final MutableLiveData<String> balanceHint = new MediatorLiveData<>();
    private final MutableLiveData<String> amountText = new MediatorLiveData<>();
    private final MutableLiveData<Boolean> transferSucceeded = new MediatorLiveData<>();
    private final MutableLiveData<Integer> amountError = new MutableLiveData<>();
    private final TransferOptionLiveData fromOption = new TransferOptionLiveData();
    private final TransferOptionLiveData toOption = new TransferOptionLiveData();
    /**
     * Target choices: the source options minus the currently selected source, rebuilt on each
     * source pick.
     */
    private final List<TransferOption> toOptions = new ArrayList<>(2);
    /**
     * Initial positions are source at index 1 and target at index 0 of options; both become 0 when
     * the casino account is unavailable.
     */
    private int fromIndex = 1;
    private int toIndex = 0;
    private String[] transferTypes;
    /**
     * insufficientFunds and outOfRange keep their last value when the amount is null; amountEmpty
     * alone then disables submit.
     */
    private boolean insufficientFunds = false;
    private boolean outOfRange = false;
    private boolean amountEmpty = true;
    private boolean loadingBalances = false;
    /**
     * Position of the current target in toOptions, used to preselect the target dialog.
     */
    private int toPosition = 0;

    public TransferToCasinoViewModel(Application application) {
        super(application);
    }

    public MediatorLiveData<Long> getUserId() {
        return userId;
    }

    public View.OnClickListener fromClickListener() {
        return this::showFromDialog;
    }

    public View.OnClickListener toClickListener() {
        return this::showToDialog;
    }

    public String getCurrency() {
        return AppConfig.getCurrencyCode();
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }

    public TransferOptionLiveData getFromOption() {
        return fromOption;
    }

    public MediatorLiveData<Boolean> getLoggedIn() {
        return loggedIn;
    }

    MutableLiveData<Integer> getAmountError() {
        return amountError;
    }

    public MutableLiveData<Double> getMaxValue() {
        return maxValue;
    }

    public MutableLiveData<Double> getMinValue() {
        return minValue;
    }

    MutableLiveData<Boolean> getTransferSucceeded() {
        return transferSucceeded;
    }

    public TransferOptionLiveData getToOption() {
        return toOption;
    }

    public MediatorLiveData<Boolean> getSubmitEnabled() {
        return submitEnabled;
    }

    public View.OnClickListener submitClickListener() {
        return this::onSubmit;
    }

    /**
     * Order matters: loadTypes fills the options before loadLimits reads options.get(fromIndex).
     * The balance request is sent only after the lists exist, because onBalancesLoaded reads up to
     * position 2.
     */
    void loadData(Context context) {
        loadTypes(context);
        setLoading(true);
        execute(PaymentServiceApiFactory.create().getUserBalanceForTransfer(), responseData -> onBalancesLoaded(context, responseData));
    }

    //region VIEW

    MutableLiveData<String> getAmountText() {
        return amountText;
    }

    //endregion

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Worked example: fromId 0 with toId 1 gives 0, and fromId 2 with toId 0 gives 3. Any fromId
     * outside 0 to 2 falls back to 1.
     */
    private static int transferType(int fromId, int toId) {
        switch (fromId) {
            case 0:
                return toId == 1 ? 0 : 2; // from sport to casino or to poker
            case 1:
                return toId == 0 ? 1 : 5; // from casino to sport or to poker
            case 2:
                return toId == 0 ? 3 : 4; // from poker to sport or to casino
            default:
                return 1;
        }
    }

    private String[] fromLabels() {
        final int size = options.size();
        String[] labels = new String[size];
        for (int i = 0; i < size; i++) {
            labels[i] = options.get(i).getLabel();
        }
        return labels;
    }

    /**
     * The colour span starts at the end of the label text and runs to the end, so it covers the
     * space, the amount and the currency code; for a label of length 7, the span is [7, end).
     */
    private static SpannableString formatBalance(Context context, double balance) {
        String available = context.getString(R.string.label_text_balance);
        String label = available + " " + context.getString(R.string.currency_float, balance, AppConfig.getCurrencyCode());
        SpannableString spannableString = new SpannableString(label);
        int colorRes = ContextCompat.getColor(context, R.color.colorSecondary);
        spannableString.setSpan(new ForegroundColorSpan(colorRes), available.length(), label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private String[] toLabels() {
        final int size = toOptions.size();
        String[] labels = new String[size];
        for (int i = 0; i < size; i++) {
            labels[i] = toOptions.get(i).getLabel();
        }
        return labels;
    }

    private boolean isLoggedIn() {
        return loggedIn.getValue() != null && loggedIn.getValue();
    }

    /**
     * Each type becomes an option whose id is its array index, shared by both lists. Removing
     * fromIndex (1) from the target list keeps the initial source out of the target choices. At
     * least three entries are required, because later code reads index 2.
     */
    private void loadTypes(Context context) {
        transferTypes = context.getResources().getStringArray(R.array.casino_transfer_types);

        for (int i = 0; i < transferTypes.length; i++) {
            final TransferOption option = new TransferOption(i, transferTypes[i]);
            options.add(option);
            toOptions.add(option);
        }

        toOptions.remove(fromIndex);

        observeInputs();
        loadLimits(context);
    }

    /**
     * Null, zero or negative amounts are ignored. Source and target come from the option LiveData,
     * which never returns null.
     */
    private void onSubmit(View view) {
        hideKeyboard(view);
        final Double amount = this.amount.getValue();
        if (amount != null && amount > 0) {
            performTransfer(view.getContext(), amount, fromOption.getValue(), toOption.getValue());
        }
    }

    /**
     * Trace with three types [S, C, P]: the targets start as [S, P], and dropping the third option
     * leaves sources [S, C] and targets [S]. With a casino balance of -1, the targets become [S,
     * C], then the sources become [S] and the targets [C], so the transfer is fixed from index-0
     * to index-1.
     */
    private void onBalancesLoaded(Context context, ResponseData responseData) {
        setLoading(false);
        //noinspection ConstantConditions
        if (responseData != null) {
            final TransferToCasinoData transferData = (TransferToCasinoData) responseData.getData();
            //noinspection ConstantConditions
            if (transferData != null) {
                double value = transferData.getSportTransferBalance();
                TransferOption sportOption = options.get(0);
                sportOption.setBalance(value);
                sportOption.setFormattedBalance(formatBalance(context, value));

                final double casinoBalance = transferData.getCasinoTransferBalance();
                TransferOption casinoOption = options.get(1);
                casinoOption.setBalance(casinoBalance);
                // Negative casino and poker balances are displayed as 0, while the stored balance
                // keeps the raw value that validation reads.
                casinoOption.setFormattedBalance(formatBalance(context, casinoBalance < 0 ? 0 : casinoBalance));

                value = transferData.getPokerTransferBalance();
                TransferOption pokerOption = options.get(2);
                pokerOption.setBalance(value);
                pokerOption.setFormattedBalance(formatBalance(context, value < 0 ? 0 : value));

                loadingBalances = false;

                // The third option is removed after its balance is set, so it can no longer be
                // chosen as source or target.
                options.remove(2);
                toOptions.remove(pokerOption);

                // a casino balance of -1 means the casino account is not available
                if (casinoBalance == -1) {
                    loggedIn.postValue(false);
                    toOptions.add(1, options.get(1));
                    options.remove(1);
                    toOptions.remove(0);
                    fromIndex = 0;
                    toIndex = 0;
                    fromOption.postValue(options.get(0));
                    toOption.postValue(toOptions.get(toIndex));
                }
            }
        }
    }

    /**
     * An empty string or text that cannot be parsed clears the amount.
     */
    private void onAmountTextChanged(String value) {
        Double parsed = null;
        if (!TextUtils.isEmpty(value)) {
            try {
                parsed = Double.parseDouble(value);
            } catch (NumberFormatException ignored) {
                // partial input such as "." or "-" is treated as no amount
            }
        }
        // Posting the amount re-enters the mediator chain, so submitEnabled is recomputed through
        // validateAmount.
        amount.postValue(parsed);
    }

    private void onUserIdChanged(Long id) {
        // Only a positive id counts as logged in; null or 0 means logged out.
        loggedIn.postValue(id != null && id > 0);
    }

    private void onTransferResult(Context context, TransferOption from, TransferOption to,
                                  double value, ResponseData responseData) {
        setLoading(false);
        // The title names both accounts and is built whether or not the transfer succeeded;
        // analytics is logged in both cases.
        String title = context.getString(R.string.title_from_to_transfer, from.getLabel(), to.getLabel());
        showTransferResult(responseData, title);
        AppAnalytics.logAndroidTransfer(BetEventParams.newBuilder()
                .setAmount(value)
                .setTransferFrom(from.getLabel())
                .setTransferTo(to.getLabel())
                .build());
    }

    private void onTransferError(Throwable throwable) {
        setLoading(false);
        showError(throwable.getMessage());
        throwable.printStackTrace();
    }

    /**
     * Sets up the chain amountText to amount to submitEnabled, plus userId to loggedIn;
     * removeSources undoes each link.
     */
    private void observeInputs() {
        submitEnabled.addSource(amount, this::validateAmount);
        amount.addSource(amountText, this::onAmountTextChanged);
        loggedIn.addSource(userId, this::onUserIdChanged);
    }

    /**
     * The position indexes options and, in rebuildToOptions, is compared with option ids; the two
     * agree because options stay in id order.
     */
    private void onFromSelected(DialogInterface dialogInterface, int position) {
        fromOption.setValue(options.get(position));
        // A logged-out user gets the secondary section shown; for a logged-in user, its visibility
        // is left as it was.
        if (!isLoggedIn()) {
            secondaryVisibility.setValue(View.VISIBLE);
        }
        // Revalidates against the new source balance before the target list changes.
        validateAmount(amount.getValue());
        rebuildToOptions(position);
    }

    /**
     * Preselects by the source id, which equals its position in options.
     */
    private void showFromDialog(View view) {
        DialogHelper.showSingleChoiceDialog(view.getContext(), R.string.transfer_from_text,
                fromOption.getValue().getId(), fromLabels(), this::onFromSelected);
    }

    /**
     * On success, the transfer title travels in the error-message slot of a status-4 result keyed
     * by the success string, and transferSucceeded tells the fragment to close.
     */
    private void showTransferResult(ResponseData responseData, String transferText) {
        if (responseData.isSuccess()) {
            postResult(ApiResponse.newBuilder()
                    .withErrorMessage(transferText)
                    .withCode(R.string.message_transfer_success)
                    .withStatus(4)
                    .build());
            transferSucceeded.postValue(true);
        } else {
            showError(responseData.getMessage());
        }
    }

    private void onToSelected(DialogInterface dialogInterface, int position) {
        toOption.setValue(toOptions.get(position));
        toPosition = position;
        // The secondary section is shown only for a logged-out user choosing the first target.
        if (!isLoggedIn() && position == 0) {
            secondaryVisibility.setValue(View.VISIBLE);
        } else {
            secondaryVisibility.setValue(View.GONE);
        }
        validateAmount(amount.getValue());
    }

    private void updateSubmitEnabled() {
        // Submit is allowed only when an amount is present, within the limits and not above the
        // source balance.
        submitEnabled.postValue(!outOfRange
                        && !insufficientFunds
                        && !amountEmpty);
    }

    private void showToDialog(View view) {
        DialogHelper.showSingleChoiceDialog(view.getContext(), R.string.transfer_to_text,
                toPosition, toLabels(), this::onToSelected);
    }

    private void performTransfer(Context context, double value, TransferOption from, TransferOption to) {
        final int type = transferType(from.getId(), to.getId());
        setLoading(true);
        // The amount is cast to int, which drops any fraction: 12.75 is sent as 12.
        subscribeWithErrors(PaymentServiceApiFactory.create().transferAmount(new SportCasinoPayload(type, (int) value)),
                input -> onTransferResult(context, from, to, value, input),
                this::onTransferError
        );
    }

    /**
     * The limits come from integer resources and are posted asynchronously. Until they arrive,
     * validateAmount sees null limits and skips the range check.
     */
    private void loadLimits(Context context) {
        final int minValue = context.getResources().getInteger(R.integer.min_casino_transfer_value);
        final int maxValue = context.getResources().getInteger(R.integer.max_casino_transfer_value);
        this.minValue.postValue((double) minValue);
        this.maxValue.postValue((double) maxValue);

        // setValue is synchronous here, so both options are set before any validation reads
        // fromOption.
        fromOption.setValue(options.get(fromIndex));
        toOption.setValue(options.get(toIndex));

        UserData userData = AppConfig.getInstance().getUserData();

        // Missing user data or a non-positive mapped id counts as logged out, which also shows the
        // secondary section.
        final Long userId = userData != null ? userData.getMappedUserId() : null;
        final boolean loggedIn = userId != null && userId > 0;

        this.userId.postValue(userId);
        this.loggedIn.postValue(loggedIn);
        secondaryVisibility.postValue(loggedIn ? View.GONE : View.VISIBLE);

        // Submit starts disabled until a valid amount is typed.
        submitEnabled.postValue(false);
    }

    /**
     * Example with sources [S, C] and toIndex 0: picking C (position 1) while the target is C
     * gives targets [S]. Since 1 differs from toIndex, toOptions.get(0) becomes the target and
     * toPosition is 0.
     */
    private void rebuildToOptions(int fromPosition) {
        toOptions.clear();
        toOptions.addAll(options);
        toOptions.remove(fromPosition);
        final int childAt = toOption.getValue().getId();
        if (fromPosition == childAt) {
            if (fromPosition != toIndex) {
                toOption.setValue(toOptions.get(toIndex));
            } else {
                toOption.setValue(toOptions.get(0));
            }
        }
        // indexOf yields -1 when the current target is not in the rebuilt list.
        toPosition = toOptions.indexOf(toOption.getValue());
    }

    /**
     * Example with a source balance of 100, limits of 10 to 500 and a logged-in user: 150 sets
     * insufficientFunds and posts 1, 5 posts 2, and 50 posts null and enables submit. A funds
     * error takes priority over a range error.
     */
    private void validateAmount(Double value) {
        final Double min = minValue.getValue();
        final Double max = maxValue.getValue();
        final Long userId = this.userId.getValue();
        final double sportBalance = fromOption.getValue().getBalance();

        if (value != null) {
            insufficientFunds = value > sportBalance;
        }

        if (value != null && min != null && max != null) {
            // The range is enforced only for a logged-in user or a positive user id; otherwise
            // out-of-range amounts pass.
            outOfRange = ((value < min || value > max) && (isLoggedIn() || (userId != null && userId > 0)));
        }

        amountEmpty = value == null;

        // 1: insufficient funds, 2: amount out of the allowed range
        if (insufficientFunds) {
            getAmountError().postValue(1);
        } else if (outOfRange) {
            getAmountError().postValue(2);
        } else {
            getAmountError().postValue(null);
        }

        updateSubmitEnabled();
    }

    @Override
    protected void showError(String message) {
        // The translated text is what is displayed, while the untranslated code is what triggers
        // logout.
        final String translatedError = AppConfig.getInstance().translate(message);
        postResult(ApiResponse.newBuilder().withStatus(8)
                .withResultCode(R.string.title_sport_to_casino_transfer)
                .withMessage(translatedError)
                .build());
        if ("ERROR_NOT_LOGGED_IN".equals(message)) {
            getLogoutLiveData().postValue(true);
        }
        DebugLog.debug("Error:" + translatedError);
        new Exception(String.format("%s (%s)", message, translatedError)).printStackTrace();
    }

    /**
     * Detaches the three links made in observeInputs, stopping amount parsing and submit updates
     * until they are added again.
     */
    public void removeSources() {
        submitEnabled.removeSource(amount);
        amount.removeSource(amountText);
        loggedIn.removeSource(userId);
    }

    /**
     * Empties both option lists and drops the loaded type labels; the lifecycle argument is not
     * used.
     */
    @Override
    public void removeObservers(LifecycleOwner lifecycle) {
        // cleaning the data
        toOptions.clear();
        options.clear();
        transferTypes = null;
    }
}
