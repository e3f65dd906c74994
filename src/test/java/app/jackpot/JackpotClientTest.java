/*
 * Launches the app against a local StubServer, sets a listener on the JackpotClient singleton and
 * idles the main looper until both an entries frame and a status frame have arrived. It then
 * checks the feed values, fetches the jackpot list through the account service and applies it with
 * JackpotManager, expecting the feed's 30000 to replace the listed 0. The after step disconnects
 * and resets the singleton so its connection and state do not carry into the next test.
 */
package app.jackpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import api.ApiClient;
import app.core.AppLiveData;
import app.core.AppPreferences;
import app.core.SportsRepository;
import app.jackpot2.JackpotManager;
import stubserver.StubServer;

/** The jackpot list (getJackpotDetails) and the live jackpot feed (the stand-in's jackpot socket) reaches the app's listener and amounts. */
@RunWith(RobolectricTestRunner.class)
public class JackpotClientTest {

    private StubServer server;
    /**
     * Written by the listener and read by the waiting test thread, hence volatile.
     */
    private volatile List<JackpotEntry> entries;
    private volatile JackpotStatus status;

    @Before
    public void loadConfig() throws Exception {
        server = StubServer.start(0);
        GuestMain.launch(server);
    }

    @After
    public void stop() {
        JackpotClient.getInstance().disconnect();
        JackpotClient.getInstance().reset();
        server.stop();
    }

    @Test
    public void feedEntriesAndStatusReachTheListener() throws Exception {
        JackpotClient.getInstance().setListener(new JackpotListener() {
            @Override
            public void onStatus(JackpotStatus jackpotStatus) {
                status = jackpotStatus;
            }

            @Override
            public void onEntries(List<JackpotEntry> jackpotEntries) {
                entries = jackpotEntries;
            }
        });
        // Shuts the sports socket and its updates before waiting on the jackpot frames.
        SportsRepository.getInstance().disconnectSocketAndStop();
        GuestMain.idleUntil(() -> entries != null && status != null);

        assertTrue(JackpotClient.getInstance().isActive());
        assertNotNull("no entries frame", entries);
        assertNotNull("no status frame", status);
        assertEquals(3, entries.size());
        assertEquals(30000, entries.get(0).getRate(), 0.001);
        // The client keeps the last entries it delivered, equal to the list the listener received.
        assertEquals(entries, JackpotClient.getInstance().getEntries());
        assertEquals(1, status.getRound());

        List<JackpotResponse> jackpots = ApiClient.getAccountService()
                .getJackpotDetails(314, AppPreferences.getLanguageId(), 0).blockingGet().getData();
        assertEquals("Mega", jackpots.get(0).getLevelName());
        // The list call itself gives 0 for the first level; the 30000 only comes from the feed.
        assertEquals(0, jackpots.get(0).getAmount(), 0);
        // After applying, the published first level holds 30000, and the fetched list's second
        // item reads 15000.
        JackpotManager.getInstance().applyAmounts(jackpots, null);
        // Lets the LiveData post on the main looper land before the published value is read.
        GuestMain.idle();
        assertEquals(30000, AppLiveData.getInstance().getJackpots().getValue().get(0).getAmount(), 0.001);
        assertEquals(15000, jackpots.get(1).getAmount(), 0.001);
    }
}
