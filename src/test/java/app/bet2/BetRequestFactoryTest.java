/*
 * Fills the shared slip manager with three stakes before each test, builds a request from a
 * JalveDorState with BetRequestFactory, serializes it with Jackson and checks its JSON fields by
 * name. Because the manager is a process-wide singleton, the after step clears it and drains the
 * main looper, so no stake or pending update leaks into the next test. Single, express and system
 * slips differ in BetType, SystemIndex and where the amount is carried.
 */
package app.bet2;

import static com.selvetia.totogaming.application.main.BetViewModelTest.stake;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.alleto.JalveDorManager;
import app.alleto.JalveDorState;

/** What MakeBet receives for a single, an express and a system slip. */
@RunWith(RobolectricTestRunner.class)
public class BetRequestFactoryTest {

    private final JalveDorState slip = new JalveDorState();

    @Before
    public void threeStakes() {
        JalveDorManager.getInstance().placeStake(stake(100101L, 1001, 1, 2.0));
        JalveDorManager.getInstance().placeStake(stake(100301L, 1003, 1, 3.0));
        JalveDorManager.getInstance().placeStake(stake(100501L, 1005, 1, 4.0));
        // The 15 set here is the Amount the singles test expects on the first stake of the
        // request.
        JalveDorManager.getInstance().setSingleBetAmount(1002, 15);
        slip.setStakes(JalveDorManager.getInstance().getStakeList());
        // Index 2 is sent only for a system slip; the express request still carries SystemIndex 0.
        slip.setSelectedSystemIndex(2);
    }

    @After
    public void clearSlip() {
        JalveDorManager.getInstance().clearAll();
        // Delivers the slip's pending update before the next test's looper replaces this one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void singlesSendEachStakesOwnAmount() throws Exception {
        // Slip bet type 0 becomes BetType 1 in the request, with each stake carrying its own
        // amount and SystemIndex 0.
        slip.setCurrentBetType(0);
        JsonNode request = json();
        assertEquals(1, request.path("BetType").asInt());
        assertEquals(0, request.path("SystemIndex").asInt());
        assertEquals(15.0, request.path("StakesList").get(0).path("Amount").asDouble(), 0.0);
        assertEquals(3, request.path("StakesList").size());
    }

    @Test
    public void expressAndSystemSendOneAmountAndOnlySystemItsIndex() throws Exception {
        // Slip bet type 1 is sent as BetType 3 and slip bet type 2 as BetType 2, as the assertions
        // below show.
        slip.setCurrentBetType(1);
        slip.setAmount(30);
        JsonNode express = json();
        assertEquals(3, express.path("BetType").asInt());
        assertEquals(0, express.path("SystemIndex").asInt());
        assertEquals(30.0, express.path("BetAmount").asDouble(), 0.0);
        // In an express the amount sits only in BetAmount, so the per-stake Amount is null or
        // absent.
        assertTrue(express.path("StakesList").get(0).path("Amount").isNull()
                || express.path("StakesList").get(0).path("Amount").isMissingNode());

        // Each bet type keeps its own amount.
        slip.setCurrentBetType(2);
        // After the switch to system the amount starts at 0; the express 30 does not carry over.
        assertEquals(0.0, json().path("BetAmount").asDouble(), 0.0);
        slip.setAmount(60);
        JsonNode system = json();
        assertEquals(60.0, system.path("BetAmount").asDouble(), 0.0);
        assertEquals(2, system.path("BetType").asInt());
        assertEquals(2, system.path("SystemIndex").asInt());
        // The third list entry has factor 4.0, the third stake placed, so the list keeps placement
        // order.
        assertEquals(4.0, system.path("StakesList").get(2).path("Factor").asDouble(), 0.0);
    }

    private JsonNode json() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // Round-trips through a string so the test checks the field names and values the
        // serializer writes, not the Java getters.
        return mapper.readTree(mapper.writeValueAsString(BetRequestFactory.createBetRequest(slip)));
    }
}
