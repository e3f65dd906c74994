/*
 * Publishes favorite changes app-wide through two static LiveData streams, one of (match id,
 * selected flag) pairs and one of stakes. Only code in this package can post, through the post
 * methods; other code can only observe.
 */
package com.selvetia.totogaming.application.favorites;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

public final class FavoritesManager {
    /**
     * Pair first is the match id and second is TRUE for selection or FALSE for deselection.
     * postValue keeps only the latest value until the main thread runs, so quick back-to-back
     * posts can reach observers as the last one alone.
     */
    private static final MutableLiveData<Pair<Integer, Boolean>> selectionEvents = new MutableLiveData<>();
    private static final MutableLiveData<Stake> stakeEvents = new MutableLiveData<>();

    public static LiveData<Pair<Integer, Boolean>> getSelectionEvents() {
        return selectionEvents;
    }

    public static LiveData<Stake> getStakeEvents() {
        return stakeEvents;
    }

    static void postSelection(final int matchId) {
        selectionEvents.postValue(new Pair<>(matchId, Boolean.TRUE));
    }

    static void postDeselection(final int matchId) {
        selectionEvents.postValue(new Pair<>(matchId, Boolean.FALSE));
    }

    static void postStake(final Stake stake) {
        stakeEvents.postValue(stake);
    }
}
