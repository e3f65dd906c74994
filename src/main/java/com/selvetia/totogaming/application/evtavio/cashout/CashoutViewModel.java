/*
 * Holds the cashout dialog state as LiveData and derives the minimum, stake, remaining amount,
 * slider position, text and validation from the selected amount. initialize either fetches details
 * for the order or builds them from the given amounts, and both paths end in applyCashoutDetails.
 * That method stores the coefficient and remaining order amount, and only when a partial cashout
 * passes validation does it call observeFields, so each later change of selectedAmount recomputes
 * the other fields. submitCashout sends the request, and both its success and failure paths clear
 * loading, report any error and ask the dialog to close.
 */
package com.selvetia.totogaming.application.evtavio.cashout;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.cashout.CashoutDetailsRequest;
import com.selvetia.totogaming.model.rest.data.request.account.cashout.CashoutRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.Cashout;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutDetails;

import api.ApiClient;
import app.core.AppConfig;
import event.Event;
import app.util.NumberFormatter;
import app.util.UserStatus;

public final class CashoutViewModel extends BaseViewModel {

    private final MediatorLiveData<Integer> stakeAmount = new MediatorLiveData<>();
    private final MediatorLiveData<String> stakeText = new MediatorLiveData<>();
    private final MediatorLiveData<Integer> remainingAmount = new MediatorLiveData<>();
    private final MediatorLiveData<String> remainingText = new MediatorLiveData<>();
    private final MediatorLiveData<Integer> sliderProgress = new MediatorLiveData<>();
    private final MutableLiveData<Float> selectedAmount = new MutableLiveData<>();
    private final MediatorLiveData<String> selectedAmountText = new MediatorLiveData<>();
    private final MutableLiveData<Float> fullCashoutAmount = new MutableLiveData<>();
    private final MediatorLiveData<String> cashoutAmountText = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean> cashoutEnabled = new MediatorLiveData<>();
    private final MutableLiveData<Boolean> partialAllowed = new MutableLiveData<>();
    private final MutableLiveData<Boolean> fullCashout = new MutableLiveData<>();
    private final MediatorLiveData<String> errorMessage = new MediatorLiveData<>();
    private final MediatorLiveData<Integer> partialStake = new MediatorLiveData<>();
    /**
     * Created lazily by its getter, so code here reads it through getCloseSignal rather than the
     * field.
     */
    private MutableLiveData<Event<Boolean>> closeSignal;
    private MutableLiveData<Event<Pair<ResponseData<Cashout>, Boolean>>> cashoutResult;
    private String orderNumber;
    /**
     * Starts as the stake passed to initialize and is replaced by the value from the cashout
     * details.
     */
    private float remainingOrderAmount;
    /**
     * Zero until details are applied; it scales the minimum bet into the minimum cashout amount
     * and divides amounts into stakes.
     */
    private float cashoutCoefficient = 0F;

    /**
     * Set by the fragment on each slider change and cleared by typed input; it decides whether the
     * slider or the text field follows a new amount.
     */
    private boolean seekingByUser = false;

    public CashoutViewModel(Application application) {
        super(application);
    }


    public MutableLiveData<Boolean> getFullCashout() {
        return fullCashout;
    }


    public MediatorLiveData<String> getCashoutAmountText() {
        return cashoutAmountText;
    }

    public MediatorLiveData<Boolean> getCashoutEnabled() {
        return cashoutEnabled;
    }

    MutableLiveData<Event<Boolean>> getCloseSignal() {
        if (closeSignal == null) {
            closeSignal = new MutableLiveData<>();
        }
        return closeSignal;
    }

    public MediatorLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    MutableLiveData<Event<Pair<ResponseData<Cashout>, Boolean>>> getCashoutResult() {
        if (cashoutResult == null) {
            cashoutResult = new MutableLiveData<>();
        }
        return cashoutResult;
    }

    public MutableLiveData<Boolean> getPartialAllowed() {
        return partialAllowed;
    }


    public MediatorLiveData<Integer> getPartialStake() {
        return partialStake;
    }

    MediatorLiveData<String> getSelectedAmountText() {
        return selectedAmountText;
    }

    public MutableLiveData<Integer> getSliderProgress() {
        return sliderProgress;
    }

    public MediatorLiveData<String> getRemainingText() {
        return remainingText;
    }

