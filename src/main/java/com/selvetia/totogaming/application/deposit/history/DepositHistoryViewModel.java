/*
 * Loads deposit transactions from PaymentRepository for a given request and exposes two LiveData
 * values: the list, and the number of entries whose partner status is 1. The loading flag is
 * raised before each request and lowered on either outcome. Failures and unsuccessful responses
 * post nothing, so observers keep the previous list.
 */
package com.selvetia.totogaming.application.deposit.history;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import db.PaymentRepository;

import java.util.List;

public final class DepositHistoryViewModel extends BaseViewModel {

    private final PaymentRepository repository;
    private MutableLiveData<List<DepositTransaction>> transactions;
    private MutableLiveData<Integer> transactionCount;

    public DepositHistoryViewModel(Application application, PaymentRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * Created on first access, so the fragment can observe it before any load has run.
     */
    MutableLiveData<List<DepositTransaction>> getTransactions() {
        if (transactions == null) {
            transactions = new MutableLiveData<>();
        }
        return transactions;
    }

    void loadTransactions(GetDepositTransactionRequest request) {
        setLoading(true);
        subscribeWithErrors(repository.getDepositTransactions(request),
                this::onTransactionsLoaded,
                this::onLoadError);
    }

    MutableLiveData<Integer> getTransactionCount() {
        if (transactionCount == null) {
            transactionCount = new MutableLiveData<>();
        }
        return transactionCount;
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);

        // After the base class removal, this owner's observers on these two LiveData are dropped.
        getTransactions().removeObservers(owner);
        getTransactionCount().removeObservers(owner);
    }

    private void onTransactionsLoaded(FinalResponse<List<DepositTransaction>> response) {
        setLoading(false);
        if (response.isSuccess()) {
            // postValue hands the value to the main thread, so both posts work from a background
            // callback. The list and the count always come from the same response.
            getTransactions().postValue(response.getData());
            getTransactionCount().postValue(countCompleted(response.getData()));
        }
    }

    private void onLoadError(Throwable throwable) {
        setLoading(false);
        throwable.printStackTrace();
    }

    private int countCompleted(List<DepositTransaction> data) {
        int count = 0;
        for (DepositTransaction transaction : data) {
            // Example: partner statuses 1, 2 and 1 give a count of 2.
            if (transaction.getPartnerStatus() == 1) {
                count++;
            }
        }
        return count;
    }
}
