/*
 * Requests a verification code by email or by phone and publishes a successful reply through
 * getSendCodeResult. requestCode picks the channel. Each sender switches loading on and subscribes
 * with a reply handler and an error handler. Each handler switches loading off before acting. A
 * reply counts as successful only when isSuccessPlatform is true; any other failure becomes an
 * error event built by showError.
 */
package com.selvetia.totogaming.application.myprofile.verify;

import app.core.AppConfig;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import db.ProfileDataRepository;
import db.ProfileRepository;
import db.RegistrationRepository;

import app.util.ApiResponse;
import app.util.ErrorMessages;

import api.RemoteApiProvider;

import event.Event;

public final class SendCodeVerificationViewModel extends BaseUserViewModel {

    /**
     * Lazily created holder of the last successful send reply, read through getSendCodeResult.
     */
    private MutableLiveData<ResponseData> sendCodeResult;

    public SendCodeVerificationViewModel(@NonNull Application application,
                                         @NonNull ProfileRepository profileRepository,
                                         @NonNull RegistrationRepository registrationRepository,
                                         @NonNull ProfileDataRepository profileDataRepository) {
        super(application, profileRepository, registrationRepository, profileDataRepository);
    }

    private void handleEmailCodeResponse(ResponseData response) {
        setLoading(false);
        // A null reply only ends loading: neither a result nor an error is emitted.
        if (response != null) {
            if (response.isSuccessPlatform()) {
                getSendCodeResult().setValue(response);
            } else {
                // The email code request shows the server's translated error list; the phone code
                // request shows a message chosen by the result code.
                showError(AppConfig.getInstance().translate(response.getErrorMessageList()));
            }
        }
    }

    /**
     * The throwable is not inspected; any failure shows the fixed verification error text.
     */
    private void handleEmailCodeError(Throwable e) {
        setLoading(false);
        showError(getApplication().getString(R.string.text_verfication_error));
    }

    private void handlePhoneCodeResponse(ResponseData response) {
        setLoading(false);
        if (response != null) {
            if (response.isSuccessPlatform()) {
                getSendCodeResult().setValue(response);
            } else {
                // Maps the reply's result code to a message through ErrorMessages, then translates
                // it through AppConfig.
                showError(AppConfig.getInstance().translate(ErrorMessages.getMessage(response.getResult())));
            }
        }
    }

    private void handlePhoneCodeError(Throwable e) {
        setLoading(false);
        showError(getApplication().getString(R.string.text_verfication_error));
    }

    private void sendEmailCode() {
        setLoading(true);
        subscribeWithErrors(RemoteApiProvider.getRemoteApi().sendEmailVerificationCode(),
                this::handleEmailCodeResponse, this::handleEmailCodeError);
    }

    private void sendPhoneCode() {
        setLoading(true);
        subscribeWithErrors(RemoteApiProvider.getRemoteApi().sendMobileVerificationCode(),
                this::handlePhoneCodeResponse, this::handlePhoneCodeError);
    }

    public MutableLiveData<ResponseData> getSendCodeResult() {
        if (sendCodeResult == null) {
            sendCodeResult = new MutableLiveData<>();
        }
        return sendCodeResult;
    }

    /**
     * 2 sends an email code, 3 a phone code; any other value starts loading and never clears it.
     */
    public void requestCode(int requestType) {
        // Loading is set here and again inside each sender, and it is cleared by the handler that
        // receives the reply.
        setLoading(true);
        if (requestType == 2) {
            sendEmailCode();
        } else if (requestType == 3) {
            sendPhoneCode();
        }
    }

    @Override
    protected void showError(@Nullable String message) {
        getErrorLiveData().setValue(new Event<>(ApiResponse.newBuilder()
                .withStatus(8)
                .withResultCode(R.string.text_verfication_error)
                .withMessage(message)
                .build()));
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        // Also removes this owner's observers from the send-code result.
        getSendCodeResult().removeObservers(owner);
    }
}
