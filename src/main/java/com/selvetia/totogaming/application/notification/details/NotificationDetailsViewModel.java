/*
 * An empty view model for notification details that adds nothing to BaseViewModel.
 */
package com.selvetia.totogaming.application.notification.details;

import android.app.Application;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

public final class NotificationDetailsViewModel extends BaseViewModel {

    public NotificationDetailsViewModel(Application application) {
        super(application);
    }
}
