/*
 * Checks that stakes placed through the JalveDorManager singleton show up as a count on the badge
 * of MainActivity's bottom navigation. Before each test, a StubServer starts on a free port and
 * the app is launched as a guest against it. Teardown has to clear the shared slip, drain the
 * looper and stop the server, in that order, because the manager outlives each test.
 */
package com.selvetia.totogaming.application.main;

import static com.selvetia.totogaming.application.main.BetViewModelTest.stake;
import static com.selvetia.totogaming.application.main.GuestMain.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.Jambobet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.alleto.JalveDorManager;
import stubserver.StubServer;

/** From the main screen: tapped stakes show on the bet-slip tab's badge. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJalveDorTest {

    private StubServer server;

    @Before
    public void startApp() throws Exception {
        // Port 0 lets the server choose any free port, so runs do not clash over a fixed one.
        server = StubServer.start(0);
        GuestMain.launch(server);
    }

    @After
    public void stop() {
        // The manager is a process-wide singleton, so stakes left here would be counted in the
        // next test.
        JalveDorManager.getInstance().clearAll();
        // Delivers the slip's pending update before the next test's looper replaces this one.
        GuestMain.idle();
        server.stop();
    }

    @Test
    public void badgeCountsTheStakesOnTheSlip() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fromSplash", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        JalveDorManager.getInstance().placeStake(stake(100101L, 1001, 1, 3.01));
        JalveDorManager.getInstance().placeStake(stake(100301L, 1003, 1, 3.01));
        // The badge text is searched among all texts under the navigation view rather than read
        // from a known view id.
        View navigation = main.findViewById(R.id.bottom_navigation);
        // Two stakes on two different events are placed, so the badge has to reach 2; waitFor
        // polls because the badge updates asynchronously.
        waitFor(() -> GuestMain.texts(navigation).contains("2"));

        JalveDorManager.getInstance().removeStake(JalveDorManager.getInstance().getStake(1002));
        // After one removal the badge must fall to 1, and the manager's own count is checked to
        // agree with it.
        waitFor(() -> GuestMain.texts(navigation).contains("1"));
        assertEquals(1, JalveDorManager.getInstance().getBetCount());
    }
}
