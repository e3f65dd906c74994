/*
 * Loads the casino-transfer payment history for the current deposit request and publishes the list
 * along with a count of its pending entries. loadHistory creates a default request when none is
 * set, marks loading, and sends only the request's start and end dates with type 0. A successful
 * platform response posts both LiveData values. setRequest, called by the filter screen, replaces
 * the request and reloads at once.
 */
package com.selvetia.totogaming.application.transfercasino.history;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentHistoryRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.history.PaymentHistoryPartnerResponse;

import api.PaymentsApiFactory;
import app.core.AppPreferences;
import app.util.DateUtils;

import casino.TransferToCasinoFilterListener;

import java.util.List;

/**
 * Keeps the current deposit request; after a removeObservers reset it falls back to the default
 * 16-day window.
 */
public final class TransferToCasinoHistoryViewModel extends BaseViewModel implements TransferToCasinoFilterListener {

    private MutableLiveData<List<DepositTransaction>> transactionsLiveData;
    /**
     * Number of entries with partner status 1 in the last successful load.
     */
    private MutableLiveData<Integer> pendingCountLiveData;
    private GetDepositTransactionRequest request;

    public TransferToCasinoHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    // Default filter covers the last 16 days.
    private GetAllUserTransactionRequest buildDefaultRequest() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        java.util.Calendar start = java.util.Calendar.getInstance();
        // The day can go below 1, and lenient Calendar rolls back into the earlier month: on the
        // 5th, 5 - 16 = -11 becomes the 20th of a previous month that has 31 days.
        start.set(java.util.Calendar.DAY_OF_MONTH, now.get(java.util.Calendar.DAY_OF_MONTH) - 16);

        // 16 is stored as the request's time period, matching the 16 days subtracted above.
        return new GetAllUserTransactionRequest(16,
                DateUtils.toIsoString(start),
                DateUtils.toIsoString(now),
                0);
    }

    private PaymentHistoryRequest toPaymentHistoryRequest(GetDepositTransactionRequest request) {
        PaymentHistoryRequest paymentHistoryRequest = new PaymentHistoryRequest();
        paymentHistoryRequest.setStartDate(request.getStartDate());
        paymentHistoryRequest.setEndDate(request.getEndDate());
        // Only the dates come from the request; none of its other fields are sent.
        paymentHistoryRequest.setType(0);
        return paymentHistoryRequest;
    }

    private int countPending(@NonNull List<DepositTransaction> transactions) {
        int count = 0;
        for (DepositTransaction t : transactions) {
            // Counts entries with partner status 1; an empty list gives a count of 0.
            if (t.getPartnerStatus() == 1) count++;
        }
        return count;
    }

    private void onHistoryLoaded(@NonNull ResponseData<PaymentHistoryPartnerResponse> data) {
        setLoading(false);
        // Any other response posts nothing, so observers keep the previous list; loading is
        // cleared first in both cases.
        if (data.isSuccessPlatform()) {
            getTransactionsLiveData().postValue(data.getData().getPaymentRequests());
            getPendingCountLiveData().postValue(countPending(data.getData().getPaymentRequests()));
        }
    }

    MutableLiveData<List<DepositTransaction>> getTransactionsLiveData() {
        if (transactionsLiveData == null) {
            transactionsLiveData = new MutableLiveData<>();
        }
        return transactionsLiveData;
    }
    MutableLiveData<Integer> getPendingCountLiveData() {
        if (pendingCountLiveData == null) {
            pendingCountLiveData = new MutableLiveData<>();
        }
        return pendingCountLiveData;
    }

    GetDepositTransactionRequest getRequest() {
        return request;
    }

    void loadHistory() {
        // The default is built on first use and again after removeObservers has cleared the
        // request.
        if (request == null) {
            request = new GetDepositTransactionRequest(
                    buildDefaultRequest(), 0, 0, AppPreferences.getLanguageId());
        }
        setLoading(true);
        execute(
                PaymentsApiFactory.create()
                        .getPaymentRequestsNew(toPaymentHistoryRequest(request)),
                this::onHistoryLoaded);
    }

    @Override
    public void setRequest(@NonNull GetDepositTransactionRequest request) {
        this.request = request;
        // Reloads at once, so the caller does not need to start a fetch.
        loadHistory();
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        getTransactionsLiveData().removeObservers(owner);
        getPendingCountLiveData().removeObservers(owner);
        request = null;
    }
}
