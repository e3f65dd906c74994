/*
 * Drives the app as a signed-in user through editing a placed express bet. The setup signs in a
 * fresh user, deposits, and places a two-line bet on StubServer, keeping its order ID. One test
 * adds a third event through ChequeRedactManager, submits, checks the server's order and balance,
 * then opens the order's earlier lines. The other test changes the order on the server first and
 * expects the edit to be refused. The page field is set only by firstRow and is read later, so
 * firstRow must run before anything uses page.
 */
package com.selvetia.totogaming.application.redact;

import static com.selvetia.totogaming.application.main.GuestMain.bindingOf;
import static com.selvetia.totogaming.application.main.GuestMain.idle;
import static com.selvetia.totogaming.application.main.GuestMain.texts;
import static com.selvetia.totogaming.application.main.GuestMain.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AbsSpinner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.application.evtavio.EvtaVioViewModel;
import com.selvetia.totogaming.application.main.BetViewModelTest;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;

import java.util.List;

import app.bets.EvtaVioFragment;
import app.binding.EvtaVioChildBinding;
import app.binding.EvtaVioDetailBinding;
import app.evtavio.ui.BetGroupsFragment;
import com.selvetia.totogaming.application.evtavio.details.EvtaVioDetailFragment;
import app.binding.JalveDorChildBinding;
import app.binding.MyBetOrderBinding;
import stubserver.StubServer;

