/*
 * Declares field injection for MainActivity, plus a static helper that assigns the injected
 * session LiveData to its field.
 */
package com.selvetia.totogaming.application.main;

import androidx.lifecycle.MutableLiveData;

public interface MainActivityInjector {

    void inject(MainActivity mainActivity);

    static void injectActivityField(MainActivity instance,
                                           MutableLiveData<Boolean> stateLiveData) {
        instance.sessionLiveData = stateLiveData;
    }

}
