/*
 * Runs the two remote calls of password recovery, sending a recovery token and resetting the
 * password, and shows loading while each one runs. Successful responses go to lazily created live
 * data that the fragments observe. Failed responses become ApiResponse objects with status 8 on
 * the base error channels. removeObservers clears both result streams together with the base ones.
 */
package com.selvetia.totogaming.application.authentication.recover.password;

import app.core.AppConfig;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.verification.ForgetPasswordPayload;
import com.selvetia.totogaming.model.rest.data.request.account.verification.SendRecoveryTokenPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import app.util.DeviceUtils;
import app.util.ApiResponse;
import app.util.DebugLog;
import app.util.ErrorMessages;

import api.RemoteApiProvider;

import event.Event;

public final class ResetPasswordViewModel extends BaseViewModel {

    private MutableLiveData<ResponseData> tokenSentResult;
    private MutableLiveData<ResponseData> passwordResetResult;

    public ResetPasswordViewModel(@NonNull final Application application) {
        super(application);
    }

    /**
     * Created on first access; every read and post goes through this getter, so callers never see
     * null.
     */
    MutableLiveData<ResponseData> getTokenSentLiveData() {
        if (tokenSentResult == null) {
            tokenSentResult = new MutableLiveData<>();
        }
        return tokenSentResult;
    }

    MutableLiveData<ResponseData> getPasswordResetLiveData() {
        if (passwordResetResult == null) {
            passwordResetResult = new MutableLiveData<>();
        }
        return passwordResetResult;
    }

    /**
     * Transport errors go to handleRequestError, which only stops loading and logs, so the user
     * gets no message for them.
     */
    void sendRecoveryToken(@NonNull final String recoveryType,
                           @NonNull final String userIdentity) {
        setLoading(true);
        subscribeWithErrors(
                RemoteApiProvider.getRemoteApi().sendRecoveryToken(new SendRecoveryTokenPayload(recoveryType, userIdentity)),
                this::handleSendTokenResult,
                this::handleRequestError);
    }

    /**
     * A response fails only when both isSuccess and isSuccessPlatform are false. The error key is
     * mapped to a message and translated before it is posted.
     */
    private void handleSendTokenResult(@NonNull final ResponseData data) {
        setLoading(false);
        if (!data.isSuccess() && !data.isSuccessPlatform()) {
            int errorEntryKey = data.getErrorEntryKey();
            String localizedMessage = ErrorMessages.getMessage(errorEntryKey);
            postResult(ApiResponse.newBuilder()
                    .withErrorMessage(AppConfig.getInstance().translate(localizedMessage))
                    .withStatus(8)
                    .build());
        } else {
            getTokenSentLiveData().postValue(data);
        }
    }

    private void handleRequestError(@NonNull final Throwable throwable) {
        setLoading(false);
        DebugLog.debug(throwable.getLocalizedMessage());
    }

    /**
     * The payload carries only the identity, the token and the new password.
     */
    void resetPassword(@NonNull final String type,
                       @NonNull final String userIdentity,
                       @NonNull final String recoveryToken,
                       @NonNull final String newPassword) {
        setLoading(true);
        execute(RemoteApiProvider.getRemoteApi().forgetPassword(new ForgetPasswordPayload(userIdentity, recoveryToken, newPassword)),
                this::handleResetResult);
    }

    /**
     * Both failure branches use status 8 with the error_recover_password resource. On an emulator
     * or a debug build the server text goes in as the error message with that resource as the
     * code; otherwise it goes in as the message with that resource as the result code.
     */
    private void handleResetResult(@NonNull final ResponseData data) {
        setLoading(false);
        if (!data.isSuccess() && !data.isSuccessPlatform()) {
            if (DeviceUtils.isEmulator() || DeviceUtils.isDebugMode()) {
                getErrorLiveData().postValue(new Event<>(ApiResponse.newBuilder()
                        .withStatus(8)
                        .withCode(R.string.error_recover_password)
                        .withErrorMessage(data.getErrorMessage())
                        .build()
                ));
            } else {
                getErrorLiveData().postValue(new Event<>(ApiResponse.newBuilder()
                        .withStatus(8)
                        .withMessage(data.getErrorMessage())
                        .withResultCode(R.string.error_recover_password)
                        .build()
                ));
            }
        } else {
            getPasswordResetLiveData().postValue(data);
        }
    }

    /**
     * Translates the message and posts it as a status 8 result.
     */
    @Override
    protected void showError(@NonNull final String errorMessage) {
        postResult(ApiResponse.newBuilder().withErrorMessage(AppConfig.getInstance().translate(errorMessage)).withStatus(8).build());

    }

    /**
     * Also detaches both result streams, which the base class does not know about.
     */
    @Override
    public void removeObservers(@NonNull final LifecycleOwner owner) {
        super.removeObservers(owner);
        getTokenSentLiveData().removeObservers(owner);
        getPasswordResetLiveData().removeObservers(owner);
    }
}
