/*
 * Holds the release notes for the About screen and fetches them through the payment API.
 * loadReleaseNotes starts a request only when the general config exists; otherwise nothing is
 * posted and observers never fire. execute hands each result to publishReleaseNotes, which posts
 * it to the LiveData with postValue, so delivery from a background thread is allowed.
 */
package com.selvetia.totogaming.application.aboutapp;

import app.core.AppConfig;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

import app.util.UrlProvider;

import java.util.List;

import api.PaymentApiFactory;

public final class AboutAppViewModel extends BaseViewModel {

    private MutableLiveData<List<ReleaseNoteData>> releaseNotes;

    public AboutAppViewModel(Application application) {
        super(application);
    }

    // Publishes the loaded release notes
    private void publishReleaseNotes(List<ReleaseNoteData> data) {
        getReleaseNotesLiveData().postValue(data);
    }

    // Loads release notes if the general config is available
    void loadReleaseNotes(Context context) {
        if (AppConfig.getInstance().getGeneralConfig() != null) {
            String url = UrlProvider.whatsNewUrl(context);
            execute(PaymentApiFactory.createPaymentApi().getReleaseNotes(url), this::publishReleaseNotes);
        }
    }

    /**
     * Created lazily, so the fragment's observer and the later publish share one instance,
     * whichever runs first.
     */
    MutableLiveData<List<ReleaseNoteData>> getReleaseNotesLiveData() {
        if (releaseNotes == null) {
            releaseNotes = new MutableLiveData<>();
        }
        return releaseNotes;
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        // Besides the base class observers, it also detaches the owner from the release-notes
        // LiveData, which the base class does not know about.
        super.removeObservers(owner);
        getReleaseNotesLiveData().removeObservers(owner);
    }
}
