/*
 * Calls JalveDorViewModel directly against a StubServer started for each test, with the app
 * launched there through GuestMain.launch. Stakes go into the JalveDorManager singleton through
 * BetViewModelTest.stake. Calculations are checked right after the call, while server-backed calls
 * (reloadStakes, loadMaxBet, loadTax, placeBet) are awaited with waitFor or idle. stop empties the
 * slip and idles the looper before stopping the server.
 */
package com.selvetia.totogaming.application.jalvedor;

import static com.selvetia.totogaming.application.main.BetViewModelTest.stake;
import static com.selvetia.totogaming.application.main.GuestMain.idle;
import static com.selvetia.totogaming.application.main.GuestMain.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.alleto.JalveDorManager;
import app.alleto.JalveDorState;
import app.bet2.BetVariant;
import app.tax.TaxCalculator;
import app.util.CutoffTime;
import stubserver.StubServer;

/** The slip's checks against the server before a bet (pairing conflicts, max bet, tax rules). */
@RunWith(RobolectricTestRunner.class)
public class JalveDorViewModelTest {

    private StubServer server;
    private JalveDorViewModel viewModel;

    @Before
    public void startApp() throws Exception {
        server = StubServer.start(0);
        GuestMain.launch(server);
        // Built on the application directly rather than obtained for an activity.
        viewModel = new JalveDorViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        JalveDorManager.getInstance().clearAll();
        // Delivers the slip's pending update before the next test's looper replaces this one.
        idle();
        server.stop();
    }

    @Test
    public void twoStakesOnOneMatchBlockTheExpressUntilOneIsRemoved() throws Exception {
        JalveDorState.getInstance().setCurrentBetType(1);
        // home and over share 1001 as the second argument, which the test takes as the match, and
        // the third stake is on 1003.
        Stake home = stake(100101L, 1001, 1, 3.01);
        Stake over = stake(100104L, 1001, 2, 1.87);
        JalveDorManager.getInstance().placeStake(home);
        JalveDorManager.getInstance().placeStake(over);
        JalveDorManager.getInstance().placeStake(stake(100301L, 1003, 1, 3.01));

        viewModel.reloadStakes();
        // Both stakes on 1001 are flagged, and express betting is turned off.
        waitFor(() -> home.isPairingError());
        assertEquals(Boolean.FALSE, viewModel.expressBetEnabled.getValue());
        assertTrue(over.isPairingError());

        viewModel.removeStake(over);
        viewModel.reloadStakes();
        // After one of the pair is removed, express is enabled again and the remaining stake loses
        // its flag.
        waitFor(() -> Boolean.TRUE.equals(viewModel.expressBetEnabled.getValue()));
        assertFalse(home.isPairingError());
    }

    @Test
    public void maxBetOfAnEmptySlipIsClearedWithoutAsking() throws Exception {
        // Preset to 5 so the check below shows that an empty slip clears the value.
        viewModel.getMaxBetLiveData().setValue(new com.selvetia.totogaming.model.rest.data.response.bet.MaxBetResponse(5));
        viewModel.loadMaxBet(JalveDorState.getInstance());
        // No wait is needed: with no stakes the value is cleared during the call.
        assertNull(viewModel.getMaxBetLiveData().getValue());

        JalveDorManager.getInstance().placeStake(stake(100101L, 1001, 1, 3.01));
        viewModel.loadMaxBet(JalveDorState.getInstance());
        // Max bet is asked on the token client; without a login the server answers 401, and the
        // slip stays without a limit and shows the error.
        waitFor(() -> Boolean.FALSE.equals(viewModel.getLoadingLiveData().getValue()));
        assertNull(viewModel.getMaxBetLiveData().getValue());
        assertNotNull(viewModel.getErrorLiveData().getValue());
    }

    @Test
    public void singlesSumEachStakesWinAndTotalStake() {
        placeFourStakes(2.0, 3.0, 4.0, 5.0);
        viewModel.applyAmountToAllStakes(20);
        assertTrue(viewModel.allStakesHaveAmount(20));
        viewModel.refreshErrors(20, new BetVariant());
        // With 20 on each stake, the stake value is 20 × (2 + 3 + 4 + 5) = 280 and the pairing
        // value is 4 × 20 = 80.
        assertEquals("280", viewModel.getStakeErrorLiveData().getValue());
        assertEquals("80", viewModel.getPairingErrorLiveData().getValue());
    }

