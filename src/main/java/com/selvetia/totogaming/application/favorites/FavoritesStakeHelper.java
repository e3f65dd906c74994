/*
 * Passes a toggled stake on to StakeLiveData.postStake so that observers elsewhere receive it. The
 * class cannot be instantiated, and its only method is package-private.
 */
package com.selvetia.totogaming.application.favorites;

import app.core.StakeLiveData;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

/**
 * Tells other screens about a stake toggled on the favourites screen, so they redraw it.
 */
final class FavoritesStakeHelper {

    private FavoritesStakeHelper() {
    }

    static void onStakeToggled(Stake stake) {
        StakeLiveData.postStake(stake);
    }
}
