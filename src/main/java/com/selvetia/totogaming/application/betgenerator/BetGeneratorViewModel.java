/*
 * Holds the bet generator's inputs and runs the generation request. The fragment feeds amount text
 * through the change handlers and writes the event count, type label and type index. generate
 * sends those values, and onGenerated places every returned stake through JalveDorManager before
 * signalling success. When the call fails or returns no stakes, it posts a no-results error
 * instead.
 */
package com.selvetia.totogaming.application.betgenerator;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import api.BettingApiProvider;

import app.bets.JalveDorResponse;
import app.bets.BetStake;

import app.alleto.JalveDorManager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import app.core.AppPreferences;

import event.Event;

import java.util.List;

import app.util.CollectionUtils;
import app.util.ApiResponse;
import app.util.NumberFormatter;

public final class BetGeneratorViewModel extends BaseViewModel {

    private final MutableLiveData<Boolean> minAmountError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> maxAmountError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> success = new MutableLiveData<>();

    private final MutableLiveData<Integer> eventCount = new MutableLiveData<>();
    private final MutableLiveData<String> eventType = new MutableLiveData<>();

    /**
     * Selected event type from the dialog; it reaches the request only through
     * describeEventTypeIndex.
     */
    private int eventTypeIndex = 0;

    /**
     * Both amounts stay 0.0 until a valid value is typed, and keep their last valid value after an
     * invalid edit.
     */
    private double minAmount;
    private double maxAmount;

    public BetGeneratorViewModel(Application application) {
        super(application);
    }

    /**
     * Maps index 2 to the text "true", 1 to "false", and anything else, including the default 0,
     * to "null"; the result is passed as text to generateBet.
     */
    private String describeEventTypeIndex() {
        if (eventTypeIndex == 2) return "true";
        if (eventTypeIndex == 1) return "false";

        return "null";
    }

    private void onGenerated(ResponseData<JalveDorResponse> response) {
        // Loading is cleared first so the indicator stops on both outcomes.
        setLoading(false);

        // getData is read only once isSuccess holds; a successful response with a null or empty
        // stake list counts as no results.
        if (response.isSuccess() && !CollectionUtils.isNullOrEmptyList(response.getData().getStakes())) {
            List<BetStake> betStakes = response.getData().getStakes();

            for (int i = 0; i < betStakes.size(); i++) {
                JalveDorManager.getInstance().placeStake(betStakes.get(i).toStake());
            }

            // Posted once after the loop, so the fragment sees success only after every returned
            // stake has been handed to placeStake.
            success.postValue(true);

        } else {
            showNoResults();
        }
    }

    /**
     * An empty field flags an error and keeps the previous minimum. Otherwise the value is floored
     * through the formatter and parsed again, so the stored amount matches what the formatter
     * would display. Non-numeric text flags an error and keeps the previous minimum.
     */
    void onMinAmountChanged(CharSequence text) {
        String value = text.toString();

        if (value.length() > 0) {
            try {
                minAmount = Double.parseDouble(NumberFormatter.formatFloorDefault(Double.parseDouble(value)));
                minAmountError.postValue(false);
            } catch (NumberFormatException e) {
                minAmountError.postValue(true);
            }
        } else {
            minAmountError.postValue(true);
        }
    }

    /**
     * Same rule as the minimum: empty or non-numeric text sets the error flag, and other text is
     * floored and stored.
     */
    void onMaxAmountChanged(CharSequence text) {
        String value = text.toString();

        if (value.length() > 0) {
            try {
                maxAmount = Double.parseDouble(NumberFormatter.formatFloorDefault(Double.parseDouble(value)));
                maxAmountError.postValue(false);
            } catch (NumberFormatException e) {
                maxAmountError.postValue(true);
            }
        } else {
            maxAmountError.postValue(true);
        }
    }

    void generate() {
        setLoading(true);

        // Uses the amounts, count and type index as they stand when the button is pressed; the
        // response arrives through onGenerated.
        int languageId = AppPreferences.getLanguageId();

        execute(BettingApiProvider.getBettingApi().generateBet(minAmount, maxAmount, eventCount.getValue(), describeEventTypeIndex(), languageId, 314),
                this::onGenerated);
    }

    MutableLiveData<Boolean> getSuccess() {
        return success;
    }

    int getEventTypeIndex() {
        return eventTypeIndex;
    }

    public MutableLiveData<String> getEventType() {
        return eventType;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public MutableLiveData<Boolean> getMinAmountError() {
        return minAmountError;
    }

    public MutableLiveData<Integer> getEventCount() {
        return eventCount;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public MutableLiveData<Boolean> getMaxAmountError() {
        return maxAmountError;
    }

    /**
     * Reports the empty result through the base class's error live data, so success is not posted
     * in this case.
     */
    protected void showNoResults() {
        getErrorLiveData().postValue(new Event<>(ApiResponse.newBuilder().withResultCode(R.string.button_label_bet_generator)
                .withStatus(8)
                .withCode(R.string.text_no_results_found)
                .build()));
    }

    /**
     * Plain field, not live data; the fragment sets it right after posting the matching label.
     */
    void setEventTypeIndex(int eventTypeIndex) {
        this.eventTypeIndex = eventTypeIndex;
    }
}
