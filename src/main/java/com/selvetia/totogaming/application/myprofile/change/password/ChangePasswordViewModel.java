/*
 * Sends a password change request and turns the reply into a message event and, on success, a
 * passwordChanged signal. Loading is switched on before the request and off when the reply
 * arrives. On success, the stored password of the first device account of the app's account type
 * is also updated to the value just sent.
 */
package com.selvetia.totogaming.application.myprofile.change.password;

import android.accounts.AccountManager;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.ChangePasswordRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import app.util.ApiResponse;

import api.RemoteApiProvider;

import event.Event;

public final class ChangePasswordViewModel extends BaseViewModel {

    /**
     * Created lazily by getPasswordChanged; it is only ever set to true.
     */
    private MutableLiveData<Boolean> passwordChanged;

    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * password is the value passed as newPassword to changePassword; it is written to the account
     * only on success.
     */
    private void handleChangeResult(@NonNull CharSequence password, ResponseData response) {
        setLoading(false);
        // Either success flag counts as success. Both outcomes post a message event on the error
        // LiveData, told apart by status 4 on success and 8 on failure.
        if (response.isSuccess() || response.isSuccessPlatform()) {
            getErrorLiveData().setValue(new Event<>(ApiResponse.newBuilder()
                    .withResultCode(R.string.label_change_password)
                    .withCode(R.string.success_message)
                    .withStatus(4)
                    .build()));

            AccountManager am = AccountManager.get(getApplication());
            // Only the first account of this type is updated. With no such account the step is
            // skipped, and the success signal still fires.
            if (am.getAccountsByType("com.Jambobet.sport").length > 0) {
                am.setPassword(am.getAccountsByType("com.Jambobet.sport")[0], password.toString());
            }
            getPasswordChanged().setValue(true);
        } else {
            getErrorLiveData().setValue(new Event<>(ApiResponse.newBuilder()
                    .withResultCode(R.string.label_change_password)
                    .withCode(R.string.error_message_wrong_password)
                    .withStatus(8)
                    .build()));
        }
    }

    void changePassword(CharSequence oldPassword, @NonNull CharSequence newPassword) {
        setLoading(true);
        // The request takes the old and new values in that order, and the callback gets
        // newPassword so the account stores the same value that was sent.
        execute(RemoteApiProvider.getRemoteApi().resetPassword(new ChangePasswordRequest(oldPassword.toString(), newPassword.toString())),
                r -> handleChangeResult(newPassword, r));
    }

    MutableLiveData<Boolean> getPasswordChanged() {
        if (passwordChanged == null) {
            passwordChanged = new MutableLiveData<>();
        }
        return passwordChanged;
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        // Extends the base removal so this owner's passwordChanged observers are removed too.
        getPasswordChanged().removeObservers(owner);
    }
}
