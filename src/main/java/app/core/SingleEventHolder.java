/*
 * Shares one app-wide LiveData stream that signals an occurrence without carrying data.
 * notifyEvent posts a new Event wrapping a fresh Object, and observers subscribe through
 * getLiveData; the backing MutableLiveData is created on first use.
 */
package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import event.Event;

public class SingleEventHolder {

    private static final SingleEventHolder instance = new SingleEventHolder();
    private MutableLiveData<Event<Object>> event;

    private SingleEventHolder() {
    }

    private MutableLiveData<Event<Object>> getEvent() {
        if (event == null) {
            event = new MutableLiveData<>();
        }

        return event;
    }

    public static SingleEventHolder getInstance() {
        return instance;
    }

    public void notifyEvent() {
        // postValue may be called from any thread and delivers on the main thread; several posts
        // made before delivery reach observers as one value.
        getEvent().postValue(new Event<>(new Object()));
    }

    public LiveData<Event<Object>> getLiveData() {
        return getEvent();
    }
}
