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
     * Built from the stored language id, so the competition sent to the server follows the
     * language preference.
     */
    protected int getCompetitionId() {
        return AppPreferences.getLanguageId();
    }

    /**
     * Falls back to 0 when no user data is loaded, so requests can still be made before sign-in.
     */
    protected int getUserSportId() {
        UserData userData = AppConfig.getInstance().getUserData();
        if (userData != null) {
            return userData.getSportId();
        }
        return 0;
    }
}
