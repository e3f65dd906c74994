/*
 * Checks how ResultTracker picks the slip's three favourite amounts: the settings amounts until
 * ten bets are recorded, then the three most used stakes, with AppPreferences' custom-amount flag
 * turning true at the switch.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.bet2.BetSelectionModel;

/** The slip's favourite amounts: the three set in settings, or after ten bets the most used stakes. */
@RunWith(RobolectricTestRunner.class)
public class ResultTrackerTest {

    @Test
    public void favouritesFromSettingsUntilTenBetsThenTheMostUsedStakes() {
        ResultTracker.saveRates(Arrays.asList(new BetSelectionModel(30), new BetSelectionModel(60), new BetSelectionModel(90)));
        assertEquals(Arrays.asList(30.0, 60.0, 90.0), values(ResultTracker.getTopRates()));

        // Eight bets, five of 50 and three of 20, are not yet enough to leave the settings
        // amounts.
        for (int i = 0; i < 5; i++) ResultTracker.recordRate(50.0);
        for (int i = 0; i < 3; i++) ResultTracker.recordRate(20.0);
        assertFalse(AppPreferences.isCustomFavoriteAmount());
        // The ninth and tenth bets; after the tenth the counts are 50 five times, 20 four times
        // and 100 once, which gives the order 50, 20, 100.
        ResultTracker.recordRate(100.0);
        ResultTracker.recordRate(20.0);

        assertTrue(AppPreferences.isCustomFavoriteAmount());
        assertEquals(Arrays.asList(50.0, 20.0, 100.0), values(ResultTracker.getTopRates()));
    }

    @Test
    public void customFavouritesBeforeTenBetsKeepTheSettingsAmounts() {
        ResultTracker.saveRates(Arrays.asList(new BetSelectionModel(30), new BetSelectionModel(60), new BetSelectionModel(90)));
        // With the flag already set and only one bet recorded, getTopRates still returns the three
        // settings amounts.
        AppPreferences.setCustomFavoriteAmount(true);
        ResultTracker.recordRate(50.0);

        assertEquals(Arrays.asList(30.0, 60.0, 90.0), values(ResultTracker.getTopRates()));
    }

    private static List<Double> values(List<BetSelectionModel> rates) {
        return Arrays.asList(rates.get(0).getValue(), rates.get(1).getValue(), rates.get(2).getValue());
    }
}
