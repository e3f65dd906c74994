/*
 * Static helpers that turn a flat match list into section data. getSports and extractTournaments
 * look up each match in the SportsRepository singleton and keep the first occurrence of each gId,
 * in the order the matches arrive; filterByTournament selects one tournament's matches, and
 * createMarket builds a sport's header market. A null list gives an empty result, not an
 * exception.
 */
package grouping;

import android.content.Context;

import app.core.SportsRepository;
import app.core.StakeUtils;

import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups a flat match list for the sectioned lists: the sports and tournaments the matches belong
 * to (looked up in the sports tree, in first-seen order) and the default market of a sport.
 */
public final class MatchGrouper {

    private MatchGrouper() {
    }

    public static List<Sport> getSports(List<Match> matches) {
        List<Sport> sports = new ArrayList<>();
        // Seen ids are checked with List.contains, so each match scans the ids kept so far; for
        // example, matches of sports A, B, A give [A, B].
        List<String> gIds = new ArrayList<>();
        if (matches == null) return sports;
        for (Match match : matches) {
            Sport sport = SportsRepository.getInstance().getSportByMatchId(match.getId());
            // A match the repository can't place is skipped.
            if (sport != null && !gIds.contains(sport.getGId())) {
                gIds.add(sport.getGId());
                sports.add(sport);
            }
        }
        return sports;
    }

    public static List<Tournament> extractTournaments(List<Match> matches) {
        List<Tournament> tournaments = new ArrayList<>();
        List<String> gIds = new ArrayList<>();
        if (matches == null) return tournaments;
        for (Match match : matches) {
            String tournamentId = match.getTournamentId();
            // Checking the id before the lookup saves repository calls for repeated tournaments; a
            // tournament whose reference is missing is not recorded, so later matches with that id
            // are looked up again.
            if (tournamentId == null || gIds.contains(tournamentId)) continue;
            TreeReferences references = SportsRepository.getInstance().getTournamentReference(tournamentId);
            if (references != null && references.getTournament() != null) {
                gIds.add(tournamentId);
                tournaments.add(references.getTournament());
            }
        }
        return tournaments;
    }

    public static List<Match> filterByTournament(List<Match> matches, Tournament tournament) {
        List<Match> result = new ArrayList<>();
        if (matches == null || tournament == null) return result;
        for (Match match : matches) {
            String tournamentId = match.getTournamentId();
            // The match's tournament id is compared with the tournament's gId; matches without an
            // id are left out.
            if (tournamentId != null && tournamentId.equals(tournament.getGId())) {
                result.add(match);
            }
        }
        return result;
    }

    /**
     * The header market of a sport: its first stake type, with translated stake titles.
     */
    public static Market createMarket(Context context, Sport sport) {
        // sport must be non-null: its gId picks the stake type, and the names of that type become
        // the market's titles.
        int stakeTypeId = StakeUtils.getFirstId(context, sport.getGId());
        String[] stakeTitles = StakeUtils.translateAll(StakeUtils.getStakeNames(context, stakeTypeId));
        return new Market(context, stakeTitles, stakeTypeId);
    }
}
