/*
 * Implementers write only onChampionshipClick; tournament-open taps reach it through the default
 * method.
 */
package listener;

import navigation.TournamentOpenListener;

/**
 * Tap on a championship entry; the e-sport tab names the tournament-open tap this way.
 */
public interface ChampionshipItemListener extends TournamentOpenListener {

    void onChampionshipClick(String championshipId, String championshipName, String sportName);

    @Override
    default void onTournamentOpen(String championshipId, String tournamentId, String name) {
        // The tournament id fills the championshipName slot and the name fills the sportName slot,
        // so implementers must read the arguments by position.
        onChampionshipClick(championshipId, tournamentId, name);
    }
}
