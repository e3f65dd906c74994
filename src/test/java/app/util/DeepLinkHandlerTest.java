/*
 * Checks DeepLinkHandler's link types, 1 for a shared slip, 0 for a sports-book page and -1
 * otherwise, and that handling a shared-slip link writes the bet type and stakes into the
 * JalveDorState singleton.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.alleto.JalveDorState;

/** A shared bet-slip link fills the slip state; a sports-book link names the match to open. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {

    @Test
    public void sharedSlipLinkRestoresBetTypeAndStakes() {
        // Each stake parameter is a comma list; the first two have five fields and the third only
        // two, and only the first two are restored.
        String link = "https://sportsbook.example/sharingItems?betType=2&stake1=1001,1,100101,1001,0"
                + "&stake2=1003,2,100304,1004,Half%201&stake3=1005,1";
        assertEquals(1, DeepLinkHandler.getDeepLinkType(link));
        DeepLinkHandler.handleDeepLink(link);

        assertEquals(2, JalveDorState.getInstance().getCurrentBetType());
        List<Stake> stakes = JalveDorState.getInstance().getStakes();
        assertEquals(2, stakes.size());
        assertEquals(100101L, stakes.get(0).getId());
        // A period field of 0 becomes null, while encoded text such as Half%201 is decoded to Half
        // 1.
        assertEquals(0, stakes.get(0).getParentMatchId());
        assertNull(stakes.get(0).getPeriodName());
        // The parent reads 0 for the first stake, whose first and fourth fields are both 1001, and
        // 1003 for the second, whose fields differ; the id comes from the third field.
        assertEquals(1004, stakes.get(1).getMatchId());
        assertEquals(1003, stakes.get(1).getParentMatchId());
        assertEquals("Half 1", stakes.get(1).getPeriodName());
    }

    @Test
    public void sportsBookLinkOpensTheMatchFromTheFragment() {
        String link = "https://sportsbook.example/en/SportsBook/Home#/event/1001";
        assertEquals(0, DeepLinkHandler.getDeepLinkType(link));
        // The match id is the part of the fragment after its last slash.
        assertEquals("1001", DeepLinkHandler.getLastPathSegmentOrSection(link));
        assertEquals(-1, DeepLinkHandler.getDeepLinkType("https://sportsbook.example/other"));
    }
}
