/*
 * Sorts sports data lists in place with Collections.sort, using one private comparator per entity
 * type. Every comparator puts null before non-null and treats two nulls as equal. Each compares an
 * integer order or priority first, then falls back to tiebreaks such as start date, ordering pair
 * or home competitor name. Because Collections.sort is stable, elements that remain equal keep
 * their input order.
 */
package app.util;

import android.util.Pair;

import com.selvetia.totogaming.model.rest.data.response.home.LastMinuteMatch;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("Convert2MethodRef")
public final class SportsSorter {

    /**
     * Maps true to 1 and false to 0.
     */
    public static int toInt(boolean value) {
        return value ? 1 : 0;
    }

    private static int compareBaseData(BaseData first, BaseData second) {
        if (first == null) return second == null ? 0 : -1;
        if (second == null) return 1;
        // Integer.compare avoids the overflow that subtracting orders could cause, for example
        // comparing Integer.MIN_VALUE with 1.
        return Integer.compare(first.getOrder(), second.getOrder());
    }

    private static int compareBaseDataByName(BaseData first, BaseData second) {
        if (first == null) return second == null ? 0 : -1;
        if (second == null) return 1;
        int order = Integer.compare(first.getOrder(), second.getOrder());
        // Names break ties only when both are non-null; if either is missing, the pair stays
        // equal. String.compareTo is case-sensitive, so "Zeta" sorts before "alpha".
        if (order == 0 && first.getName() != null && second.getName() != null) {
            order = first.getName().compareTo(second.getName());
        }
        return order;
    }

    private static int compareChampionships(Championship first, Championship second) {
        if (first == null) return second == null ? 0 : -1;
        if (second == null) return 1;
        // Ascending by order, then by the ordering pair's Long part, then by its String part.
        int result = Integer.compare(first.getOrder(), second.getOrder());
        if (result == 0) {
            // The ordering pair tiebreak applies only when both championships have an ordering
            // pair.
            Pair<Long, String> firstOrdering = first.getOrderingPair();
            Pair<Long, String> secondOrdering = second.getOrderingPair();
            if (firstOrdering != null && secondOrdering != null) {
                result = Long.compare(firstOrdering.first, secondOrdering.first);
                // The String tiebreak runs only when the Long parts are equal and both strings are
                // non-null.
                if (result == 0
                        && secondOrdering.second != null
                        && firstOrdering.second != null) {
                    result = firstOrdering.second.compareTo(secondOrdering.second);
                }
            }
        }
        return result;
    }

    private static int compareLastMinuteMatches(LastMinuteMatch first, LastMinuteMatch second) {
        if (first == null) return second == null ? 0 : -1;
        if (second == null) return 1;
        // Lower priority values sort first.
        return Integer.compare(first.getPriority(), second.getPriority());
    }

    private static int compareMatches(Match first, Match second) {
        if (first == null) return second == null ? 0 : -1;
        if (second == null) return 1;
        // Three levels: order, then start date ascending, then home competitor name when both
        // names are present. For example, two matches with order 1 and equal start dates fall back
        // to comparing their home names.
        int order = Integer.compare(first.getOrder(), second.getOrder());
        if (order == 0) {
            order = Long.compare(first.getStartDate(), second.getStartDate());
            if (order == 0
                    && second.getHomeCompetitorName() != null
                    && first.getHomeCompetitorName() != null) {
                order = first.getHomeCompetitorName().compareTo(second.getHomeCompetitorName());
            }
        }
        return order;
    }

    private static int compareMatchStartDates(Match first, Match second) {
        if (first == null) return second == null ? 0 : -1;
        if (second == null) return 1;
        // Considers start date alone and ignores order, so earlier matches come first whatever
        // their order value.
        return Long.compare(first.getStartDate(), second.getStartDate());
    }

    private static int compareTournaments(Tournament first, Tournament second) {
        if (first == null) return second == null ? 0 : -1;
        if (second == null) return 1;
        int order = Integer.compare(first.getOrder(), second.getOrder());
        // Same three levels as compareChampionships; when either ordering pair is null, equal
        // orders stay equal.
        if (order == 0 && first.getOrderingPair() != null && second.getOrderingPair() != null) {
            // The ordering pair tiebreak applies only when both tournaments have an ordering pair.
            order = Long.compare(first.getOrderingPair().first, second.getOrderingPair().first);
            if (order == 0
                    && second.getOrderingPair().second != null
                    && first.getOrderingPair().second != null) {
                order = first.getOrderingPair().second.compareTo(second.getOrderingPair().second);
            }
        }
        return order;
    }

    private static int compareMatchPeriods(Match first, Match second) {
        // First will be shown below of the second if result is positive
        if (first == null) return second == null ? 0 : -1;
        if (second == null) return 1;
        // Four levels in sequence: order, part type id, period id, then home competitor name when
        // both are non-null.
        int order = Integer.compare(first.getOrder(), second.getOrder());
        if (order == 0) {
            order = Long.compare(first.getPartTypeId(), second.getPartTypeId());
            if (order == 0) {
                order = Long.compare(first.getPeriodId(), second.getPeriodId());
                if (order == 0
                        && second.getHomeCompetitorName() != null
                        && first.getHomeCompetitorName() != null) {
                    order = first.getHomeCompetitorName().compareTo(second.getHomeCompetitorName());
                }
            }
        }
        return order;
    }

    public static <T extends BaseData> List<T> sortBaseDataByOrder(List<T> baseData) {
        // Sorts the given list in place and returns the same reference. An unmodifiable list makes
        // Collections.sort throw UnsupportedOperationException.
        Collections.sort(baseData, (first, second) -> compareBaseData(first, second));
        return baseData;
    }

    public static <T extends BaseData> List<T> sortBaseDataByOrderAndName(List<T> baseData) {
        // Same as sortBaseDataByOrder, but elements with equal order are then ordered by name.
        Collections.sort(baseData, (first, second) -> compareBaseDataByName(first, second));
        return baseData;
    }

    public static List<Championship> sortChampionships(List<Championship> championships) {
        // In place; the returned list is the argument itself.
        Collections.sort(championships, (first, second) -> compareChampionships(first, second));
        return championships;
    }

    public static void sortLastMinuteMatches(List<LastMinuteMatch> lastMinuteMatches) {
        // In place with no return value; callers keep using their own reference.
        Collections.sort(lastMinuteMatches, (first, second) -> compareLastMinuteMatches(first, second));
    }

    public static void sortMatches(List<Match> matches) {
        Collections.sort(matches, (first, second) -> compareMatches(first, second));
    }

    public static <T extends Match> List<T> sortMatchesByStartDate(List<T> matches) {
        // Generic over Match subtypes so the caller gets back its own list type.
        Collections.sort(matches, (first, second) -> compareMatchStartDates(first, second));
        return matches;
    }

    public static void sortTournaments(List<Tournament> tournaments) {
        // In place, using order, then the ordering pair.
        Collections.sort(tournaments, (first, second) -> compareTournaments(first, second));
    }

    public static void sortMatchesByPeriod(List<Match> matches) {
        // In place, for ordering match periods within one view.
        Collections.sort(matches, (first, second) -> compareMatchPeriods(first, second));
    }

}
