package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Job 46: the balance tracker reads the signed-in user's balance (token client) into the user data.
 * The app's own login cannot finish (DailyHash), so the user and token come from the stand-in directly.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceTrackerTest {

    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(0);
        UserData user = GuestMain.session(server, "kim", "+254712345679");
        assertTrue(GuestMain.post(server, "Payments/CreateDepositRequest", "application/json",
                "{\"PaymentSystemId\":1,\"Amount\":500}", "ClientToken", user.getToken()).contains("\"ResponseCode\":0"));
    }

    @After
    public void signOut() {
        SportsRepository.getInstance().flushUpdates();
        GuestMain.signOut();
        server.stop();
    }

    @Test
    public void balanceIsReadIntoTheUserData() throws Exception {
        SportsRepository.getInstance().stopUpdates();
        GuestMain.idleUntil(() -> AppLiveData.getInstance().getUserData().getValue() != null);
        assertEquals(500, AppLiveData.getInstance().getUserData().getValue().getUserBalanceDetails().getBalance(), 0.001);
    }
}
