/*
 * Loads profile document data when UserStatus allows attaching documents. The constructor sets
 * both flags and then starts the summary request and the remote fetch, and both return early when
 * shouldLoad is false. The list of document types is cached in AppConfig, so the fetch is skipped
 * once that cache holds items. The upload-count result goes into the message LiveData.
 */
package com.selvetia.totogaming.application.profile;

import app.core.AppConfig;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import db.RegistrationRepository;

import app.util.CollectionUtils;
import app.util.UserStatus;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

import java.util.List;

public final class ProfileViewModel extends BaseViewModel {

    private final RegistrationRepository repository;

    /**
     * Set to true when a document-type fetch starts and back to false by cacheItems; nothing else
     * here changes it.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    private final MutableLiveData<String> message = new MutableLiveData<>();

    public boolean shouldLoad;
    public boolean needsVerification;

    public ProfileViewModel(Application application, RegistrationRepository repository) {
        super(application);
        this.repository = repository;
        // Computed once, at construction; it is not refreshed if the user's status changes while
        // the view model is alive.
        this.needsVerification = UserStatus.needsEmailOrPhoneVerification(getApplication());
        this.shouldLoad = UserStatus.isDocumentAttachAllowed();
        loadSummary();
        fetchRemote();
    }

    private void fetchRemote() {
        // Fetches only when the cached list is null or empty, so the request is made at most until
        // one non-empty list is stored.
        if (!shouldLoad) return;
        if (CollectionUtils.isNullOrEmptyList(AppConfig.getInstance().getDocumentTypes())) {
            setLoading(true);

            execute(
                    repository.getDocumentTypes(false),
                    this::cacheItems
            );
        }
    }

    private void loadSummary() {
        if (!shouldLoad) return;

        // The repository result is written straight into message by setValue.
        execute(
            repository.getUploadStatusCount(),
            message::setValue
        );
    }

    /**
     * Saves the fetched list in AppConfig, which lets later instances skip fetchRemote, and then
     * clears the loading flag.
     */
    private void cacheItems(List items) {
        AppConfig.getInstance().setDocumentTypes(items);

        setLoading(false);
    }

    public LiveData<String> getMessage() {
        return message;
    }
}
