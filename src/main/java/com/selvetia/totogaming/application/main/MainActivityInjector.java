package com.selvetia.totogaming.application.main;

import androidx.lifecycle.s_2;

public final class MainActivityInjector {

    public static void injectActivityField(MainActivity instance,
                                           s_2<Boolean> stateLiveData) {
        instance.stateLiveData = stateLiveData;
    }

}
