/*
 * Fetches the promo's prize conditions as soon as the view model is built and exposes them as a
 * list of named groups. The constructor starts the request, and the response handler runs
 * PrizeSectionBuilder over the returned condition model. The handler then posts the resulting
 * sections to LiveData with postValue, which may be called from any thread.
 */
package com.selvetia.totogaming.application.fifaworldcup.conditions;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.fifaworldcup.WorldCupBaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.condition.WorldCupConditionModel;

import java.util.List;

import app.data.NamedGroup;

import api.ApiClient;

import worldcup.PrizeSectionBuilder;

public final class WorldCupConditionsViewModel extends WorldCupBaseViewModel {

    /**
     * Stays null until the first successful response, and nothing here clears it afterwards.
     */
    private final MutableLiveData<List<NamedGroup>> conditions = new MutableLiveData<>();

    public WorldCupConditionsViewModel(Application application) {
        super(application);
        loadConditions();
    }

    /**
     * The language id, the fixed 314 and the user's sport id are sent together; a failed response
     * leaves the conditions unchanged.
     */
    void loadConditions() {
        execute(
                ApiClient.getAccountService().getPredictionPromoConditions(
                        getLanguageId(),
                        314,
                        getUserSportId()
                ),
                this::handleConditionsResponse
        );
    }

    private void handleConditionsResponse(ResponseData responseData) {
        if (responseData.isSuccess()) {
            // The payload is cast to WorldCupConditionModel, so any other data type here throws
            // ClassCastException.
            List<NamedGroup> sections = PrizeSectionBuilder.buildSections(
                    getApplication(),
                    (WorldCupConditionModel) responseData.getData()
            );
            // If several posts arrive before the main thread runs, observers see only the latest
            // one.
            conditions.postValue(sections);
        } else {
            // A failure is only written to the debug log, with no showError call as the group
            // screen makes.
            Log.d("world cup - predictions", "data" + responseData);
        }
    }
}
