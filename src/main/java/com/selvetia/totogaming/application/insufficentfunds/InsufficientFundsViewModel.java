/*
 * Drives the screen shown when a user lacks funds, offering either a deposit from a bound card or
 * a transfer from the casino or poker balance. The constructor reads the DepositOptions held by
 * AppState and seeds every LiveData from them. It then wires the isValid mediator so that each
 * change to the amount text, the transfer flag or the casino flag rechecks the amount against the
 * limits of the current mode. submit() sends the request for whichever mode is on, and both paths
 * report through the base class error LiveData and messageEvent.
 */
package com.selvetia.totogaming.application.insufficentfunds;

import account.CardBindingRequest;

import api.PaymentServiceApiFactory;
import api.PaymentsApiFactory;

import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.core.SportsRepository;
import app.session.AppState;
import app.util.ApiResponse;
import app.util.NumberFormatter;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PayDepositByCardRequest;
import com.selvetia.totogaming.model.rest.data.request.payment.SportCasinoPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.bet.DepositOptions;

import event.Event;

public class InsufficientFundsViewModel extends BaseViewModel {

    /**
     * Fed by amountInput, transferMode and casinoSelected once bindValidation adds them as
     * sources; it stays unset when no DepositOptions exist.
     */
    private final MediatorLiveData<Boolean> isValid = new MediatorLiveData<>();

    private final MutableLiveData<String> amountInput = new MutableLiveData<>();
    private final MutableLiveData<CardBindingRequest> attachedCard = new MutableLiveData<>();
    private final MutableLiveData<Boolean> transferMode = new MutableLiveData<>();
    private final MutableLiveData<Boolean> transferAvailable = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasEnoughCasino = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasEnoughPoker = new MutableLiveData<>();
    private final MutableLiveData<Boolean> casinoSelected = new MutableLiveData<>();
    private final MutableLiveData<String> casinoBalanceText = new MutableLiveData<>();
    private final MutableLiveData<String> pokerBalanceText = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> messageEvent = new MutableLiveData<>();
    /**
     * Holds the limit pair from DepositOptions.createErrorMinMax while the amount is out of range,
     * and null while it is valid.
     */
    private final MutableLiveData<Pair<Integer, Integer>> errorMinMax = new MutableLiveData<>();
    /**
     * Required amount from DepositOptions, kept only for getFormattedAmount; it is not the value
     * the user typed.
     */
    private double amount;

    public InsufficientFundsViewModel(@NonNull Application application) {
        super(application);

        DepositOptions options = AppState.getInstance().getDepositOptions();
        // applyDepositOptions must run first, so the mediator's sources already hold values, and
        // LiveData hands those values to the validation callbacks once isValid is observed.
        applyDepositOptions(options);
        bindValidation(options);
    }

    private void submitPaymentRequest() {
        // A selected casino sends fund account index 1, and anything else sends 3.
        final int fundAccountIndices = casinoSelected.getValue() ? 1 : 3;
        setLoading(true);
        // The local amount shadows the field; parseAmount already returns an int, so the cast
        // below drops nothing.
        double amount = parseAmount(amountInput.getValue());

        // The parsed amount is captured so the analytics event logs the value that was sent.
        subscribeWithErrors(PaymentServiceApiFactory.create()
                        .transferAmount(new SportCasinoPayload(fundAccountIndices, (int) amount)),
                data -> onTransferSuccess(amount, data),
                this::onTransferError
        );
    }

    private void payByCard() {
        // Uses the first attached card unless setAttachedCard replaced it. If no card was ever
        // set, a deposit error is shown instead.
        CardBindingRequest card = attachedCard.getValue();
        if (card == null) {
            showErrorMessage();
            return;
        }
        // The amount goes through the same parseAmount used by validation; the fixed value 1197
        // and the card's binding id are passed unchanged.
        PayDepositByCardRequest request = new PayDepositByCardRequest(
                parseAmount(amountInput.getValue()),
                1197,
                card.getBindingId()
        );

        setLoading(true);
        // Loading is switched off again in onDepositResult for both outcomes.
        execute(PaymentsApiFactory.create().payDepositByBinding(request), this::onDepositResult);
    }

