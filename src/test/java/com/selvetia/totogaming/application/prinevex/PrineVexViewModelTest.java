/*
 * Draws numbers through the view model and checks them against the game's rules. It then builds a
 * bet request from a slip carrying those numbers, serializes it with Jackson, and compares the
 * resulting JSON array with the drawn list.
 */
package com.selvetia.totogaming.application.prinevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.alleto.JalveDorState;
import app.bet2.BetRequestFactory;

/** The Super Toto draw gives seven different numbers from 1 to 42, and they go out with the bet. */
@RunWith(RobolectricTestRunner.class)
public class PrineVexViewModelTest {

    @Test
    public void drawnNumbersGoOutWithTheBet() throws Exception {
        PrineVexViewModel viewModel = new PrineVexViewModel(RuntimeEnvironment.getApplication());
        viewModel.drawNumbers();
        // Runs pending main-looper tasks, so a result delivered on the main thread is in place
        // before getValue is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> drawn = new ArrayList<>(viewModel.getDrawnNumbersLiveData().getValue());
        // A set of size seven means seven distinct values. A repeated number would shrink the set
        // and fail here.
        assertEquals(7, new HashSet<>(drawn).size());
        for (int number : drawn) {
            assertTrue(number >= 1 && number <= 42);
        }

        JalveDorState slip = new JalveDorState();
        slip.setPrineVexNumbers(drawn);
        ObjectMapper mapper = new ObjectMapper();
        JsonNode request = mapper.readTree(mapper.writeValueAsString(BetRequestFactory.createBetRequest(slip)));
        // Jackson writes the array as [3,17,42] while List.toString gives [3, 17, 42], so a space
        // is added after each comma before comparing. The order of the numbers must match as well.
        assertEquals(drawn.toString(), request.path("SportLotoNumbers").toString().replace(",", ", "));
    }
}
