/*
 * Four default methods pass the same Match along a chain that ends at onMatchDetailsRequested.
 * That last method does nothing unless it is overridden, so a tap is dropped when no screen
 * overrides any link of the chain.
 */
package app.listeners;

import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * Tap on a match row that opens its details. Callers and screens use different names for the same
 * action; each name hands over to the next one, so a screen overrides whichever name it uses and
 * every caller before it in the chain reaches it.
 */
public interface EventClickListener {

    default void onEventClick(Match match) {
        onMatchClick(match);
    }

    default void onMatchClick(Match match) {
        openMatchDetails(match);
    }

    default void openMatchDetails(Match match) {
        onMatchDetailsRequested(match);
    }

    /**
     * This is the end of the chain, and the only method that never forwards anything.
     */
    default void onMatchDetailsRequested(Match match) {
    }
}