    private void applyDepositOptions(@Nullable DepositOptions options) {
        // Without options every LiveData stays unset, and bindValidation also returns early.
        if (options == null) return;

        amount = options.getAmount();

        if (options.hasUserAttachedCard()) {
            // Only the first of the user's attached cards is preselected.
            attachedCard.setValue(options.getUserAttachedCards().get(0));
        }

        // Transfer starts on only when a transfer is possible and no card is attached, so a user
        // with a card starts in deposit mode.
        setTransferMode(options.hasTransfer() && !options.hasUserAttachedCard());

        // This must follow setTransferMode because resolveMin reads transferMode. The initial text
        // is the larger of the required amount and the mode's minimum, so a required 30 with a
        // minimum of 50 starts the field at 50.
        amountInput.setValue(
                NumberFormatter.formatRounded(
                        Math.max(options.getAmount(), resolveMin(isTransferSelected(), options)), true
                )
        );

        // The switch between modes is offered only when both a transfer and a card are possible.
        transferAvailable.setValue(options.hasTransfer() && options.hasUserAttachedCard());
        hasEnoughCasino.setValue(options.hasEnoughCasinoBalance());
        hasEnoughPoker.setValue(options.hasEnoughPokerBalance());
        // The casino source is preselected exactly when the casino balance is reported as enough.
        casinoSelected.setValue(options.hasEnoughCasinoBalance());
        casinoBalanceText.setValue(NumberFormatter.formatRounded(options.getBalances().getCasinoTransferBalance(), false));
        pokerBalanceText.setValue(NumberFormatter.formatRounded(options.getBalances().getPokerTransferBalance(), false
        ));
    }

    /**
     * Only the transfer maximum depends on which balance is the source; a deposit has a single
     * maximum.
     */
    private double resolveMax(boolean transfer, DepositOptions options, boolean casino) {
        return transfer ? options.getTransferMax(casino)
                : options.getDepositMax();
    }

    private double resolveMin(boolean transfer, DepositOptions options) {
        return transfer ? options.getTransferMin()
                : options.getDepositMin();
    }

    private boolean isCasinoSelected() {
        return casinoSelected.getValue() != null && casinoSelected.getValue();
    }

    private boolean isTransferSelected() {
        return transferMode.getValue() != null && transferMode.getValue();
    }

    private void onTransferSuccess(double amount, ResponseData data) {
        setLoading(false);
        AppAnalytics.logSportToCasinoTransfer(
                BetEventParams.newBuilder()
                        .setAmount(amount)
                        .build()
        );
        // Only a successful transfer reaches here, so the transfer confirmation text is chosen.
        showResult(false);
    }

    private void onTransferError(Throwable e) {
        setLoading(false);
        showError(e.getMessage());
        e.printStackTrace();
    }

    private void onDepositResult(ResponseData response) {
        // A response that arrives but is not successful shows the same deposit error as a missing
        // card.
        if (response.isSuccess()) {
            showResult(true);
        } else {
            showErrorMessage();
        }
        setLoading(false);
    }

    /**
     * Runs when the amount text changes; the new text comes in directly and both flags are read
     * from their LiveData. Example: with a deposit minimum of 50 and a maximum of 1000, "40" sets
     * isValid false and posts an error pair, while "500" sets it true and clears errorMinMax.
     */
    private void validateAmount(DepositOptions options, String raw) {
        double amount = parseAmount(raw);

        boolean valid = amount >= resolveMin(isTransferSelected(), options)
                && amount <= resolveMax(isTransferSelected(), options, isCasinoSelected());

        if (valid) {
            isValid.setValue(true);
            errorMinMax.setValue(null);
        } else {
            isValid.setValue(false);
            errorMinMax.setValue(options.createErrorMinMax(isTransferSelected(), isCasinoSelected()));
        }

    }

    /**
     * Same range check as validateAmount, but here the new transfer flag is passed in while the
     * amount text and the casino flag are read from LiveData.
     */
    private void validateTransferFlag(DepositOptions options, boolean transfer) {
        double amount = parseAmount(amountInput.getValue());

        boolean valid = amount >= resolveMin(transfer, options)
                && amount <= resolveMax(transfer, options, isCasinoSelected());


        if (valid) {
            isValid.setValue(true);
            errorMinMax.setValue(null);
        } else {
            isValid.setValue(false);
            errorMinMax.setValue(options.createErrorMinMax(transfer, isCasinoSelected()));
        }
    }

