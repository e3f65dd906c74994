/*
 * Holds the redact counters shown on the prematch screen. loadSelection publishes the shared
 * notifier object from ChequeRedactManager and then fills in its replaced and added counts.
 * Removing observers also drops unsaved redact changes, which ties it to leaving the screen.
 */
package com.selvetia.totogaming.application.events;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.redact.ChequeRedactManager;
import com.selvetia.totogaming.application.redact.RedactCounters;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

public final class EventsViewModel extends BaseViewModel {

    private MutableLiveData<RedactCounters> selectedItem;

    public EventsViewModel(Application application) {
        super(application);
    }

    /**
     * Created lazily so every caller, removeObservers included, gets a non-null LiveData.
     */
    MutableLiveData<RedactCounters> getSelectedItem() {
        if (selectedItem == null) {
            selectedItem = new MutableLiveData<>();
        }
        return selectedItem;
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);

        ChequeRedactManager.getInstance().removeUnsaved();

        getSelectedItem().removeObservers(owner);
    }

    void loadSelection() {
        RedactCounters redactCounters = ChequeRedactManager.getInstance().getNotifier();

        // postValue hands over the same object reference, so the counts set on it just below are
        // visible through the posted value too.
        getSelectedItem().postValue(redactCounters);

        redactCounters.setMinCount(ChequeRedactManager.getInstance().countReplaced());
        redactCounters.setSelectedCount(ChequeRedactManager.getInstance().countAdded());
    }

    /**
     * Same effect as removeObservers, including discarding unsaved redact changes.
     */
    void detach(LifecycleOwner owner) {
        removeObservers(owner);
    }
}
