/*
 * Handles two steps for email or phone, asking for a code and then checking the code entered, with
 * the same request type numbers used for both. Each step switches loading on and subscribes to the
 * remote call. Its handler switches loading off, then either sets a successful reply on the step's
 * LiveData or turns the failure into an error event. Failed verify replies are posted through
 * postResult as an ApiResponse built on the spot. Failed sends and thrown errors go through
 * showError. Both carry status 8 and the verification error title.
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
import com.selvetia.totogaming.model.rest.data.request.account.verification.VerifyEmailPhoneRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import db.ProfileDataRepository;
import db.ProfileRepository;
import db.RegistrationRepository;

import app.util.ApiResponse;
import app.util.DebugLog;
import app.util.ErrorMessages;

import api.RemoteApiProvider;

import event.Event;

/**
 * Sends an email or phone code and checks the code typed in; results go through getVerifyResult
 * and getSendCodeResult.
 */
public final class VerifyViewModel extends BaseUserViewModel {

    /**
     * Created lazily by getVerifyResult; holds the last successful verification reply.
     */
    private MutableLiveData<ResponseData> verifyResult;
    /**
     * Created lazily by getSendCodeResult; holds the last successful code-send reply.
     */
    private MutableLiveData<ResponseData> sendCodeResult;

    public VerifyViewModel(@NonNull Application application,
                           @NonNull ProfileRepository profileRepository,
                           @NonNull RegistrationRepository registrationRepository,
                           @NonNull ProfileDataRepository profileDataRepository) {
        super(application, profileRepository, registrationRepository, profileDataRepository);
    }

    /**
     * The code goes into the request body as given; it is not checked for empty or null here.
     */
    private void verifyEmailCode(final String code) {
        setLoading(true);
        subscribeWithErrors(RemoteApiProvider
                        .getRemoteApi().verifyEmail(new VerifyEmailPhoneRequest(code)),
                this::handleEmailVerifyResponse, this::handleEmailVerifyError);
    }

    private void verifyPhoneCode(final String code) {
        setLoading(true);
        subscribeWithErrors(RemoteApiProvider
                        .getRemoteApi().verifyMobileNumber(new VerifyEmailPhoneRequest(code)),
                this::handlePhoneVerifyResponse, this::handlePhoneVerifyError);
    }

    private void handleEmailVerifyResponse(ResponseData response) {
        setLoading(false);
        // A null reply ends loading and emits nothing.
        if (response != null) {
            if (response.isSuccessPlatform()) {
                getVerifyResult().setValue(response);
            } else {
                // Builds the same kind of error that showError does, but sends it through
                // postResult. The message is the translated text for the reply's result code.
                postResult(ApiResponse.newBuilder()
                        .withStatus(8)
                        .withResultCode(R.string.text_verfication_error)
                        .withMessage(AppConfig.getInstance().translate(ErrorMessages.getMessage(response.getResult())))
                        .build());
            }
        }
    }

    private void handleEmailVerifyError(Throwable e) {
        setLoading(false);
        // Unlike the other error handlers, this one shows the throwable's own message, which may
        // be null and is passed on to the builder unchanged.
        showError(e.getMessage());
    }

    private void handlePhoneVerifyError(Throwable e) {
        setLoading(false);
        // Logs the localized message for debugging, then shows the fixed verification error text
        // instead.
        DebugLog.debug(e.getLocalizedMessage());
        showError(getApplication().getString(R.string.text_verfication_error));
    }

    private void handlePhoneVerifyResponse(ResponseData response) {
        setLoading(false);
        // As with email, a null reply only ends loading.
        if (response != null) {
            if (response.isSuccessPlatform()) {
                getVerifyResult().setValue(response);
            } else {
                postResult(ApiResponse.newBuilder()
                        .withStatus(8)
                        .withResultCode(R.string.text_verfication_error)
                        .withMessage(AppConfig.getInstance().translate(ErrorMessages.getMessage(response.getResult())))
                        .build());
            }
        }
    }

    private void handleEmailCodeResponse(ResponseData response) {
        setLoading(false);
        if (response != null) {
            if (response.isSuccessPlatform()) {
                getSendCodeResult().setValue(response);
            } else {
                // A failed email send maps the result code through ErrorMessages before
                // translating it.
                showError(AppConfig.getInstance().translate(ErrorMessages.getMessage(response.getResult())));
            }
        }
    }

    private void handleEmailCodeError(Throwable e) {
        setLoading(false);
        // The same fixed text is shown for every thrown error in this handler and the phone send
        // handler.
        DebugLog.debug(e.getLocalizedMessage());
        showError(getApplication().getString(R.string.text_verfication_error));
    }

    private void handlePhoneCodeResponse(ResponseData response) {
        setLoading(false);
        if (response != null) {
            if (response.isSuccessPlatform()) {
                getSendCodeResult().setValue(response);
            } else {
                // A failed phone code request shows the server's translated message, while a failed
                // email code request maps the result code.
                showError(AppConfig.getInstance().translate(response.getMessage()));
            }
        }
    }

    private void handlePhoneCodeError(Throwable e) {
        setLoading(false);
        DebugLog.debug(e.getLocalizedMessage());
        showError(getApplication().getString(R.string.text_verfication_error));
    }

    private void sendEmailCode() {
        // Loading is already on from requestCode; setting it again here changes nothing visible.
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
     * 2 sends an email code, 3 a phone code; other values leave loading on with no request.
     */
    public void requestCode(int requestType) {
        // Loading starts before the channel is chosen, so one of the senders' handlers must run to
        // clear it.
        setLoading(true);
        if (requestType == 2) {
            sendEmailCode();
        } else if (requestType == 3) {
            sendPhoneCode();
        }
    }

    public MutableLiveData<ResponseData> getVerifyResult() {
        if (verifyResult == null) {
            verifyResult = new MutableLiveData<>();
        }
        return verifyResult;
    }

    /**
     * 2 checks an email code and 3 a phone code; other values leave loading on and send nothing.
     */
    public void verify(int requestType, final String code) {
        // The type numbers match those of requestCode, so a screen can pass the same value to both
        // steps.
        setLoading(true);
        if (requestType == 2) {
            verifyEmailCode(code);
        } else if (requestType == 3) {
            verifyPhoneCode(code);
        }
    }

    @Override
    protected void showError(@Nullable String message) {
        // Same error shape as the verify failure path: status 8 and the verification error title,
        // with the message possibly null.
        getErrorLiveData().setValue(new Event<>(ApiResponse.newBuilder()
                .withStatus(8)
                .withResultCode(R.string.text_verfication_error)
                .withMessage(message)
                .build()));
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        // Adds this owner's send-code observers to the base removal.
        super.removeObservers(owner);
        getSendCodeResult().removeObservers(owner);
    }
}