    /**
     * Same range check again, with the new casino flag passed in; it only changes the result in
     * transfer mode, where resolveMax picks the maximum by source.
     */
    private void validateCasinoFlag(DepositOptions options, boolean casino) {
        double amount = parseAmount(amountInput.getValue());

        boolean valid = amount >= resolveMin(isTransferSelected(), options)
                && amount <= resolveMax(isTransferSelected(), options, casino);

        if (valid) {
            isValid.setValue(true);
            errorMinMax.setValue(null);
        } else {
            isValid.setValue(false);
            errorMinMax.setValue(options.createErrorMinMax(isTransferSelected(), casino));
        }
    }

    private void bindValidation(DepositOptions options) {
        if (options == null) return;
        // Each source callback calls the validator that takes that source's new value, so isValid
        // and errorMinMax follow the last change.
        isValid.addSource(amountInput, amount -> {
            validateAmount(options, amount);
        });

        isValid.addSource(transferMode, transfer -> {
            validateTransferFlag(options, transfer);
        });

        isValid.addSource(casinoSelected, casino -> {
            validateCasinoFlag(options, casino);
        });
    }

    /**
     * Only plain integer text parses. Null, blank, decimal text such as "12.5" or grouped digits
     * yield -1, which falls below any non-negative minimum and marks the amount invalid.
     */
    private int parseAmount(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception ignored) {
            return -1;
        }
    }

    private void showResult(boolean isDeposit) {
        // isDeposit is true for a card deposit and false for a transfer, which picks the
        // confirmation text.
        final int message = isDeposit ? R.string.deposit_account_success : R.string.text_transfer_completed;
        // Success is also reported through the base class error LiveData, told apart from failures
        // by status 4 against the 8 used in showErrorMessage.
        ApiResponse response = ApiResponse.newBuilder().withCode(message).withStatus(4).build();
        getErrorLiveData().postValue(new Event<>(response));
        // Clears pending sport updates in the shared repository after a completed payment.
        SportsRepository.getInstance().clearUpdates();
        // The empty-text event only signals completion to the observer.
        messageEvent.setValue(new Event<>(""));
    }

    public void submit() {
        // A null transfer flag counts as off, so the card path runs.
        if (transferMode.getValue() != null && transferMode.getValue()) {
            submitPaymentRequest();
        } else {
            payByCard();
        }
    }

    public LiveData<String> getAmount() {
        // Each call wraps amountInput in a new distinct-until-changed LiveData, so observers skip
        // repeated identical text.
        return Transformations.distinctUntilChanged(amountInput);
    }

    public LiveData<String> getCasinoBalanceText() {
        return casinoBalanceText;
    }

    public LiveData<Boolean> getCasinoSelected() {
        return casinoSelected;
    }

    public LiveData<Boolean> getHasEnoughCasino() {
        return hasEnoughCasino;
    }

    public LiveData<CardBindingRequest> getAttachedCard() {
        return attachedCard;
    }

    public LiveData<Event<String>> getMessageEvent() {
        return messageEvent;
    }

    public LiveData<Pair<Integer, Integer>> getErrorMinMax() {
        return errorMinMax;
    }

    public LiveData<String> getPokerBalanceText() {
        return pokerBalanceText;
    }

    public LiveData<Boolean> getHasEnoughPoker() {
        return hasEnoughPoker;
    }

    public String getFormattedAmount() {
        // Formats the required amount taken from DepositOptions, not the typed amount.
        return NumberFormatter.formatAmount(amount);
    }

    public LiveData<Boolean> getTransferAvailable() {
        return transferAvailable;
    }

    public LiveData<Boolean> getTransferMode() {
        return transferMode;
    }

    public LiveData<Boolean> getValid() {
        return isValid;
    }

    protected void showErrorMessage() {
        // Posts the deposit error with status 8; both a missing card and a failed deposit response
        // use it.
        getErrorLiveData().postValue(new Event<>(
                ApiResponse.newBuilder()
                        .withCode(R.string.error_text_deposit)
                        .withStatus(8)
                        .build())
        );
    }

    public void setCasinoSelected(boolean casinoSelected) {
        // While isValid is observed, this change runs validateCasinoFlag through the mediator.
        this.casinoSelected.setValue(casinoSelected);
    }

    public void setAttachedCard(CardBindingRequest attachedCard) {
        // Replaces the card that payByCard will charge.
        this.attachedCard.setValue(attachedCard);
    }

    public void setTransferMode(boolean transferMode) {
        // While isValid is observed, this change runs validateTransferFlag and also switches what
        // submit sends.
        this.transferMode.setValue(transferMode);
    }

    public void setAmount(String amount) {
        // While isValid is observed, this change runs validateAmount.
        this.amountInput.setValue(amount);
    }
}
