/*
 * Sends a forgotten-username request for the given text and turns the outcome into LiveData.
 * Loading is switched on before the call and off in the response handler. Success posts true to
 * usernameSent, and failure posts an error event built from the response's error messages.
 */
package com.selvetia.totogaming.application.authentication.recover.username;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.verification.ForgetUserNamePayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import app.util.ApiResponse;

import api.RemoteApiProvider;

import event.Event;

public final class RecoverUsernameViewModel extends BaseViewModel {

    private MutableLiveData<Boolean> usernameSent;

    public RecoverUsernameViewModel(Application application) {
        super(application);
    }

    /**
     * The argument goes into ForgetUserNamePayload as given; nothing is validated here.
     */
    void recoverUsername(String phoneNumber) {
        setLoading(true);
        execute(RemoteApiProvider.getRemoteApi().forgetUserName(new ForgetUserNamePayload(phoneNumber)), this::onRecoverResponse);
    }

    private void onRecoverResponse(ResponseData responseData) {
        setLoading(false);
        if (responseData.isSuccessPlatform()) {
            getUsernameSent().postValue(true);
        } else {
            getErrorLiveData().postValue(new Event<>(ApiResponse.newBuilder().withResultCode(R.string.title_recover_username)
                    .withMessage(responseData.getErrorMessageList()).withStatus(8).withType(5000).build()));
        }
    }

    /**
     * Created lazily with false, so observers get a non-null Boolean from the start.
     */
    MutableLiveData<Boolean> getUsernameSent() {
        if (usernameSent == null) {
            usernameSent = new MutableLiveData<>(false);
        }
        return usernameSent;
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        // Removes this owner's observers of usernameSent after the base class has removed its own
        // observers.
        getUsernameSent().removeObservers(owner);
    }
}
