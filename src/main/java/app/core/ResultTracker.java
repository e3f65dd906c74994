/*
 * Tracks how often each rate value is used and turns those counts into three quick-pick values.
 * recordRate adds to a per-value counter stored in AppPreferences. pickTopThree ranks the counters
 * once their total reaches 10 and fills any unranked slot from the stored favorite list.
 * getTopRates returns either the ranked values or the stored list, depending on the
 * custom-favorite setting, and saveRates replaces that stored list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.bet2.BetSelectionModel;

public final class ResultTracker {

    /**
     * Adds 1 to the usage count of the given rate
     *
     * @param key rate
     */
    public static void recordRate(Double key) {
        Map<String, Integer> map = AppPreferences.getStaticFavoriteBets();
        // Track favorite
        String temp = String.valueOf(key);
        Integer count = map.get(temp);
        if (count == null) {
            map.put(temp, 1);
        } else {
            map.put(temp, ++count);
        }
        AppPreferences.saveStaticFavoriteBets(map);
        pickTopThree();
    }

    /**
     * track either the data is enough for run favorite auto selection
     *
     * @return total selection reached 10?
     */
    public static boolean hasEnoughData() {
        int totalIndexCount = 0;
        // Sums the counts of all values. Example: counts 4, 3 and 2 sum to 9 and give false; one
        // more recordRate makes 10 and gives true.
        for (Integer count : AppPreferences.<String, Integer>getStaticFavoriteBets().values()) {
            totalIndexCount += count;
        }
        return totalIndexCount >= 10;
    }

    /**
     * detect top 3 rates
     *
     * @return  value of 3 rates
     */
    private static double[] pickTopThree() {
        // Entries left null fall back to defaults below, taken from the stored favorite list.
        Map.Entry<String, Integer> maxEntry = null, maxSecondEntry = null, maxThirdEntry = null;
        // Needs at least three entries, since each unranked slot reads its matching index.
        List<Double> favoriteNewList = AppPreferences.getFavoriteNewList();
        double[] value = new double[3];
        Map<String, Integer> staticFavoriteBets = AppPreferences.getStaticFavoriteBets();
        int totalCount = 0;
        for (Integer v : staticFavoriteBets.values()) {
            totalCount += v;
        }
        // Below 10 total uses no ranking happens, and every slot takes its stored default.
        if (totalCount >= 10) {
            // Each winner is removed before the next max, so the same count ordering yields the
            // second and third highest. Example: counts 2.0→5, 1.5→3 and 3.0→2 give 2.0, 1.5, 3.0.
            maxEntry = Collections.max(staticFavoriteBets.entrySet(), ResultTracker::compareFirstByCount);
            staticFavoriteBets.remove(maxEntry.getKey());
            // With only one or two distinct values the remaining entries stay null, and those
            // slots take the stored defaults.
            if (staticFavoriteBets.size() >= 1) {
                maxSecondEntry = Collections.max(staticFavoriteBets.entrySet(), ResultTracker::compareSecondByCount);
                staticFavoriteBets.remove(maxSecondEntry.getKey());
            }
            if (staticFavoriteBets.size() >= 1) {
                maxThirdEntry = Collections.max(staticFavoriteBets.entrySet(), ResultTracker::compareThirdByCount);
            }
        }

        if (maxEntry != null) {
            value[0] = Double.parseDouble(maxEntry.getKey());
        } else {
            value[0] = favoriteNewList.get(0);//default value
        }

        if (maxSecondEntry != null) {
            value[1] = Double.parseDouble(maxSecondEntry.getKey());
        } else {
            value[1] = favoriteNewList.get(1);//default value
        }

        if (maxThirdEntry != null) {
            value[2] = Double.parseDouble(maxThirdEntry.getKey());
        } else {
            value[2] = favoriteNewList.get(2);//default value
        }
        return value;
    }

    /**
     * gets top 3 rates
     *
     * @return  rates
     */
    public static ArrayList<BetSelectionModel> getTopRates() {
        ArrayList<BetSelectionModel> top3 = new ArrayList<>(3);
        // With the custom setting off, the counters are ignored and the stored list is returned in
        // its saved order.
        if (AppPreferences.isCustomFavoriteAmount()) {
            double[] top3values = pickTopThree();
            top3.add(new BetSelectionModel(top3values[0]));
            top3.add(new BetSelectionModel(top3values[1]));
            top3.add(new BetSelectionModel(top3values[2]));
        } else {
            List<Double> favoriteNewList = AppPreferences.getFavoriteNewList();
            top3.add(new BetSelectionModel(favoriteNewList.get(0)));
            top3.add(new BetSelectionModel(favoriteNewList.get(1)));
            top3.add(new BetSelectionModel(favoriteNewList.get(2)));
        }
        return top3;
    }

    /**
     * Defines sorting of top 3 rates
     * @param entry1 rate1
     * @param entry2 rate2
     */
    private static int compareFirstByCount(Map.Entry<String, Integer> entry1, Map.Entry<String, Integer> entry2) {
        // Subtracting the counts orders entries by ascending count, so Collections.max picks the
        // entry with the highest count.
        return entry1.getValue() - entry2.getValue();
    }

    /**
     * Uses the same ordering as compareFirstByCount.
     */
    private static int compareSecondByCount(Map.Entry<String, Integer> entry1, Map.Entry<String, Integer> entry2) {
        return entry1.getValue() - entry2.getValue();
    }

    private static int compareThirdByCount(Map.Entry<String, Integer> entry1, Map.Entry<String, Integer> entry2) {
        return entry1.getValue() - entry2.getValue();
    }

    public static void saveRates(List<BetSelectionModel> betSelectionModels) {
        // A null list, or any size other than exactly three, leaves the stored list unchanged;
        // order is kept so that index 0 stays the first default.
        if (betSelectionModels == null || betSelectionModels.size() != 3) {
            return;
        }
        ArrayList<Double> topRates = new ArrayList<>();
        for (BetSelectionModel b : betSelectionModels) {
            topRates.add(b.getValue());
        }
        AppPreferences.setFavoriteNewList(topRates);
    }
}
