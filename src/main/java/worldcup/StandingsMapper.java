/*
 * Converts the standings response into one JalveDor per group, each holding BetSelection rows for
 * its teams. Every row pairs an Outcome holding the team name and flag id with a RandomPick
 * carrying the team's table figures, and repeats the group name.
 */
package worldcup;

import com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings.GroupTeamsItem;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings.GroupsItem;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings.StandingsResponse;

import java.util.ArrayList;
import java.util.List;

import app.data.BetSelection;
import app.data.JalveDor;
import app.data.Outcome;
import app.data.RandomPick;

public final class StandingsMapper {

    private static List<BetSelection> toGroupTeams(String groupName, List<GroupTeamsItem> teams) {
        final List<BetSelection> result = new ArrayList<>();
        // Expects a non-null team list for every group.
        for (GroupTeamsItem team : teams) {
            result.add(toGroupTeam(groupName, team));
        }
        return result;
    }

    private static Outcome toTeamInfo(GroupTeamsItem team) {
        // The flag id is used as received, unlike GroupMapper, which takes its absolute value.
        return new Outcome(team.getTeamName(), team.getFlagId());
    }

    private static JalveDor toGroupStanding(GroupsItem standing) {
        final JalveDor m = new JalveDor(standing.getName());
        m.setItems(toGroupTeams(standing.getName(), standing.getGroupTeams()));
        return m;
    }

    private static RandomPick toTeamStanding(GroupTeamsItem data) {
        final RandomPick m = new RandomPick();
        // Factors map as W to choice, D to selected, L to complement, P to size, GF to second, GA
        // to first, group position to offset and Pts to score; any reader of RandomPick must use
        // the same mapping.
        m.setChoice(data.getFactorW());
        m.setSelected(data.getFactorD());
        m.setComplement(data.getFactorL());
        m.setSize(data.getFactorP());
        m.setSecond(data.getFactorGF());
        m.setFirst(data.getFactorGA());
        m.setOffset(data.getGroupPosition());
        m.setScore(data.getFactorPts());
        return m;
    }

    public static List<JalveDor> buildStandings(StandingsResponse standingsResponse) {
        // The capacity of 8 is only an initial size, and more groups still fit. getGroups must
        // return a non-null list.
        final List<JalveDor> result = new ArrayList<>(8);
        for (GroupsItem standing : standingsResponse.getGroups()) {
            result.add(toGroupStanding(standing));
        }
        return result;
    }

    private static BetSelection toGroupTeam(String groupName,
                                            GroupTeamsItem team) {
        final BetSelection m = new BetSelection(toTeamInfo(team), groupName);
        m.setGame(toTeamStanding(team));
        return m;
    }
}
