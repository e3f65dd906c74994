/*
 * Live screen view model that adds nothing of its own; all match update handling comes from
 * BaseMatchUpdateViewModel.
 */
package com.selvetia.totogaming.application.live;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;

public final class LiveViewModel extends BaseMatchUpdateViewModel {

    public LiveViewModel(@NonNull Application application) {
        super(application);
    }
}
