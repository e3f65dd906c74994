/*
 * Holds release notes for the dialog and fetches them through the payment API, but only when the
 * general config is loaded. Otherwise the LiveData stays empty, and the dialog's onStart check
 * tries again the next time it starts. Results reach the LiveData through postValue, so a request
 * may finish on a background thread.
 */
package com.selvetia.totogaming.application.aboutapp.popup;

import app.core.AppConfig;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

import app.util.UrlProvider;

import java.util.List;

import api.PaymentApiFactory;

public final class ShowNotesDialogViewModel extends BaseViewModel {

    private MutableLiveData<List<ReleaseNoteData>> releaseNotes;

    public ShowNotesDialogViewModel(Application application) {
        super(application);
    }

    private void publishReleaseNotes(List<ReleaseNoteData> note) {
        getReleaseNotesLiveData().postValue(note);
    }

    void loadReleaseNotes(Context context) {
        if (AppConfig.getInstance().getGeneralConfig() != null) {
            String url = UrlProvider.whatsNewUrl(context);
            execute(PaymentApiFactory.createPaymentApi().getReleaseNotes(url), this::publishReleaseNotes);
        }
    }

    /**
     * Created on first access, so the dialog's observer and a later publish always use the same
     * LiveData.
     */
    MutableLiveData<List<ReleaseNoteData>> getReleaseNotesLiveData() {
        if (releaseNotes == null) {
            releaseNotes = new MutableLiveData<>();
        }
        return releaseNotes;
    }
}
