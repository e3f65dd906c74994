/*
 * Loads the account's active device sessions into LiveData and ends the sessions the user chooses.
 * Each request turns the loading flag on and runs through the base class's execute. Its callback
 * turns the flag off again. A successful load posts the list, and a successful close starts a
 * fresh load. A failed response that carries a message is shown through showError.
 */
package com.selvetia.totogaming.application.settings.activesessions;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import api.RemoteApiProvider;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.UserActiveSessionsModel;

import java.util.List;

/**
 * Loads the devices signed in to the account and ends the sessions the user picks; after a close
 * the list is loaded again.
 */
public final class SettingsActiveSessionViewModel extends BaseViewModel {

    private MutableLiveData<List<UserActiveSessionsModel>> activeSessions;

    public SettingsActiveSessionViewModel(Application application) {
        super(application);
    }

    /**
     * Created lazily, and the same instance is returned on every call. Observers attached before
     * the first load therefore receive the list when it is posted.
     */
    public MutableLiveData<List<UserActiveSessionsModel>> getActiveSessions() {
        if (activeSessions == null) {
            activeSessions = new MutableLiveData<>();
        }

        return activeSessions;
    }

    public void loadActiveSessions() {
        setLoading(true);
        execute(RemoteApiProvider.getRemoteApi().getWhiteListedDevices(), this::onActiveSessionsLoaded);
    }

    private void onActiveSessionsLoaded(final ResponseData<List<UserActiveSessionsModel>> response) {
        setLoading(false);
        if (response.isSuccessPlatform()) {
            // postValue delivers on the main thread, whichever thread the callback runs on.
            getActiveSessions().postValue(response.getData());
        } else if (response.getMessage() != null) {
            showError(response.getMessage());
        }
    }

    public void closeSessions(final List<Integer> sessionIds) {
        setLoading(true);
        execute(RemoteApiProvider.getRemoteApi().endWhiteListedDeviceSession(sessionIds), this::onSessionsClosed);
    }

    private void onSessionsClosed(final ResponseData<ResponseData<Boolean>> response) {
        setLoading(false);
        if (response.isSuccessPlatform()) {
            // loadActiveSessions turns loading on again, so the overlay comes back until the
            // refreshed list arrives.
            loadActiveSessions();
        } else if (response.getMessage() != null) {
            showError(response.getMessage());
        }
    }
}
