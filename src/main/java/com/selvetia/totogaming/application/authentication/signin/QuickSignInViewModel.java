/*
 * Turns biometric prompt callbacks into LiveData for the quick sign-in screen. initBiometricPrompt
 * creates the controller and showBiometricPrompt uses it. It is released after a failed result or
 * when observers are removed. Callbacks post their values, so they may come from any thread and
 * still reach observers on the main thread.
 */
package com.selvetia.totogaming.application.authentication.signin;

import app.core.AppConfig;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.authentication.AuthenticationViewModel;

import db.GameLaunchRepository;
import db.UserRepository;

import biometric.BiometricPromptController;
import biometric.BiometricResultListener;

public final class QuickSignInViewModel extends AuthenticationViewModel implements BiometricResultListener {

    /**
     * Created lazily by the getters below, so code reads them through the getters, since the
     * fields stay null until first use.
     */
    private MutableLiveData<Boolean> scanResult;
    private MutableLiveData<String> errorMessage;
    private MutableLiveData<Boolean> faceIdAvailable;
    private MutableLiveData<Boolean> credentialVerified;

    private BiometricPromptController mBiometricPromptController;

    /**
     * @param application             {@link Application}
     * @param accountBlockedLiveData  {@link MutableLiveData}
     * @param gameLaunchRepository    {@link GameLaunchRepository}
     * @param userRepository          {@link UserRepository}
     */
    public QuickSignInViewModel(@NonNull Application application,
                                @NonNull MutableLiveData<Boolean> accountBlockedLiveData,
                                @NonNull GameLaunchRepository gameLaunchRepository,
                                @NonNull UserRepository userRepository) {
        super(application, accountBlockedLiveData, gameLaunchRepository, userRepository);
    }

    @Override
    public void onAuthResult(int result) {
        // Only a result of 1 counts as authenticated, and face ID is reported when the login
        // option equals 1.
        final boolean isAuthenticated = result == 1;

        final boolean isFaceId = AppConfig.getInstance().getLoginOption(getApplication()) == 1;

        // A failed scan tears down the controller, so a later initBiometricPrompt builds a new
        // one.
        if (!isAuthenticated) {
            releaseBiometricPrompt();
        }

        // Both values are posted on every result, success or failure.
        getScanResult().postValue(isAuthenticated);
        getFaceIdAvailable().postValue(isFaceId);
    }

    @Override
    public void onAuthSucceeded(BiometricPrompt.AuthenticationResult result) {
        // A null result is dropped, so credentialVerified only ever receives true.
        if (result == null) {
            return;
        }

        getCredentialVerified().postValue(true);
    }

    @Override
    public void onAuthError(String error) {
        getErrorMessage().postValue(error);
    }

    @NonNull
    MutableLiveData<Boolean> getScanResult() {
        if (scanResult == null) {
            scanResult = new MutableLiveData<>();
        }
        return scanResult;
    }

    @NonNull
    MutableLiveData<Boolean> getFaceIdAvailable() {
        if (faceIdAvailable == null) {
            faceIdAvailable = new MutableLiveData<>();
        }
        return faceIdAvailable;
    }

    @NonNull
    MutableLiveData<String> getErrorMessage() {
        if (errorMessage == null) {
            errorMessage = new MutableLiveData<>();
        }
        return errorMessage;
    }

    @NonNull
    MutableLiveData<Boolean> getCredentialVerified() {
        if (credentialVerified == null) {
            credentialVerified = new MutableLiveData<>();
        }
        return credentialVerified;
    }

    /**
     * @param activity {@link AppCompatActivity}
     */
    public void initBiometricPrompt(AppCompatActivity activity) {
        // A controller made earlier is kept, and the activity passed in later calls is ignored
        // until it is released.
        if (mBiometricPromptController == null) {
            mBiometricPromptController = new BiometricPromptController(activity, this);
        }
    }

    /**
     * Calls authenticate on the existing controller; it does nothing before
     * initBiometricPrompt.
     */
    public void showBiometricPrompt() {
        if (mBiometricPromptController != null) {
            mBiometricPromptController.authenticate();
        }
    }

    void releaseBiometricPrompt() {
        // Below API 23 the controller is neither cancelled nor cleared, so a failed scan leaves it
        // in place.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        if (mBiometricPromptController != null) {
            mBiometricPromptController.cancelAuthentication();
            mBiometricPromptController = null;
        }
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);

        // After this, a new view must call initBiometricPrompt again before showBiometricPrompt
        // has any effect.
        releaseBiometricPrompt();

        // Each LiveData is detached from the given owner, after the base class removes its own
        // observers.
        getScanResult().removeObservers(owner);
        getCredentialVerified().removeObservers(owner);
        getErrorMessage().removeObservers(owner);
        getFaceIdAvailable().removeObservers(owner);
    }
}
