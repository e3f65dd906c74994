/*
 * Converts the world cup group response into TournamentNode objects. Each group becomes a node
 * holding its competitors and rounds, each round holds its matches, and each match holds its
 * prediction stakes tagged with the match id. A null or empty list at any level becomes a new
 * empty mutable list, and the top-level groups are sorted by title.
 */
package worldcup;

import com.selvetia.totogaming.model.rest.data.response.account.worldcup.group.CompetitorModel;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.group.EventItem;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.group.PredictionStake;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.group.Round;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.group.WorldCupGroupModel;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data.WorldCupMatch;
import app.data.Outcome;
import app.data.OutcomeItem;
import app.data.WorldCupRound;
import app.data.TournamentNode;

public final class GroupMapper {

    /**
     * Uses plain String.compareTo, so ordering is case-sensitive: "Group B" sorts before "group
     * A".
     */
    private static int compareByName(TournamentNode o1, TournamentNode o2) {
        return o1.getTitle().compareTo(o2.getTitle());
    }

    private static List<Outcome> toCompetitors(List<CompetitorModel> competitors) {
        if (CollectionUtils.isNullOrEmptyList(competitors)) {
            return new ArrayList<>();
        }

        final ArrayList<Outcome> result = new ArrayList<>(competitors.size());
        for (CompetitorModel competitor : competitors) {
            result.add(toCompetitorInfo(competitor));
        }

        return result;
    }

    private static Outcome toCompetitorInfo(CompetitorModel competitor) {
        // The flag id is made non-negative, so -12 becomes 12.
        return new Outcome(competitor.getName(), Math.abs(competitor.getFlagId()));
    }

    private static WorldCupMatch toEventModel(EventItem event) {
        // Assumes every event has a stake type, although its stake list may still be null or
        // empty.
        List<PredictionStake> stakes = event.getStakeType().getStakes();
        // An eventState of exactly 1 gives true; any other value gives false. The event id is
        // passed down so every stake records its match.
        return new WorldCupMatch(
                event.getId(),
                event.getHomeTeam(), event.getAwayTeam(),
                event.getDate(),
                event.getEventState() == 1,
                toStakeModels(event.getId(), stakes));
    }

    private static List<WorldCupMatch> toEvents(List<EventItem> events) {
        if (CollectionUtils.isNullOrEmptyList(events)) {
            return new ArrayList<>();
        }

        final ArrayList<WorldCupMatch> result = new ArrayList<>(events.size());
        for (EventItem event : events) {
            result.add(toEventModel(event));
        }

        return result;
    }

    private static TournamentNode toGroupModel(WorldCupGroupModel group) {
        return new TournamentNode(
                        group.getName(),
                        toCompetitors(group.getCompetitorModels()),
                        toRounds(group.getRounds()));
    }

    public static ArrayList<TournamentNode> buildGroups(List<WorldCupGroupModel> groups) {
        if (CollectionUtils.isNullOrEmptyList(groups)) {
            return new ArrayList<>();
        }

        final ArrayList<TournamentNode> result = new ArrayList<>(groups.size());
        for (WorldCupGroupModel group : groups) {
            result.add(toGroupModel(group));
        }

        // Sorting happens after mapping. Collections.sort is stable, so groups with equal titles
        // keep their input order.
        Collections.sort(result, (o1, o2) -> compareByName(o1, o2));

        return result;
    }

    private static List<WorldCupRound> toRounds(List<Round> rounds) {
        if (CollectionUtils.isNullOrEmptyList(rounds)) {
            return new ArrayList<>();
        }

        final ArrayList<WorldCupRound> result = new ArrayList<>(rounds.size());
        for (Round round : rounds) {
            result.add(toRound(round));
        }

        return result;
    }

    private static WorldCupRound toRound(Round round) {
        return new WorldCupRound(round.getRoundNumber(), toEvents(round.getEvents()));
    }

    /**
     * The last constructor argument is always true for every stake.
     */
    private static OutcomeItem toStakeModel(int eventId, PredictionStake stake) {
        return new OutcomeItem(
                stake.getId(),
                eventId,
                stake.getName(),
                stake.getStatus(),
                stake.getPercent(),
                true);
    }

    private static List<OutcomeItem> toStakeModels(int eventId, List<PredictionStake> stakes) {
        if (CollectionUtils.isNullOrEmptyList(stakes)) {
            return new ArrayList<>();
        }
        ArrayList<OutcomeItem> result = new ArrayList<>(stakes.size());
        for (PredictionStake stake : stakes) {
            result.add(toStakeModel(eventId, stake));
        }
        return result;
    }
}
