/*
 * Single callback type for the home rows. It extends five row listener types and supplies defaults
 * that route three of their calls to the home-specific methods. An implementer therefore writes
 * only the home methods, and overriding a default cuts that routing.
 */
package app.actions;

import android.view.View;

import app.calendar2.MatchClickListener;
import app.callbacks.CountdownListener;
import app.callbacks.CounterListener;
import app.listeners.JackpotListener;
import app.listeners.TopSportListener;

import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * Actions of the home section rows. The rows call the names of their own listener types; these
 * hand over to the home screen's names.
 */
public interface OnItemActionListener extends TopSportListener, JackpotListener, CounterListener,
        CountdownListener, MatchClickListener {

    void onMultiBetTabSelected(int index);

    void onSportClick(TopSport sport, int sectionId);

    void onShowMoreClick();

    void onAllMatchesClick(View view, int productId, int matchCount);

    void onSectionHeaderClick(View view, int productId);

    void onReminderClick(View view, Match match);

    @Override
    default void onSportSelected(TopSport sport, int sectionId) {
        onSportClick(sport, sectionId);
    }

    /**
     * A count change is handled as multi-bet tab selection, with the int passed through unchanged
     * as the tab index.
     */
    @Override
    default void onCountChanged(int index) {
        onMultiBetTabSelected(index);
    }

    /**
     * A match click goes to onReminderClick with the same view and match.
     */
    @Override
    default void onMatchClick(View view, Match match) {
        onReminderClick(view, match);
    }
}
