/*
 * Runs the withdrawal screen's server calls: fetching the withdrawable balance, submitting a
 * withdrawal and deleting a saved fund detail. Results go out through lazily created LiveData
 * holders. Submit and delete switch the loading state on before the request and off in their
 * handlers; the balance fetch leaves loading alone. Errors pass through handleError, which turns a
 * map with Status or Message, or a ResponseData, into a translated server message or a generic
 * message. A ResponseData without a message instead becomes a verify-account prompt whose action
 * opens the profile screen.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment;

import app.core.AppConfig;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import api.ApiClient;
import api.PaymentServiceApiFactory;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.WithdrawalPayload;
import com.selvetia.totogaming.model.rest.data.request.api.DeleteFundDetailRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;

import event.Event;
import app.util.ApiResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class WithdrawalPaymentViewModel extends BaseViewModel
{
    private MutableLiveData<Boolean> successLiveData;
    private MutableLiveData<Boolean> deleteResultLiveData;
    private MutableLiveData<ArrayList<String>> optionsLiveData;
    private MutableLiveData<ArrayList<String>> valuesLiveData;
    private MutableLiveData<ArrayList<String>> labelsLiveData;
    private MutableLiveData<Boolean> stateLiveData;
    private MutableLiveData<Boolean> flagLiveData;
    private MutableLiveData<WithdrawalBalanceResponse> balanceLiveData;
    private String selectedMethod;

    public WithdrawalPaymentViewModel(Application application) {
        super(application);
    }

    /**
     * For a map, Status wins over Message: with both keys present, only the translated Status text
     * is shown. A Status or Message value that is not a String shows nothing, because the later
     * branches are not reached.
     */
    private void handleError(Object error, Context context) {
        if (error instanceof LinkedHashMap) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) error;
            if (linkedHashMap.containsKey("Status")) {
                Object status = linkedHashMap.get("Status");
                if (status instanceof String) {
                    showError(AppConfig.getInstance().translate((String) status));
                }
            } else
            if (linkedHashMap.containsKey("Message")) {
                Object message = linkedHashMap.get("Message");
                if (message instanceof String) {
                    showError(AppConfig.getInstance().translate((String) message));
                }
            } else {
                this.showError(context.getString(R.string.error_something_went_wrong));
            }
        } else if (error instanceof ResponseData) {
            final String errorResponseMessage = ((ResponseData) error).getMessage();
            // A ResponseData with a null message leads to the verify-account prompt rather than a
            // generic error.
            if (errorResponseMessage != null) {
                this.showError(AppConfig.getInstance().translate(errorResponseMessage));
            } else {
                this.showVerifyAccountError();
            }
        } else {
            this.showError(context.getString(R.string.error_something_went_wrong));
        }
    }

    private void handleBalance(ResponseData responseData) {
        // A failed balance response is dropped without an error, and the loading state is not
        // touched.
        if (responseData.isSuccess()) {
            getBalanceLiveData().postValue((WithdrawalBalanceResponse) responseData.getData());
        }
    }
    private void navigateToProfile()
    {
        // Posts the profile destination id through the base navigation holder; the verify prompt's
        // action uses it.
        getNavigationLiveData().postValue(R.id.profile);
    }
    private void handleWithdrawalResult(ResponseData responseData) {
        setLoading(false);
        if (responseData.isSuccess()) {
            // The success flag is posted before the success message, so observers of both see the
            // flag first.
            getSuccessLiveData().postValue(true);
            showSuccess(getApplication().getString(R.string.text_withdrawal_success));
        } else {
            // A ResponseData argument selects the Object overload, so it goes through handleError
            // rather than the String override.
            showError(responseData);
        }
    }

    private void handleDeleteResult(ResponseData responseData) {
        setLoading(false);
        // A null response counts as a failure and posts false, the same as an unsuccessful one.
        getDeleteResultLiveData().postValue(
                responseData != null && responseData.isSuccess()
        );
    }

    private void showVerifyAccountError()
    {
        // Builds an error event titled with the withdraw text, with status 8, a verify-account
        // message and a verify action. Invoking that action runs navigateToProfile.
        getErrorLiveData().postValue(new Event<>(
                ApiResponse.newBuilder()
                        .withResultCode(R.string.text_withdraw)
                        .withStatus(8)
                        .withCode(R.string.error_please_verify_your_account)
                        .withExtra(R.string.text_verify)
                        .withSource(this::navigateToProfile)
                        .build()
        ));
    }

    private void showSuccess(String message)
    {
        // An empty or null message posts no result at all.
        if (!TextUtils.isEmpty(message)) {
            postResult(ApiResponse.newBuilder()
                    .withCode(R.string.text_withdrawal_success)
                    .withMessage(message)
                    .withResultCode(R.string.text_withdraw)
                    .withStatus(4)
                    .build());
        }
    }
    @Override
    public void removeObservers(LifecycleOwner owner) {
        // Clears all eight holders; each getter creates its holder if it does not exist yet.
        super.removeObservers(owner);
        getBalanceLiveData().removeObservers(owner);
        getFlagLiveData().removeObservers(owner);
        getSuccessLiveData().removeObservers(owner);
        getStateLiveData().removeObservers(owner);
        getLabelsLiveData().removeObservers(owner);
        getDeleteResultLiveData().removeObservers(owner);
        getOptionsLiveData().removeObservers(owner);
        getValuesLiveData().removeObservers(owner);
    }
    MutableLiveData<Boolean> getSuccessLiveData() {
        if (successLiveData == null) {
            successLiveData = new MutableLiveData();
        }
        return successLiveData;
    }

    @SuppressLint("SwitchIntDef")
    void loadBalance() {
        execute(PaymentServiceApiFactory.create().getWithdrawableBalance(),
                response -> this.handleBalance(response));
    }

    MutableLiveData<WithdrawalBalanceResponse> getBalanceLiveData() {
        if (balanceLiveData == null) {
            balanceLiveData = new MutableLiveData();
        }
        return balanceLiveData;
    }

    MutableLiveData<ArrayList<String>> getOptionsLiveData() {
        if (optionsLiveData == null) {
            optionsLiveData = new MutableLiveData();
        }
        return optionsLiveData;
    }

    MutableLiveData<Boolean> getDeleteResultLiveData() {
        if (deleteResultLiveData == null) {
            deleteResultLiveData = new MutableLiveData();
        }
        return deleteResultLiveData;
    }

    MutableLiveData<Boolean> getFlagLiveData() {
        if (flagLiveData == null) {
            flagLiveData = new MutableLiveData();
        }
        return flagLiveData;
    }

    MutableLiveData<ArrayList<String>> getLabelsLiveData() {
        if (labelsLiveData == null) {
            labelsLiveData = new MutableLiveData();
        }
        return labelsLiveData;
    }

    MutableLiveData<Boolean> getStateLiveData() {
        if (stateLiveData == null) {
            stateLiveData = new MutableLiveData();
        }
        return stateLiveData;
    }

    MutableLiveData<ArrayList<String>> getValuesLiveData() {
        if (valuesLiveData == null) {
            valuesLiveData = new MutableLiveData();
        }
        return valuesLiveData;
    }
    protected void showError(final Object error) {
        // The application serves as the Context for the generic error string.
        this.handleError(error, getApplication());
    }

    void submitWithdrawal(WithdrawalPayload withdrawalRequest)
    {
        setLoading(true);
        // Loading is switched off again in handleWithdrawalResult, on success and on failure
        // alike.
        execute(PaymentServiceApiFactory.create().processWithdrawal(withdrawalRequest), response -> this.handleWithdrawalResult(response));
    }

    void deleteFundDetail(long shopId, String key)
    {
        // The request carries the shop id and key passed by the caller; handleDeleteResult turns
        // the outcome into a boolean.
        final DeleteFundDetailRequest request =
                new DeleteFundDetailRequest(shopId, key);

        setLoading(true);

        execute(
                ApiClient.getAccountService().deleteUserTransactionDetail(request),
                response -> handleDeleteResult(response)
        );
    }
    public void setSelectedMethod(String method)
    {
        selectedMethod = method;
    }
    @Override
    protected void showError(String errorData) {
        // Every text that handleError produces ends here, wrapped in an error event titled with
        // the withdraw text and with status 8.
        getErrorLiveData().postValue(new Event<>(ApiResponse.newBuilder()
                .withResultCode(R.string.text_withdraw)
                .withStatus(8)
                .withMessage(errorData).build()));
    }

}
