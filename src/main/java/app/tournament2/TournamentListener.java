/*
 * Receives tournament row events: a selection by tournament id, and a favorite toggle with its
 * view.
 */
package app.tournament2;

import android.view.View;

import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

public interface TournamentListener {

    void onTournamentSelected(final String tournamentId);
    void onFavoriteToggled(final View view, final TopTournament tournament);

}
