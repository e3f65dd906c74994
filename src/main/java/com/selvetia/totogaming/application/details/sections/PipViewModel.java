package com.selvetia.totogaming.application.details.sections;

import app.core.SingleEventHolder;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.selvetia.totogaming.application.details.sections.livetv.LiveTvViewModel;

import app.event.Event;

/**
 * Adds the picture-in-picture event stream on top of the live TV behaviour.
 */
public class PipViewModel extends LiveTvViewModel {
    public PipViewModel(Application application) {
        super(application);
    }

    /**
     * All callers share the SingleEventHolder singleton stream.
     */
    public LiveData<Event<Object>> getPipState() {
        return SingleEventHolder.getInstance().getLiveData();
    }
}