    public MediatorLiveData<String> getStakeText() {
        return stakeText;
    }

    /**
     * Must run on the main thread because it uses setValue; values set with postValue arrive later
     * than those set directly.
     */
    void initialize(Context context, String orderNumber, float fullAmount, float stakeAmount) {
        this.orderNumber = orderNumber;
        this.remainingOrderAmount = stakeAmount;

        // Bound here rather than in observeFields, so the formatted amount shows even when a
        // partial cashout is not allowed.
        cashoutAmountText.addSource(selectedAmount, this::updateAmountText);
        errorMessage.setValue(null);
        fullCashoutAmount.setValue(fullAmount);
        cashoutEnabled.postValue(true);
        selectedAmount.postValue(fullAmount);
        // For example, a full amount of 100 and a minimum bet of 10 give a progress of 90.
        sliderProgress.setValue((int) (fullAmount - getMinBetAmount()));
        if (orderNumber != null) {
            requestCashoutDetails(context, orderNumber);
        } else {
            applyCashoutDetails(context, new CashoutDetails(fullAmount, stakeAmount));
        }
    }

    public void onSeekProgress(int progress) {
        // Progress counts from the minimum cashout amount: with a coefficient of 1.5 and a minimum
        // bet of 10 the minimum is 15, so progress 35 selects 50.
        selectedAmount.setValue(progress + getMinCashoutAmount());
    }

    void setSeeking(boolean seeking) {
        this.seekingByUser = seeking;
    }

    public void submitCashout() {
        // Unset amounts are sent as 0 and an unset full-cashout flag as false.
        CashoutRequest request = new CashoutRequest(orderNumber, getSelectedAmount(), getFullCashoutAmount(), isFullCashout());
        setLoading(true);
        subscribeWithErrors(
                ApiClient.getAccountService().confirmCashoutV1(request),
                this::onCashoutResponse,
                this::onCashoutError
        );
    }

