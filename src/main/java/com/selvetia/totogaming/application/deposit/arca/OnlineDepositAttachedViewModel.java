/*
 * Backs a deposit screen with saved cards. Each action starts a request through execute and hands
 * the answer to a private handler, which posts to a LiveData the view observes. Loading cards
 * fills accountsLiveData, and removing a card posts to responseLiveData on success.
 * requestDepositId yields a numeric deposit id or an error, while submitDeposit posts its result
 * and on success also sets successState. Most LiveData objects are built lazily by their getters,
 * so the getters are the way to reach them.
 */
package com.selvetia.totogaming.application.deposit.arca;

import account.CardBindingRequest;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;

import api.ApiClient;
import api.PaymentServiceApiFactory;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import event.Event;

import app.util.CollectionUtils;
import app.util.ApiResponse;
import app.util.NumberFormatter;
import app.util.ValidationMessages;

import java.util.List;

public class OnlineDepositAttachedViewModel extends BaseViewModel {

    @Nullable
    private MutableLiveData<List<CardBindingRequest>> accountsLiveData;
    @Nullable
    private MutableLiveData<Integer> depositIdLiveData;
    @Nullable
    private MutableLiveData<ResponseData> responseLiveData;
    @Nullable
    private MutableLiveData<Object> depositResultLiveData;
    private final MutableLiveData<Boolean> successState = new MediatorLiveData<>();

    public OnlineDepositAttachedViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts only when the message equals "Success"; other answers are dropped.
     */
    private void onCardBindingRemoved(ResponseData responseData) {
        if (responseData != null && "Success".equals(responseData.getMessage())) {
            getResponseLiveData().postValue(responseData);
        }
    }

    /**
     * The unchecked cast expects the service to return a card list as data.
     */
    private void onAccountsLoaded(ResponseData response) {
        if (response.isSuccess() && response.getData() != null) {
            getAccountsLiveData().postValue((List<CardBindingRequest>) response.getData());
        }
    }

    /**
     * Success is judged from the response text alone: if toString gives "4821", the id 4821 is
     * posted; any other text goes to handleDepositError.
     */
    private void onDepositIdResponse(Object response) {
        setLoading(false);
        final String responseStr = response.toString();
        if (NumberFormatter.isNumericString(responseStr)) {
            getDepositIdLiveData().postValue(Integer.parseInt(responseStr));
        } else {
            handleDepositError(response);
        }
    }

    /**
     * The raw response is posted after the result message, whether the deposit succeeded or not.
     */
    private void onDepositCreated(ResponseData response) {
        setLoading(false);
        handleDepositResult(response, getApplication().getString(R.string.label_deposit));
        getDepositResultLiveData().postValue(response);
    }

    private void openProfile() {
        getNavigationLiveData().postValue(R.id.profile);
    }

    /**
     * Builds a failure with status 8, carrying a text_verify action whose source opens the profile
     * screen.
     */
    private void showVerificationRequired(int stringRes) {
        getErrorLiveData().postValue(new Event<>(
                ApiResponse
                        .newBuilder()
                        .withStatus(8)
                        .withResultCode(stringRes)
                        .withExtra(R.string.text_verify)
                        .withSource(this::openProfile)
                        .build()
        ));
    }

    /**
     * On success, posts deposit_account_success with status 4 and sets successState; otherwise
     * shows the server's message.
     */
    private void handleDepositResult(ResponseData response, String paymentSystemName) {
        if (response.isSuccess()) {
            postResult(ApiResponse
                    .newBuilder()
                    .withErrorMessage(paymentSystemName)
                    .withCode(R.string.deposit_account_success)
                    .withStatus(4)
                    .build()
            );
            getSuccessState().postValue(true);
        } else {
            showError(response.getMessage());
        }
    }

    void removeCardBinding(int bindingId) {
        execute(ApiClient.getAccountService().removeCardBinding(bindingId), this::onCardBindingRemoved);
    }

    MutableLiveData<Object> getDepositResultLiveData() {
        if (depositResultLiveData == null) {
            depositResultLiveData = new MutableLiveData<>();
        }
        return depositResultLiveData;
    }

    void loadAccounts() {
        execute(PaymentServiceApiFactory.create().getUserAttachedCards(), this::onAccountsLoaded);
    }

    MutableLiveData<List<CardBindingRequest>> getAccountsLiveData() {
        if (accountsLiveData == null) {
            accountsLiveData = new MutableLiveData<>();
        }
        return accountsLiveData;
    }

    MutableLiveData<ResponseData> getResponseLiveData() {
        if (responseLiveData == null) {
            responseLiveData = new MutableLiveData<>();
        }
        return responseLiveData;
    }

    public MutableLiveData<Boolean> getSuccessState() {
        return successState;
    }

    MutableLiveData<Integer> getDepositIdLiveData() {
        if (depositIdLiveData == null) {
            depositIdLiveData = new MutableLiveData<>();
        }
        return depositIdLiveData;
    }

    /**
     * Only the first extracted code is shown, mapped to its validation message and offered with
     * the profile action. With no codes, a generic deposit error with status 8 is posted.
     */
    protected void handleDepositError(Object response) {
        List<Integer> errorList = ValidationMessages.extractErrorMessages(response);
        if (!CollectionUtils.isNullOrEmptyList(errorList)) {
            showVerificationRequired(ValidationMessages.getValidationMessage(errorList.get(0)));
        } else {
            getErrorLiveData().postValue(new Event<>(
                    ApiResponse
                            .newBuilder()
                            .withResultCode(R.string.error_text_deposit)
                            .withStatus(8)
                            .build()
            ));
        }
    }

    void requestDepositId(MakeDepositRequest request) {
        setLoading(true);
        execute(PaymentServiceApiFactory.create().makeDepositPayment(request), this::onDepositIdResponse);
    }

    void submitDeposit(MakeDepositRequest request) {
        setLoading(true);
        execute(ApiClient.getAccountService().makePayment(request), this::onDepositCreated);
    }

    /**
     * The lazy getters create any LiveData not yet made, so none is null when its observers are
     * removed.
     */
    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);

        getDepositIdLiveData().removeObservers(owner);
        getAccountsLiveData().removeObservers(owner);
        getDepositResultLiveData().removeObservers(owner);
        getResponseLiveData().removeObservers(owner);
        getSuccessState().removeObservers(owner);
    }
}
