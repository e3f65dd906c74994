/*
 * Starts a local StubServer, opens a session and credits a deposit of 500 through the GuestMain
 * helpers, then idles the main looper until the user data holds a value and checks that its
 * balance is 500. The after step flushes pending repository updates before signing out and
 * stopping the server, in that order.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import com.selvetia.totogaming.application.main.GuestMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The balance tracker reads the signed-in user's balance (token client) into the user data.
 * The app's own login cannot finish (DailyHash), so the user and token come from the stand-in directly.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceTrackerTest {

    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(0);
        GuestMain.session(server, "kim", "+254712345679");
        GuestMain.deposit(server, 500);
    }

    @After
    public void signOut() {
        SportsRepository.getInstance().flushUpdates();
        GuestMain.signOut();
        server.stop();
    }

    @Test
    public void balanceIsReadIntoTheUserData() throws Exception {
        // Sports updates are stopped first; the test then idles until the user data is non-null
        // rather than for a fixed time.
        SportsRepository.getInstance().stopUpdates();
        GuestMain.idleUntil(() -> AppLiveData.getInstance().getUserData().getValue() != null);
        assertEquals(500, AppLiveData.getInstance().getUserData().getValue().getUserBalanceDetails().getBalance(), 0.001);
    }
}