/**
 * A placed bet edited from my bets (ChequeRedactFragment) for a signed-in user with an
 * express placed on the stand-in; and the refusal when the order can no longer be edited.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp", shadows = ChequeRedactFragmentTest.EmptySpinnerShadow.class)
public class ChequeRedactFragmentTest {

    /**
     * Robolectric's spinner reports a selection even when its adapter has no items; a device selects
     * nothing then (the slip's bonus spinner is bound before its options arrive).
     */
    @Implements(AbsSpinner.class)
    public static class EmptySpinnerShadow extends ShadowAbsSpinner {
        /**
         * Robolectric injects the real spinner here, so its adapter can be checked before a
         * selection is forwarded.
         */
        @RealObject
        private AbsSpinner spinner;

        @Implementation
        @Override
        protected void setSelection(int position) {
            // Forwards only positions inside the adapter. With no adapter, or position 0 on an
            // empty adapter (0 < 0 is false), the call is dropped and nothing is selected.
            if (spinner.getAdapter() != null && position < spinner.getAdapter().getCount()) super.setSelection(position);
        }
    }

    /**
     * Static counter that only grows within a run, so each test signs in with a different name and
     * number suffix.
     */
    private static int users;

    private StubServer server;
    private MainActivity main;
    private String express;
    private Fragment page;

    @Before
    public void signInAndBet() throws Exception {
        server = GuestMain.server();
        main = GuestMain.signIn(server, "editor" + ++users, "+25471234570" + users);
        GuestMain.deposit(server, 1000);
        // Places the express with odds 3.01 and 2.34. The returned string is the order ID used to
        // find the order and its card later.
        express = GuestMain.bet(server, "[{\"OddID\":100101,\"Factor\":3.01},{\"OddID\":100301,\"Factor\":2.34}]", 3, 100);
    }

    @After
    public void signOut() {
        GuestMain.signOut();
    }

    @Test
    public void editedBetKeepsItsNumberAndTakesTheAddedEvent() throws Exception {
        ChequeRedactFragment editor = openEditor();
        // Waits for the editor's lines to load before its texts are read, since both original
        // events and their odds are asserted next.
        waitFor(() -> texts(editor.getView()).contains("Harbor City"));
        List<String> shown = texts(editor.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Northbridge FC", "W1", "3.01", "Westfield Rovers", "2.34")));

        // An odd tapped on the events screen the editor opens, then that screen's home button.
        Stake added = BetViewModelTest.stake(100401L, 1004, 1, 2.11);
        // addToCheque must return true. Otherwise the submit below would send the order without
        // the added line, and the later checks would concern the unedited bet.
        assertTrue(ChequeRedactManager.getInstance().addToCheque(added));
        editor.onAction();
        // Lets the editor process the action before its submit button is clicked.
        idle();
        ((JalveDorChildBinding) bindingOf(editor)).submitButton.performClick();
        // The submit is treated as finished once the editor is no longer added.
        waitFor(() -> !editor.isAdded());

        // The order is looked up by the ID returned at setup, which is how the test shows the
        // number was kept after the edit.
        JsonNode order = GuestMain.order(server, express);
        assertTrue(order.toString(), order.path("IsBetPlus").asBoolean());
        assertEquals(3, order.path("C").asInt());
        // 900 out of the 1000 deposited means 100 in all left the account across the bet and its
        // edit.
        assertEquals(900.0, GuestMain.balance(server), 0.001);

        // The edited order's details: its bet-plus button opens the earlier version's lines.
        assertTrue(GuestMain.clickCard(page.getView(), "Order ID: " + express));
        // Clicking the order's card on the open-bets page should put EvtaVioDetailFragment in the
        // full-screen holder.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full) instanceof EvtaVioDetailFragment);
        EvtaVioDetailFragment details = (EvtaVioDetailFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        EvtaVioDetailBinding detailBinding = (EvtaVioDetailBinding) bindingOf(details);
        // The detail list gets its adapter only once the order is shown, so the action button is
        // checked after that.
        waitFor(() -> detailBinding.betList.getAdapter() != null);
        assertTrue(detailBinding.actionButton.isShown());
        detailBinding.actionButton.performClick();
        idle();
        // The action button replaces the details in the same holder, which must now hold
        // BetGroupsFragment.
        Fragment groups = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        assertTrue(String.valueOf(groups), groups instanceof BetGroupsFragment);
        List<String> earlier = texts(groups.getView());
        assertTrue(earlier.toString(), earlier.containsAll(List.of("Northbridge FC", "Harbor City")));
        assertTrue(earlier.toString(), !earlier.contains("Sierra Blanca"));
    }

    @Test
    public void orderThatCanNoLongerBeEditedShowsTheRefusal() throws Exception {
        MyBetOrderBinding row = firstRow();
        // Part of the order is cashed out from another device after the list loaded.
        GuestMain.cashOut(server, express, 30);
        row.cancelButton.performClick();
        // ViewModelProvider keyed on page returns the instance stored for that fragment, so the
        // test reads the page's own error LiveData.
        EvtaVioViewModel viewModel = new ViewModelProvider(page).get(EvtaVioViewModel.class);
        waitFor(() -> viewModel.getErrorLiveData().getValue() != null);
        // The error message must be the app's error_cheque_redact_not_allowed string. The holder
        // must still show my bets, not the editor.
        assertEquals(main.getString(R.string.error_cheque_redact_not_allowed), viewModel.getErrorLiveData().getValue().peekContent().getMessage());
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full) instanceof EvtaVioFragment);
    }

    /** The open-bets page of my bets, and its row of the order. */
    private MyBetOrderBinding firstRow() throws Exception {
        main.onMenuAction(R.id.action_my_bets);
        idle();
        EvtaVioFragment myBets = (EvtaVioFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        // The open-bets page is the first child fragment of my bets. It is kept in the field for
        // the card click and the ViewModel lookup.
        page = myBets.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = ((EvtaVioChildBinding) bindingOf(page)).recyclerView;
        // Exactly one row is expected, because each test's new user has placed only the setup's
        // bet.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1);
        MyBetOrderBinding row = (MyBetOrderBinding) holderBinding(list, 0);
        assertTrue(row.cancelButton.isShown());
        return row;
    }

    /** The edit button of the order's row: BettingService/CouldBetPlusOrder, then the editor. */
    private ChequeRedactFragment openEditor() throws Exception {
        firstRow().cancelButton.performClick();
        // The editor appears only after the server check, so this waits rather than reading the
        // holder at once.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full) instanceof ChequeRedactFragment);
        return (ChequeRedactFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
    }

    private static Object holderBinding(RecyclerView list, int position) throws ReflectiveOperationException {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Reads the holder's private field named binding by reflection. A holder class without it
        // throws NoSuchFieldException, and a position with no laid-out holder leaves holder null.
        java.lang.reflect.Field field = holder.getClass().getDeclaredField("binding");
        field.setAccessible(true);
        return field.get(holder);
    }

}
