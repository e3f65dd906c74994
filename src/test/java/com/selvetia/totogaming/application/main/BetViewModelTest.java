/*
 * Covers BetViewModel's two send paths, the slip submit and the quick bet, against a per-test
 * StubServer with no user signed in. Each path raises its in-progress flag synchronously, and the
 * server then refuses. The test waits for the flag to drop and reads the logout and error
 * LiveData. stake() builds the bare Stake objects that these tests and JalveDorViewModelTest put
 * on JalveDorManager.
 */
package com.selvetia.totogaming.application.main;

import static com.selvetia.totogaming.application.main.GuestMain.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.alleto.JalveDorManager;
import app.alleto.JalveDorState;
import app.bet.PendingBet;
import app.core.AppPreferences;
import app.util.ApiResponse;
import event.Event;
import stubserver.StubServer;

/** Stakes tapped go on the slip, and the slip is sent to MakeBet through the token client. */
@RunWith(RobolectricTestRunner.class)
public class BetViewModelTest {

    private StubServer server;

    @Before
    public void startApp() throws Exception {
        server = StubServer.start(0);
        GuestMain.launch(server);
    }

    @After
    public void stop() {
        JalveDorManager.getInstance().clearAll();
        // Delivers the slip's pending update before the next test's looper replaces this one.
        GuestMain.idle();
        server.stop();
    }

    @Test
    public void slipWithoutLoginIsRefusedAndAsksToLogIn() throws Exception {
        JalveDorManager manager = JalveDorManager.getInstance();
        manager.placeStake(stake(100101L, 1001, 1, 3.01));
        manager.placeStake(stake(100301L, 1003, 1, 3.01));
        // Same match (1003) and the same stake type as 100301, so this one takes its place.
        manager.placeStake(stake(100302L, 1003, 1, 3.9));
        // The second stake of one market on a match replaces the first: two stakes, one per match.
        assertEquals(2, manager.getBetCount());
        assertEquals(100302L, manager.getStake(1004).getId());
        manager.setTotalAmount(50);

        BetViewModel viewModel = new BetViewModel(RuntimeEnvironment.getApplication());
        JalveDorState slip = JalveDorState.getInstance();
        slip.setCurrentBetType(1);
        viewModel.submitJalveDor(slip);
        // Checked before any idling, so the flag has to be raised synchronously by submitJalveDor.
        assertTrue(viewModel.isBetInProgress());
        waitFor(() -> !viewModel.isBetInProgress());

        assertEquals(Boolean.TRUE, viewModel.getLogoutLiveData().getValue());
        Event<ApiResponse> error = viewModel.getErrorLiveData().getValue();
        assertNotNull("no error shown", error);
        assertEquals(8, error.peekContent().getStatus());
        // The refused slip keeps its stakes.
        assertFalse(manager.getStakes().isEmpty());
    }

    @Test
    public void quickBetSendsTheStoredAmountAndIsRefusedWithoutLogin() throws Exception {
        AppPreferences.setMelveDorStake(new PendingBet("25", true));
        // Read back from preferences, so the test uses the amount in the form it is stored in.
        PendingBet quickBet = AppPreferences.getMelveDorStake();
        assertTrue(quickBet.isMelveDor());
        quickBet.setStakeId(100101L);
        quickBet.setFactor(3.01);
        quickBet.setMatchId(1001);

        BetViewModel viewModel = new BetViewModel(RuntimeEnvironment.getApplication());
        // The quick bet needs the stake id, factor and match filled in before it is placed.
        viewModel.placeMelveDor(quickBet);
        assertTrue(viewModel.isMelveDorLoading());
        waitFor(() -> !viewModel.isMelveDorLoading());
        assertEquals(Boolean.TRUE, viewModel.getLogoutLiveData().getValue());
    }

    /**
     * Sets only id, match, stake type and factor; every other Stake field keeps its default.
     */
    public static Stake stake(long id, int matchId, int stakeTypeId, double factor) {
        Stake stake = new Stake();
        stake.setId(id);
        stake.setMatchId(matchId);
        stake.setStakeTypeId(stakeTypeId);
        stake.setFactor(factor);
        return stake;
    }
}
