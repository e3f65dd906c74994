/*
 * Sends a delete request for a saved payment detail and reports the outcome as a LiveData
 * position. deleteCard turns on loading and runs the request. onDeleteResponse turns loading off
 * and posts the row position on success, or -1 otherwise.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.idram;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import api.ApiClient;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.api.DeleteFundDetailRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

public final class CardListViewModel extends BaseViewModel {

    /**
     * Created lazily by getDeleteResult, so read it through that getter.
     */
    private MutableLiveData<Integer> deleteResult;

    public CardListViewModel(Application application) {
        super(application);
    }

    private void onDeleteResponse(int position, ResponseData responseData) {
        // A null response counts as a failure, the same as an unsuccessful one.
        setLoading(false);
        // -1 marks a failed deletion
        getDeleteResult().postValue(responseData != null && responseData.isSuccess() ? position : -1);
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        // Also detaches the owner from deleteResult.
        getDeleteResult().removeObservers(owner);
    }

    /* GETTERS */

    MutableLiveData<Integer> getDeleteResult() {
        if (deleteResult == null) {
            deleteResult = new MutableLiveData<>();
        }
        return deleteResult;
    }

    void deleteCard(long id, String details, int position) {
        DeleteFundDetailRequest request = new DeleteFundDetailRequest(id, details);
        setLoading(true);
        // The lambda captures the position so the result can name the row that was deleted.
        execute(ApiClient.getAccountService().deleteUserTransactionDetail(request), (ResponseData responseData) -> onDeleteResponse(position, responseData));
    }
}
