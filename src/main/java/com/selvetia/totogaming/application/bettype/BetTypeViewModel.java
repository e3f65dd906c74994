/*
 * Backs a bet-type screen with balance texts, two status flags, and three booleans that say which
 * of modes 1, 2 and 3 is selected. The balance comes from AppConfig once, when the view model is
 * created, and each balance getter maps it to one text. The mode is read from JalveDorManager and
 * written back through it by the select methods, so every observer of that shared mode sees the
 * change.
 */
package com.selvetia.totogaming.application.bettype;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.core.AppConfig;

import app.alleto.JalveDorManager;

import app.util.UserStatus;

import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;

/**
 * Exposes balance texts and the bet slip mode as LiveData for binding; the mode is shared through
 * JalveDorManager.
 */
public class BetTypeViewModel extends ViewModel {

    private final LiveData<Integer> betType = JalveDorManager.getInstance().getModeLiveData();
    /**
     * Seeded once at construction, and no code here posts a new value, so the texts show the
     * balance as it was when the view model was made.
     */
    private final MutableLiveData<UserBalanceDetails> balanceDetails = new MutableLiveData<>(AppConfig.getUserBalance());

    public LiveData<String> getTournamentBalanceText() {
        // Every call builds a new mapped LiveData, so a binding should keep the returned instance
        // instead of calling the getter again.
        return Transformations.map(balanceDetails, UserBalanceDetails::getTournamentBalanceText);
    }

    public LiveData<String> getBonusBalanceText() {
        return Transformations.map(balanceDetails, UserBalanceDetails::getBonusBalanceText);
    }

    public LiveData<String> getBalanceText() {
        return Transformations.map(balanceDetails, UserBalanceDetails::getBalanceText);
    }

    public LiveData<Boolean> isTournamentIntervalSet() {
        // Wraps the value read at call time and does not follow later status changes;
        // isSelectBetAvailable works the same way.
        return new MutableLiveData<>(UserStatus.isTournamentIntervalSet());
    }

    public LiveData<Boolean> isSelectBetAvailable() {
        return new MutableLiveData<>(UserStatus.isSelectBetAvailable());
    }

    public LiveData<Boolean> isTypeThreeSelected() {
        // Each of the three mapped booleans is true for exactly one mode value, so with mode 2
        // only isTypeTwoSelected emits true.
        return Transformations.map(betType, BetTypeViewModel::isTypeThree);
    }

    public LiveData<Boolean> isTypeTwoSelected() {
        return Transformations.map(betType, BetTypeViewModel::isTypeTwo);
    }

    public LiveData<Boolean> isTypeOneSelected() {
        return Transformations.map(betType, BetTypeViewModel::isTypeOne);
    }


    private static Boolean isTypeThree(Integer type) {
        // Unboxes the Integer for the comparison, so the mode value must not be null.
        return type == 3;
    }

    private static Boolean isTypeTwo(Integer type) {
        return type == 2;
    }

    private static Boolean isTypeOne(Integer type) {
        return type == 1;
    }

    public void selectTypeThree() {
        // Writes through the static setter on the shared manager, not on this view model, so other
        // screens bound to the same mode follow the selection.
        JalveDorManager.setMode(3);
    }

    public void selectTypeTwo() {
        JalveDorManager.setMode(2);
    }

    public void selectTypeOne() {
        JalveDorManager.setMode(1);
    }
}
