/*
 * Turns the leaderboard response into two BetSummary lists, mapping each entry field by field with
 * the same converter for both lists.
 */
package worldcup;

import android.util.Pair;

import com.selvetia.totogaming.model.rest.data.response.account.worldcup.leaderboard.PredictionPromoLeaderBoardDetails;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.leaderboard.WorldCupLeaderBoardModel;

import app.data.BetSummary;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public final class LeaderboardMapper {

    /**
     * Prize amount goes to count, prize name to text, place to position, and predicted count to
     * index.
     */
    private static BetSummary toLeaderboardEntry(PredictionPromoLeaderBoardDetails leaderboardDetails) {
        BetSummary m = new BetSummary();
        m.setCount(leaderboardDetails.getPrizeAmount());
        m.setText(leaderboardDetails.getPrizeName());
        m.setPosition(leaderboardDetails.getPlace());
        m.setIndex(leaderboardDetails.getPredictedCount());

        List<String> winnerIds = leaderboardDetails.getWinnerIds();

        // extra holds the winner count, and label is set only when there is exactly one winner:
        // three winners give extra 3 and leave label unset.
        if (!CollectionUtils.isNullOrEmptyList(winnerIds)) {
            m.setExtra(winnerIds.size());

            if (winnerIds.size() == 1) {
                m.setLabel(winnerIds.get(0));
            }
        }

        return m;
    }

    /**
     * Expects a non-null list; size() is called before the loop.
     */
    private static ArrayList<BetSummary> toExclusiveEntries(List<PredictionPromoLeaderBoardDetails> leaderboard) {
        final ArrayList<BetSummary> result = new ArrayList<>(leaderboard.size());
        for (PredictionPromoLeaderBoardDetails details : leaderboard) {
            result.add(toLeaderboardEntry(details));
        }
        return result;
    }

    private static ArrayList<BetSummary> toStandardEntries(List<PredictionPromoLeaderBoardDetails> leaderboard) {
        final ArrayList<BetSummary> result = new ArrayList<>(leaderboard.size());
        for (PredictionPromoLeaderBoardDetails details : leaderboard) {
            result.add(toLeaderboardEntry(details));
        }
        return result;
    }

    /**
     * The Pair order is fixed: first is the exclusive leaderboard, second is the standard one.
     */
    public static Pair<List<BetSummary>, List<BetSummary>> buildLeaderboards(
            WorldCupLeaderBoardModel model
    ) {
        return new Pair<>(
                toExclusiveEntries(model.getExclusiveLeaderboard()),
                toStandardEntries(model.getStandardLeaderboard())
        );
    }
}
