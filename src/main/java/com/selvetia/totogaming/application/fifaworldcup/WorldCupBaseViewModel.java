/*
 * Gives the prediction-promo view models two request values: the language id from stored
 * preferences and the current user's sport id, which falls back to 0 when AppConfig holds no user
 * data.
 */
package com.selvetia.totogaming.application.fifaworldcup;

import app.core.AppConfig;
import app.core.AppPreferences;

import android.app.Application;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

public abstract class WorldCupBaseViewModel extends BaseViewModel {

    public WorldCupBaseViewModel(Application application) {
        super(application);
    }

    /**
     * The stored language id, which the requests send as their languageId query.
     */
    protected int getLanguageId() {
        return AppPreferences.getLanguageId();
    }

    protected int getUserSportId() {
        UserData userData = AppConfig.getInstance().getUserData();
        // A null user data yields 0 instead of throwing.
        if (userData != null) {
            return userData.getSportId();
        }
        return 0;
    }
}
