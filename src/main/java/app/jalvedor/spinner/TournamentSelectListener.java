/*
 * Receives the tournament whose row was tapped in ChampionshipAdapter.
 */
package app.jalvedor.spinner;

import com.selvetia.totogaming.model.websocket.data.response.Tournament;

public interface TournamentSelectListener {
    void onTournamentSelected(Tournament tournament);
}
