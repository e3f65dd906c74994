/*
 * Sends the login and new password to the account sync endpoint and reports the outcome. Success
 * goes through a lazily created Boolean LiveData; failure goes through postResult with the title
 * string, the translated server message and status 8. Loading is set before the call and cleared
 * when the response arrives.
 */
package com.selvetia.totogaming.application.authentication.onelogin;

import app.core.AppConfig;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import app.util.ApiResponse;

import api.ApiClient;

public final class CreateNewPasswordViewModel extends BaseViewModel {

    private MutableLiveData<Boolean> successLiveData;

    public CreateNewPasswordViewModel(Application application) {
        super(application);
    }

    void changePassword(String login, String password) {
        setLoading(true);
        execute(ApiClient.getAccountService().syncSportCasinoLoginPassword(login, password), this::onChangeResponse);
    }

    /**
     * Only a successful response writes to the success LiveData, and it writes true; a failure
     * never writes false, so its observers see nothing on that path.
     */
    private void onChangeResponse(ResponseData responseData) {
        setLoading(false);
        if (responseData.isSuccess()) {
            getSuccess().setValue(true);
        } else {
            postResult(ApiResponse.newBuilder()
                    .withResultCode(R.string.title_choose_username)
                    .withMessage(AppConfig.getInstance().translate(responseData.getMessage()))
                    .withStatus(8)
                    .build()
            );
        }
    }

    MutableLiveData<Boolean> getSuccess() {
        if (successLiveData == null) {
            successLiveData = new MutableLiveData<>();
        }
        return successLiveData;
    }

    /**
     * Also clears the success LiveData's observers for this owner.
     */
    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        getSuccess().removeObservers(owner);
    }

}
