/*
 * Loads the user's transactions for a period and publishes them as LiveData. The caller sets the
 * period with setPeriod and then calls fetchTransactions. The request sends the stored calendars
 * as ISO date strings, plus related ids derived from the payload's transaction type. The
 * response's transaction list is posted only when it is non-null.
 */
package com.selvetia.totogaming.application.transaction;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PartnerAllTransactionPayload;
import com.selvetia.totogaming.model.rest.data.request.account.payment.UserAllTransactionPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.AllTransaction;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PartnerTransaction;

import api.PaymentsApiFactory;
import app.util.DateUtils;
import app.util.SportRelatedIds;

import java.util.Calendar;
import java.util.List;

public final class TransactionHistoryViewModel extends BaseViewModel {

    private MutableLiveData<List<AllTransaction>> transactionsLiveData;
    /**
     * Both calendars start null; setPeriod must run before a fetch, since requestTransactions
     * converts them to strings.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;


    public TransactionHistoryViewModel(@NonNull Application application) {
        super(application);
    }


    public void fetchTransactions(@NonNull UserAllTransactionPayload payload) {
        requestTransactions(payload);
    }

    private void requestTransactions(@NonNull UserAllTransactionPayload filter) {
        // Only the transaction type is taken from the filter payload; its own start and end times
        // are not used here, the stored calendars are.
        PartnerAllTransactionPayload payload = new PartnerAllTransactionPayload(
                DateUtils.toIsoString(startCalendar),
                DateUtils.toIsoString(endCalendar),
                SportRelatedIds.getRelatedIds(filter.getTransactionType()));
        // Errors go through handleError, which clears the loading flag and shows the error; a
        // failed request never reaches onTransactionsLoaded.
        subscribeWithErrors(
                PaymentsApiFactory.create().getTransactionHistoryAll(payload)
                        .map(TransactionHistoryViewModel::extractTransactions),
                this::onTransactionsLoaded,
                this::handleError
        );
    }

    MutableLiveData<List<AllTransaction>> getTransactionsLiveData() {
        // Created lazily so that observers and posts share one instance.
        if (transactionsLiveData == null) transactionsLiveData = new MutableLiveData<>();
        return transactionsLiveData;
    }

    private void onTransactionsLoaded(@Nullable List<AllTransaction> result) {
        setLoading(false);
        if (result != null) {
            // postValue may be called from a background thread; if several values are posted
            // before the main thread runs, only the latest is delivered.
            this.getTransactionsLiveData().postValue(result);
        }
    }

    private static List<AllTransaction> extractTransactions(@NonNull ResponseData<PartnerTransaction> data) {
        return data.getData().getAllTransactions();
    }

    public void setPeriod(@NonNull Calendar start, @NonNull Calendar end) {
        startCalendar = start;
        endCalendar = end;
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner lifecycleOwner) {
        super.removeObservers(lifecycleOwner);
        // Also detaches the owner from the transactions LiveData held here.
        getTransactionsLiveData().removeObservers(lifecycleOwner);
    }

}