    // Detaches every observer registered by the given owner.
    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        remainingAmount.removeObservers(owner);
        remainingText.removeObservers(owner);
        stakeAmount.removeObservers(owner);
        stakeText.removeObservers(owner);
        sliderProgress.removeObservers(owner);
        selectedAmountText.removeObservers(owner);
        cashoutEnabled.removeObservers(owner);
        selectedAmount.removeObservers(owner);
        partialAllowed.removeObservers(owner);
        partialStake.removeObservers(owner);
        // Goes through the getters so the lazily created streams exist before observers are
        // removed.
        getCashoutResult().removeObservers(owner);
        getCloseSignal().removeObservers(owner);
        getErrorMessage().removeObservers(owner);
    }

    public void onAmountTextChanged(String input) {
        // A typed value moves the slider through updateSliderProgress but is not written back into
        // the field by updateAmountTextFromSlider.
        seekingByUser = false;
        // An empty field counts as 0, which then fails the minimum check. Input that is not a
        // number also counts as 0.
        float value;
        try {
            value = TextUtils.isEmpty(input)
                    ? 0
                    : Float.parseFloat(input);
        } catch (NumberFormatException e) {
            value = 0;
        }
        selectedAmount.setValue(value);
    }

    private boolean isFullCashout() {
        Boolean value = fullCashout.getValue();
        // A null value counts as false.
        return value != null && value;
    }

    private void requestCashoutDetails(Context context, String orderNumber) {
        // When the user may not cash out partially, neither a request nor applyCashoutDetails
        // follows, so the dependent fields are never wired.
        if (!UserStatus.isPartialCashoutAllowed()) {
            partialAllowed.setValue(false);
            return;
        }
        setLoading(true);
        execute(ApiClient.getAccountService().getCashoutDetails(new CashoutDetailsRequest(orderNumber)), data -> onCashoutDetailsResponse(context, data));
    }

    private void updateAmountText(Float value) {
        // The amount is floored before formatting, and the currency code is added by the string
        // resource.
        cashoutAmountText.setValue(String.format(
                getApplication().getString(R.string.currency_text),
                NumberFormatter.formatFloorDefault(value),
                AppConfig.getCurrencyCode()
        ));
    }

    private void updateErrorText(Context context, Float value) {
        Pair<Integer, Float> validateAmount = validateAmount(value);
        // A null result clears the message; otherwise the resource is formatted with the single
        // amount paired with it.
        errorMessage.setValue(validateAmount == null
                ? null
                : context.getString(validateAmount.first, validateAmount.second));
    }

    @Nullable
    private Pair<Integer, Float> validateAmount(Float value) {
        float minAmount = getMinCashoutAmount();
        float maxAmount = getFullCashoutAmount();

        boolean isInvalidMinAmount = value != null && value < minAmount;
        boolean isInvalidMaxAmount = value != null && value > maxAmount;

        float minBetAmount = getMinBetAmount();
        boolean isInvalidMaxRemainingAmount = remainingAmount.getValue() != null
                && remainingAmount.getValue() > 0
                && remainingAmount.getValue() < minBetAmount;
        if (isInvalidMinAmount) {
            return new Pair<>(R.string.error_partial_cashout_min_amount, minBetAmount);
        } else if (isInvalidMaxAmount) {
            return new Pair<>(R.string.error_partial_cashout_max_amount, maxAmount);
        } else if (isInvalidMaxRemainingAmount) {
            return new Pair<>(R.string.error_partial_cashout_max_remaining_amount, minBetAmount);
        }

        return null;
    }

    private void updatePartialStake(Float fullAmount) {
        if (fullAmount == null) {
            return;
        }
        // The full amount is truncated before the minimum is taken off, so 100.7 with a minimum of
        // 20 gives 80.
        partialStake.setValue(Math.round(fullAmount.intValue() - getMinCashoutAmount()));
    }

    private float getMinCashoutAmount() {
        // Rounded, and 0 when the coefficient is still 0 or there is no user data.
        return Math.round(cashoutCoefficient * getMinBetAmount());
    }

    private float getMinBetAmount() {
        UserData userData = AppConfig.getInstance().getUserData();
        // Without user data the minimum bet is 0, which makes every minimum check pass.
        return userData == null ? 0 : userData.getMinBetAmount();
    }

    private float getFullCashoutAmount() {
        Float value = fullCashoutAmount.getValue();
        return value == null ? 0 : value;
    }

    private float getSelectedAmount() {
        Float value = selectedAmount.getValue();
        return value == null ? 0 : value;
    }

    private void updateRemaining(Integer remaining) {
        if (remaining != null) {
            // The stake left in the order once the selected stake is taken out, truncated: 50
            // minus 30 gives 20.
            float val = remainingOrderAmount - remaining;
            remainingAmount.postValue((int) val);
        }
    }

    private void updateRemainingText(Context context, Integer remaining) {
        // A negative remaining amount shows as a dash.
        remainingText.setValue(remaining == null || remaining < 0
                ? "-"
                : String.format(context.getString(R.string.currency), remaining, AppConfig.getCurrencyCode()));
    }

    private void updateStakeFromAmount(Float amount) {
        if (amount == null) {
            return;
        }
        // Turns a cashout amount back into a stake and truncates it, so 45 with a coefficient of
        // 1.5 gives 30.
        float val = amount / cashoutCoefficient;
        stakeAmount.postValue((int) val);
    }

    private void updateStakeText(Context context, Integer stake) {
        if (stake == null) {
            return;
        }
        // A stake below 0 or above the remaining order amount shows as a dash.
        if (stake < 0 || stake > remainingOrderAmount) {
            stakeText.postValue("-");
        } else {
            stakeText.postValue(String.format(context.getString(R.string.currency), stake, AppConfig.getCurrencyCode()));
        }
    }

    private void updateSliderProgress(Float amount) {
        // While the user drags, the slider is not moved under the finger; a typed 50 with a
        // minimum of 15 sets progress 35.
        if (seekingByUser || amount == null) {
            return;
        }
        sliderProgress.setValue((int) (amount.intValue() - getMinCashoutAmount()));
    }

    private void updateAmountTextFromSlider(Float amount) {
        // Only slider changes write into the text field, so typing never overwrites what the user
        // is typing; the float is written as text, for example "50.0".
        if (!seekingByUser || amount == null) {
            return;
        }
        selectedAmountText.postValue(String.valueOf(amount));
    }

    private void updateCashoutEnabled(Float amount) {
        cashoutEnabled.setValue(validateAmount(amount) == null);
    }

    /**
     * Wires every amount-dependent field to selectedAmount or its derived streams;
     * applyCashoutDetails calls it only when a partial cashout is allowed.
     */
    private void observeFields(Context context) {
        errorMessage.addSource(selectedAmount, amount -> updateErrorText(context, amount));
        partialStake.addSource(fullCashoutAmount, this::updatePartialStake);
        remainingAmount.addSource(stakeAmount, this::updateRemaining);
        remainingText.addSource(remainingAmount, remaining -> updateRemainingText(context, remaining));
        stakeAmount.addSource(selectedAmount, this::updateStakeFromAmount);
        stakeText.addSource(stakeAmount, stake -> updateStakeText(context, stake));
        sliderProgress.addSource(selectedAmount, this::updateSliderProgress);
        selectedAmountText.addSource(selectedAmount, this::updateAmountTextFromSlider);
        cashoutEnabled.addSource(selectedAmount, this::updateCashoutEnabled);
    }

    @SuppressWarnings("unused")
    private void onCashoutDetailsResponse(Context context, ResponseData<CashoutDetails> data) {
        CashoutDetails details = data.getData();
        // If the request fails or the response carries an error message, the error is shown and
        // the dialog still becomes usable with the amounts already known.
        if (!data.isSuccess() || details == null) {
            showError(data.getMessage());
            setLoading(false);
            applyCashoutDetails(context, new CashoutDetails(fullCashoutAmount.getValue(), remainingOrderAmount));
            return;
        } else if (details.getErrorMessage() != null) {
            setLoading(false);
            showError(details.getErrorMessage());
            applyCashoutDetails(context, new CashoutDetails(fullCashoutAmount.getValue(), remainingOrderAmount));
            return;
        }
        setLoading(false);
        applyCashoutDetails(context, details);
    }

    private void applyCashoutDetails(Context context, CashoutDetails details) {
        // Must run on the main thread because it uses setValue.
        this.cashoutCoefficient = details.getCashoutCoefficient();
        this.remainingOrderAmount = details.getRemainingOrderAmount();

        float fullAmount = details.getFullCashoutAmount();

        remainingAmount.postValue((int) fullAmount);
        float stake = fullAmount / cashoutCoefficient;

        stakeAmount.postValue((int) stake);
        fullCashoutAmount.postValue(fullAmount);
        selectedAmount.postValue(fullAmount);
        selectedAmountText.postValue(String.valueOf(fullAmount));

        // Tests whether the smallest partial cashout would be valid: a full amount of 100, a
        // coefficient of 1.5 and a minimum bet of 10 give 85, which must pass the minimum, maximum
        // and remaining checks.
        float val = fullAmount - cashoutCoefficient * getMinBetAmount();
        boolean allow = validateAmount(val) == null;
        partialAllowed.setValue(allow);
        if (allow) {
            observeFields(context);
        }
        // Set directly as well as posted, so that the observers wired just above and synchronous
        // reads see the full amount at once.
        fullCashoutAmount.setValue(fullAmount);
        selectedAmount.postValue(fullAmount);
        selectedAmountText.postValue(String.valueOf(fullAmount));
        // Without a partial cashout the full amount stays submittable; otherwise the button starts
        // disabled and updateCashoutEnabled turns it on once a valid amount is selected.
        cashoutEnabled.postValue(!allow);
        fullCashout.postValue(false);
    }

    @SuppressWarnings("unused")
    private void onCashoutResponse(ResponseData<Cashout> cashoutResponseData) {
        setLoading(false);
        Cashout cashout = cashoutResponseData.getData();
        // Only a confirmed success is sent to the fragment, paired with false; a failure shows the
        // translated server message, and the dialog closes in both cases.
        if (cashout != null && cashout.getCashoutSuccess()) {
            getCashoutResult().setValue(new Event<>(new Pair<>(cashoutResponseData, false)));
        } else {
            showError(AppConfig.getInstance().translate(cashoutResponseData.getMessage()));
        }
        requestClose();
    }

    private void onCashoutError(Throwable throwable) {
        // A transport error also clears loading, shows its message and closes the dialog.
        setLoading(false);
        showError(throwable.getMessage());
        requestClose();
    }

    public void requestClose() {
        // The fragment dismisses the dialog when it receives this true value.
        getCloseSignal().setValue(new Event<>(true));
    }
}
