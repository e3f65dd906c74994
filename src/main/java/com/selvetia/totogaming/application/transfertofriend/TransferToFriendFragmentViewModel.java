/*
 * Supports the friend transfer screen. Each action starts an account service call, and its
 * callback turns the reply into LiveData values or an error result. Every LiveData is created
 * lazily by its getter, so removeObservers and the callbacks always get a non-null instance. One
 * call provides both the history list and the pending count, and it is repeated after a successful
 * transfer, accept or cancel. Errors are posted as ApiResponse objects through postResult, while
 * agreement text is sent out through errorMessage.
 */
package com.selvetia.totogaming.application.transfertofriend;

import app.core.AppConfig;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.AcceptFriendTransaction;
import com.selvetia.totogaming.model.rest.data.request.AgreementPayload;
import com.selvetia.totogaming.model.rest.data.request.CancelFriendTransferRequest;
import com.selvetia.totogaming.model.rest.data.request.account.FriendToFriendRequest;
import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;

import api.ApiClient;

import app.payment2.VerificationTextMapper;
import app.util.ApiResponse;
import app.util.DebugLog;
import app.util.NumberFormatter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TransferToFriendFragmentViewModel extends BaseViewModel {

    private MutableLiveData<ResponseData<List<Integer>>> transferResult;
    private MutableLiveData<Double> balance;
    private MutableLiveData<List<FriendToSolroToResponse>> history;
    /**
     * Set after a successful accept and reachable only inside this class.
     */
    private MutableLiveData<Object> actionResult;
    private MutableLiveData<String> errorMessage;
    /**
     * Number of history records whose status is 41 or 1; the fragment shows it as the history tab
     * badge.
     */
    private MutableLiveData<Integer> pendingCount;

    public TransferToFriendFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    MutableLiveData<String> getErrorMessage() {
        if (errorMessage == null) {
            errorMessage = new MutableLiveData<>();
        }
        return errorMessage;
    }

    MutableLiveData<Double> getBalance() {
        if (balance == null) {
            balance = new MutableLiveData<>();
        }
        return balance;
    }

    /**
     * Loading is switched off again in onHistoryResponse.
     */
    void loadHistory() {
        setLoading(true);
        execute(ApiClient.getAccountService().getUserTransfers(), this::onHistoryResponse);
    }

    MutableLiveData<Integer> getPendingCount() {
        if (pendingCount == null) {
            pendingCount = new MutableLiveData<>();
        }
        return pendingCount;
    }

    MutableLiveData<List<FriendToSolroToResponse>> getHistory() {
        if (history == null) {
            history = new MutableLiveData<>();
        }
        return history;
    }

    private MutableLiveData<Object> getActionResult() {
        if (actionResult == null) {
            actionResult = new MutableLiveData<>();
        }
        return actionResult;
    }

    /**
     * Requests the agreement text with an empty signature and a final argument of 1;
     * onDefaultAgreementResult handles the reply.
     */
    void requestTransfer(String recipientId, String amount, long transactionId) {
        execute(ApiClient.getAccountService().getAgreement(new AgreementPayload(
                        recipientId, amount, "", transactionId,
                        1),
                AppConfig.getInstance().getLanguageCode()), this::onDefaultAgreementResult);
    }

    /**
     * Uses the four-argument payload with amount first, and sends the reply to onAgreementResult.
     */
    void sendAgreement(String recipientId, String amount, String signature, long transactionId) {
        execute(ApiClient.getAccountService().getAgreement(new AgreementPayload(
                        amount, recipientId, signature, transactionId),
                AppConfig.getInstance().getLanguageCode()), this::onAgreementResult);
    }

    void acceptTransaction(int requestId, int actionCode) {
        AcceptFriendTransaction body = new AcceptFriendTransaction(requestId, actionCode);
        setLoading(true);
        // Unlike the other calls, this one passes a separate error callback, so a failed request
        // ends in onAcceptError.
        subscribeWithErrors(ApiClient.getAccountService().acceptFriendTransfer(body),
                this::onAcceptResponse,
                this::onAcceptError);
    }

    void cancelTransfer(int remoteId) {
        CancelFriendTransferRequest payload = new CancelFriendTransferRequest(remoteId);
        setLoading(true);
        execute(ApiClient.getAccountService().cancelFriendTransfer(payload), this::onCancelResponse);
    }

    void submitTransfer(long friendId, long amount, String note, String signature) {
        FriendToFriendRequest payload = new FriendToFriendRequest(amount, friendId, note,
                signature);
        setLoading(true);
        execute(ApiClient.getAccountService().transferToFriend(payload), this::onTransferResponse);
    }

    MutableLiveData<ResponseData<List<Integer>>> getTransferResult() {
        if (transferResult == null) {
            transferResult = new MutableLiveData<>();
        }
        return transferResult;
    }

    /**
     * Every error goes out as a code-8 ApiResponse under the transfer title, after the key is
     * translated. If the raw key is ERROR_NOT_LOGGED_IN, the logout LiveData also fires, so the
     * untranslated string is the one compared.
     */
    @Override
    protected void showError(String error) {
        String message = AppConfig.getInstance().translate(error);
        postResult(ApiResponse.newBuilder()
                .withResultCode(R.string.text_friend_to_friend_transfer)
                .withStatus(8)
                .withMessage(message)
                .build());
        if ("ERROR_NOT_LOGGED_IN".equals(error)) {
            getLogoutLiveData().setValue(Boolean.TRUE);
        }
    }

    /**
     * This detaches the owner from each LiveData after the base class has done its part. The
     * fragment calls it from onDestroyView so the old view's observers do not
     * outlive it.
     */
    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        getTransferResult().removeObservers(owner);
        getBalance().removeObservers(owner);
        getHistory().removeObservers(owner);
        getActionResult().removeObservers(owner);
        getPendingCount().removeObservers(owner);
        getErrorMessage().removeObservers(owner);
    }

    /**
     * History and pending count are updated together from the same data; an unsuccessful reply
     * keeps the previous values.
     */
    private void onHistoryResponse(ResponseData<List<FriendToSolroToResponse>> response) {
        setLoading(false);
        if (response.isSuccess()) {
            getHistory().setValue(response.getData());
            getPendingCount().setValue(countPendingTransactions(response.getData()));
        }
    }

    private void onAgreementResult(Object agreement) {
        // A map reply is an error taken from its Status entry; errorMessage is then cleared so the
        // confirm step shows no agreement.
        if (agreement instanceof LinkedHashMap) {
            Map<String, String> map = (Map<String, String>) agreement;
            showError(map.get("Status"));
            getErrorMessage().setValue(null);
        } else {
            // Any other reply is used as the agreement text for the confirm dialog.
            String message = (String) agreement;
            getErrorMessage().setValue(message);
        }
    }

    /**
     * Example: statuses 1, 41 and 3 give a count of 2; an empty list gives 0.
     */
    private int countPendingTransactions(List<FriendToSolroToResponse> records) {
        int count = 0;
        for (FriendToSolroToResponse record : records) {
            int status = record.getStatus();
            if (status == 41 || status == 1) {
                count++;
            }
        }
        return count;
    }

    private void onCancelResponse(Object response) {
        setLoading(false);
        // A reply whose text is numeric is treated as a failure; any other reply counts as success
        // and reloads the history.
        if (!NumberFormatter.isNumericString(response.toString())) {
            loadHistory();
        } else {
            showError(getApplication().getString(R.string.text_something_went_wrong_error_message));
        }
    }

    private void onAcceptResponse(BaseResponse response) {
        setLoading(false);
        // On success the response is stored and the history is reloaded, so the list and the badge
        // update.
        if (response.isSuccess()) {
            getActionResult().setValue(response);
            loadHistory();
            return;
        }
        // On failure the translated server message is posted in the same form as showError, but
        // without the logout check.
        String message = AppConfig.getInstance().translate(response.getMessage());
        postResult(ApiResponse.newBuilder()
                .withResultCode(R.string.text_friend_to_friend_transfer)
                .withStatus(8)
                .withMessage(message)
                .build());
    }

    private void onAcceptError(Throwable error) {
        setLoading(false);
        DebugLog.debug(error.getLocalizedMessage());
        // The accept-specific text goes through showError, so it is posted under the transfer
        // title.
        showError(getApplication().getString(R.string.error_text_friend_transaction_accept));
    }

    private void onTransferResponse(ResponseData<List<Integer>> response) {
        setLoading(false);
        // A null or unsuccessful reply becomes a single error result; success skips to the end.
        if (response == null || !response.isSuccess()) {
            StringBuilder errorMessage = new StringBuilder();
            if (response != null) {
                // Each error code is mapped to a text and the texts are joined by newlines, so two
                // codes give two lines. With no codes the translated server message is used, and a
                // null reply leaves the message empty.
                if (response.getData() != null) {
                    List<Integer> errorCodes = response.getData();
                    for (int index = 0; index < errorCodes.size(); index++) {
                        errorMessage.append(index == 0 ? "" : "\n");
                        int textRes =
                                VerificationTextMapper.getVerificationTextRes(errorCodes.get(index));
                        errorMessage.append(getApplication().getString(textRes));
                    }
                } else {
                    errorMessage.append(AppConfig.getInstance().translate(response.getMessage()));
                }
            }
            // Posted with status 8 and type 5000, a generic error text, and the built text as the
            // message.
            postResult(ApiResponse.newBuilder()
                    .withStatus(8)
                    .withErrorMessage(getApplication().getString(R.string.text_something_went_wrong_error_message))
                    .withMessage(errorMessage.toString())
                    .withType(5000)
                    .build());
            return;
        }
        // A new transfer result makes the fragment switch to the history tab; the history reload
        // follows.
        getTransferResult().setValue(response);
        loadHistory();
    }

    /**
     * Handles the reply the same way as onAgreementResult, for the request sent before the code
     * dialog opens.
     */
    private void onDefaultAgreementResult(Object defaultAgreement) {
        if (defaultAgreement instanceof LinkedHashMap) {
            Map<String, String> map = (Map<String, String>) defaultAgreement;
            showError(map.get("Status"));
            getErrorMessage().setValue(null);
        } else {
            String message = (String) defaultAgreement;
            getErrorMessage().setValue(message);
        }
    }
}
