/*
 * Drives identity checks for the logged-in user against the remote API: fetching the client status
 * as soon as the view model is built, requesting an INN, verifying it, and saving a birth date.
 * Each request sets loading before the call and clears it in both its response and error handlers.
 * Results go to lazily created LiveData fields, and platform failures go through postResult with
 * the server's error list and status 8. Birth-date saving and INN verification both report success
 * on the same Boolean LiveData.
 */
package com.selvetia.totogaming.application.authentication.phone;

import app.core.AppConfig;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.profile.EditClientBirthdatePayload;
import com.selvetia.totogaming.model.rest.data.request.cupis.InnPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.cupis.ClientStatusResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import db.ProfileDataRepository;
import db.ProfileRepository;
import db.RegistrationRepository;

import app.util.ApiResponse;

import api.RemoteApiProvider;

public final class IdentificationViewModel extends BaseUserViewModel {

    private MutableLiveData<String> innLiveData;
    private MutableLiveData<ClientStatusResponse> clientStatusLiveData;
    private MutableLiveData<Boolean> birthdateSavedLiveData;

    public IdentificationViewModel(
            Application application,
            ProfileRepository profileRepository,
            RegistrationRepository registrationRepository,
            ProfileDataRepository profileDataRepository
    ) {
        super(application, profileRepository, registrationRepository, profileDataRepository);
        // Starts the status request during construction, so the result can arrive before any
        // observer attaches; LiveData keeps the latest value for observers that attach later.
        loadClientStatus();
    }

    public void requestInn(InnPayload payload) {
        setLoading(true);
        subscribeWithErrors(
                RemoteApiProvider.getRemoteApi().getInn(payload),
                this::onInnResponse,
                this::onInnError
        );
    }

    private void onInnResponse(ResponseData responseData) {
        setLoading(false);
        // On success the response data is cast to String and set on innLiveData, so the server
        // must return the INN as a string.
        if (responseData.isSuccessPlatform()) {
            getInnLiveData().setValue((String) responseData.getData());
        } else {
            postResult(ApiResponse.newBuilder()
                    .withErrorMessage(responseData.getErrorMessageList())
                    .withStatus(8)
                    .build()
            );
        }
    }

    /**
     * Transport errors only clear loading; nothing is shown or posted.
     */
    private void onInnError(Throwable throwable) {
        setLoading(false);
    }

    MutableLiveData<String> getInnLiveData() {
        if (innLiveData == null) {
            innLiveData = new MutableLiveData<>();
        }
        return innLiveData;
    }

    public void loadClientStatus() {
        setLoading(true);
        execute(RemoteApiProvider.getRemoteApi().getCupisStatus(), this::onClientStatusResponse);
    }

    private void onClientStatusResponse(ResponseData responseData) {
        setLoading(false);
        // A failed status response only clears loading; no error is posted.
        if (responseData.isSuccessPlatform()) {
            // Uses postValue() here, while onInnResponse uses setValue(), so the two results are delivered
            // through different LiveData calls.
            getClientStatusLiveData().postValue((ClientStatusResponse) responseData.getData());
        }
    }

    public MutableLiveData<ClientStatusResponse> getClientStatusLiveData() {
        if (clientStatusLiveData == null) {
            clientStatusLiveData = new MutableLiveData<>();
        }
        return clientStatusLiveData;
    }

    public MutableLiveData<Boolean> getBirthdateSavedLiveData() {
        if (birthdateSavedLiveData == null) {
            birthdateSavedLiveData = new MutableLiveData<>();
        }
        return birthdateSavedLiveData;
    }

    public void updateBirthdate(String birthdate) {
        setLoading(true);
        subscribeWithErrors(
                RemoteApiProvider.getRemoteApi().editBirthdate(new EditClientBirthdatePayload(birthdate)),
                responseData -> onBirthdateResponse(birthdate, responseData),
                this::onBirthdateError
        );
    }

    private void onBirthdateResponse(String birthdate, ResponseData responseData) {
        setLoading(false);
        // Success needs a platform success and data that is a Boolean true; a missing or false
        // value falls to the error branch. Only then is the cached user's birth date updated, and
        // only if a user is cached.
        if (responseData.isSuccessPlatform() && responseData.getData() != null && (Boolean) responseData.getData()) {
            if (AppConfig.getInstance().getUserData() != null) {
                AppConfig.getInstance().getUserData().setBirthDate(birthdate);
            }
            getBirthdateSavedLiveData().postValue(true);
        } else {
            postResult(ApiResponse.newBuilder()
                    .withErrorMessage(responseData.getErrorMessageList())
                    .withStatus(8)
                    .build()
            );
        }
    }

    /**
     * Like onInnError, this only clears loading.
     */
    private void onBirthdateError(Throwable throwable) {
        setLoading(false);
    }


    public void verifyInn(InnPayload payload) {
        setLoading(true);
        subscribeWithErrors(
                RemoteApiProvider.getRemoteApi().validateCupis(payload),
                this::onInnVerifyResponse,
                this::onInnVerifyError
        );
    }

    private void onInnVerifyResponse(ResponseData responseData) {
        setLoading(false);
        if (responseData.isSuccessPlatform() && responseData.getData() != null && (Boolean) responseData.getData()) {
            // Reuses the birth-date-saved LiveData, so an observer of it cannot tell a verified
            // INN from a saved birth date.
            getBirthdateSavedLiveData().postValue(true);
        } else {
            postResult(ApiResponse.newBuilder()
                    .withErrorMessage(responseData.getErrorMessageList())
                    .withStatus(8)
                    .build()
            );
        }
    }

    /**
     * Unlike the other error handlers here, this one records the throwable to Crashlytics before
     * clearing loading.
     */
    private void onInnVerifyError(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
        setLoading(false);
    }

}
