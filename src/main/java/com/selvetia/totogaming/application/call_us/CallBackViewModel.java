/*
 * Backs a call-back request screen. On construction it loads countries for the configured default
 * country. submitCallBack sends the payload through the remote API while the loading flag is
 * raised; a platform success posts a success message and sets successState to true, and an error
 * only clears loading. Users saved through the base class also update the shared AppConfig user
 * and are published on userData.
 */
package com.selvetia.totogaming.application.call_us;

import app.core.AppConfig;
import app.util.ApiResponse;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.CreateCallPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import api.RemoteApiProvider;

import db.ProfileDataRepository;
import db.ProfileRepository;
import db.RegistrationRepository;

public final class CallBackViewModel extends BaseUserViewModel {

    private MutableLiveData<UserData> userData;
    private MutableLiveData<Boolean> successState;

    public CallBackViewModel(@NonNull Application application,
            ProfileRepository dataBaseRepository,
            RegistrationRepository registrationRepository,
            ProfileDataRepository profileDataRepository) {

        super(application, dataBaseRepository, registrationRepository, profileDataRepository);
        // Without a general config no countries are loaded at construction.
        if (AppConfig.getInstance().getGeneralConfig() != null) {
            loadCountries(AppConfig.getInstance().getGeneralConfig().getDefaultCountry());
        }
    }

    private void onCallBackResponse(ResponseData response) {
        setLoading(false);
        // A response that is not a platform success clears loading but posts nothing, so
        // successState keeps its previous value.
        if (response.isSuccessPlatform()) {
            showSuccessMessage();
            getSuccessState().postValue(true);
        }
    }

    private void onCallBackError(Throwable throwable) {
        // Only the loading flag is cleared; no message or state change is posted.
        setLoading(false);
    }


    private void showSuccessMessage() {
        postResult(ApiResponse.newBuilder()
                .withCode(R.string.order_call_back_successfully)
                .withResultCode(R.string.success)
                .withStatus(4)
                .build());
    }

    public void submitCallBack(CreateCallPayload createCallPayload) {
        setLoading(true);
        subscribeWithErrors(
                RemoteApiProvider.getRemoteApi().createCallRequest(createCallPayload),
                this::onCallBackResponse,
                this::onCallBackError
        );
    }

    @NonNull
    public MutableLiveData<UserData> getUserData() {
        // Created on first access, so later callers share one instance.
        if (userData == null) {
            userData = new MutableLiveData<>();
        }
        return userData;
    }

    @NonNull
    public MutableLiveData<Boolean> getSuccessState() {
        if (successState == null) {
            // Starts at false, so observers see no success until a successful response arrives.
            successState = new MutableLiveData<>(false);
        }
        return successState;
    }

    @Override
    protected void saveUser(UserData userData) {
        // The base behaviour runs first, even for null; the extra steps below run only for
        // non-null data.
        super.saveUser(userData);

        if (userData != null) {
            UserData currentUser = AppConfig.getInstance().getUserData();
            if (currentUser != null) {
                // The shared user is updated in place, and only when one already exists.
                currentUser.update(userData);
            }

            getUserData().postValue(userData);
        }
    }
}
