/*
 * Extends the live TV view model with a match holder for the picture-in-picture header and exposes
 * a single-event PiP state stream taken from the shared SingleEventHolder instance.
 */
package com.selvetia.totogaming.application.details.sections;

import app.core.SingleEventHolder;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.selvetia.totogaming.application.details.sections.livetv.LiveTvViewModel;

import event.Event;

import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.model.websocket.data.response.Match;

public class PipViewModel extends LiveTvViewModel {

    private final MutableLiveData<Match> matchLiveData = new MutableLiveData<>();
    public PipViewModel(Application application) {
        super(application);
    }

    public LiveData<Event<Object>> getPipState() {
        return SingleEventHolder.getInstance().getLiveData();
    }

    /**
     * The match shown in the picture-in-picture header.
     */
    public MutableLiveData<Match> getMatchLiveData() {
        return matchLiveData;
    }

    public void setMatch(Match match) {
        // setValue delivers synchronously and must run on the main thread; other threads should
        // call postValue on the returned MutableLiveData.
        matchLiveData.setValue(match);
    }
}