    @Test
    public void expressMultipliesTheOddsUpToTheMaximumOdd() {
        placeFourStakes(2.0, 3.0, 4.0, 5.0);
        viewModel.updateTotalWin();
        // 2 × 3 × 4 × 5 = 120.
        assertEquals(120.0, viewModel.getTotalWinLiveData().getValue(), 0.0);
        viewModel.refreshErrors(10, new BetVariant(1.5f));
        // 10 × 120 × 1.5 = 1800.
        assertEquals("1800", viewModel.getExpressErrorLiveData().getValue());

        JalveDorManager.getInstance().clearAll();
        placeFourStakes(11.0, 11.0, 11.0, 11.0);
        viewModel.updateTotalWin();
        // 11⁴ = 14641, which the result caps at 10000.
        assertEquals(10000.0, viewModel.getTotalWinLiveData().getValue(), 0.0);
    }

    @Test
    public void systemSplitsTheStakeOverEveryCombination() {
        placeFourStakes(2.0, 3.0, 4.0, 5.0);
        viewModel.buildStakeCounts();
        List<BetVariant> variants = viewModel.getRatesLiveData().getValue();
        // Four stakes give only two system variants, in groups of 2 and 3.
        assertEquals(2, variants.size());
        assertEquals(2, variants.get(0).getGroupsNumber());
        assertEquals(3, variants.get(1).getGroupsNumber());
        viewModel.updateStakeCount(variants.get(0));
        // Four stakes make 4 × 3 / 2 = 6 pairs.
        assertEquals(Integer.valueOf(6), viewModel.getStakeCountLiveData().getValue());
        // 60 over six pairs is 10 a pair: 10 * (6 + 8 + 10 + 12 + 15 + 20).
        viewModel.refreshErrors(60, variants.get(0));
        assertEquals("710", viewModel.getSystemErrorLiveData().getValue());
        viewModel.refreshErrors(0, variants.get(0));
        // An amount of 0 gives "0", not an empty value.
        assertEquals("0", viewModel.getSystemErrorLiveData().getValue());
    }

    @Test
    public void emptySlipOffersNoSystemAndCannotBeRestored() {
        viewModel.buildStakeCounts();
        // With no stakes there is no system variant to offer.
        assertTrue(viewModel.getRatesLiveData().getValue().isEmpty());
        viewModel.placeBet(null, RuntimeEnvironment.getApplication());
        idle();
        // placeBet posts its error asynchronously, so the message is read only after idle.
        assertEquals("There are no active bets", viewModel.getErrorLiveData().getValue().peekContent().getMessage());
    }

    private static void placeFourStakes(double... factors) {
        for (int i = 0; i < factors.length; i++) {
            // Gives ids 100101, 100301 and so on, with a second argument of 1001, 1003 and so on,
            // so no two stakes share a match.
            JalveDorManager.getInstance().placeStake(stake(100101L + 200 * i, 1001 + 2 * i, 1, factors[i]));
        }
    }

    /** The tournament day of a slip's match runs from 8 am to 8 am the next day (start in ticks, as the feed sends it). */
    @Test
    public void aMatchAtFourNextMorningIsInTheTournamentDay() {
        // The 8 am timestamp is in seconds; 8 am plus 20 hours is 4 am the next day.
        long fourAm = TimeUnit.SECONDS.toMillis(CutoffTime.eightAmTimestamp()) + TimeUnit.HOURS.toMillis(20);
        // The zone offset at the current time is added, then milliseconds × 10000 gives the tick
        // value the check takes.
        assertTrue(CutoffTime.isWithinCutoff((fourAm + Calendar.getInstance().getTimeZone().getOffset(System.currentTimeMillis())) * 10000));
    }

    @Test
    public void taxRulesFromTheServerShowTheTaxLine() throws Exception {
        viewModel.loadTax();
        // Waits until the server answer has set a visibility, then checks that it is VISIBLE and
        // that the TaxCalculator singleton holds the rules.
        waitFor(() -> viewModel.getTaxVisibilityLiveData().getValue() != null);
        assertEquals(Integer.valueOf(View.VISIBLE), viewModel.getTaxVisibilityLiveData().getValue());
        assertTrue(TaxCalculator.getInstance().hasTaxRules());
    }
}
