/*
 * Tests the bet generator view model: amounts, event count and event type go in, generate asks the
 * server's GenerateBet for a coupon, and the returned stakes land in the JalveDorManager singleton
 * slip. Each test starts its own server; teardown empties the slip so the next test starts with
 * none.
 */
package com.selvetia.totogaming.application.betgenerator;

import static com.selvetia.totogaming.application.main.GuestMain.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.alleto.JalveDorManager;
import stubserver.StubServer;

/** The bet generator asks GenerateBet for a coupon and puts its stakes on the slip. */
@RunWith(RobolectricTestRunner.class)
public class BetGeneratorViewModelTest {

    private StubServer server;
    private BetGeneratorViewModel viewModel;

    @Before
    public void startApp() throws Exception {
        server = StubServer.start(0);
        GuestMain.launch(server);
        viewModel = new BetGeneratorViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        // The slip is a singleton, so stakes from one test would otherwise stay for the next.
        JalveDorManager.getInstance().clearAll();
        // Delivers the slip's pending update before the next test's looper replaces this one.
        GuestMain.idle();
        server.stop();
    }

    @Test
    public void generatedLiveCouponFillsTheSlip() throws Exception {
        // Amounts are passed as the text an input would deliver.
        viewModel.onMinAmountChanged("10");
        viewModel.onMaxAmountChanged("100");
        viewModel.getEventCount().setValue(3);
        // Index 2 is the event type the test expects to yield only live stakes.
        viewModel.setEventTypeIndex(2);
        viewModel.generate();
        waitFor(() -> Boolean.TRUE.equals(viewModel.getSuccess().getValue()));

        List<Stake> slip = JalveDorManager.getInstance().getStakeList();
        assertFalse(slip.isEmpty());
        // The coupon holds at most as many stakes as the event count asked for.
        assertTrue(slip.size() <= 3);
        for (Stake stake : slip) {
            assertTrue("not a live stake: " + stake.getId(), stake.isLive());
        }
    }

    @Test
    public void aLoneDecimalPointFlagsTheMinimumAndKeepsTheLastAmount() throws Exception {
        viewModel.onMinAmountChanged("10");
        // A lone "." does not parse as an amount: the minimum is flagged and the previous value of
        // 10 stays.
        viewModel.onMinAmountChanged(".");
        GuestMain.idle();
        assertEquals(Boolean.TRUE, viewModel.getMinAmountError().getValue());
        // Delta 0.0 demands exactly 10.
        assertEquals(10.0, viewModel.getMinAmount(), 0.0);
    }

    @Test
    public void aWinNotAboveTheStakeFindsNoCoupon() throws Exception {
        // With minimum and maximum both 50 the win can't exceed the stake, so no coupon is found,
        // an error is posted and the slip stays empty.
        viewModel.onMinAmountChanged("50");
        viewModel.onMaxAmountChanged("50");
        viewModel.getEventCount().setValue(3);
        viewModel.generate();
        waitFor(() -> viewModel.getErrorLiveData().getValue() != null);
        assertEquals(8, viewModel.getErrorLiveData().getValue().peekContent().getStatus());
        assertTrue(JalveDorManager.getInstance().getStakeList().isEmpty());
    }
}
