/*
 * Callback interface; ChampionshipItemListener supplies a default for it that forwards to
 * onChampionshipClick.
 */
package navigation;

/**
 * Tap on a tournament row of a championship list, given the championship id, the tournament id
 * and the tournament name.
 */
public interface TournamentOpenListener {

    void onTournamentOpen(String championshipId, String tournamentId, String name);
}
