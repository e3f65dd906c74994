/*
 * Signs a fresh user in on a stub server before each test, deposits 1000, and places an express of
 * 100 and a single of 50. Each test then drives the my-bets screen: its two pages, the history
 * filter, the cash-out dialog, and the bet details with their repeat button. The tests read app
 * state through view bindings and through adapter fields reached by reflection, and compare it
 * with what the stub server reports for the same orders. Cash-outs sent to the server through
 * GuestMain before or during a test act as changes made outside the app. signOut clears the shared
 * slip and the session, so the next test starts empty.
 */
package com.selvetia.totogaming.application.evtavio;

import static com.selvetia.totogaming.application.main.GuestMain.bindingOf;
import static com.selvetia.totogaming.application.main.GuestMain.idle;
import static com.selvetia.totogaming.application.main.GuestMain.texts;
import static com.selvetia.totogaming.application.main.GuestMain.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.evtavio.cashout.CashoutFragment;
import com.selvetia.totogaming.application.evtavio.cashout.CashoutViewModel;
import com.selvetia.totogaming.application.evtavio.details.EvtaVioDetailFragment;
import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBetGroup;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.alleto.JalveDorManager;
import app.bets.EvtaVioFragment;
import app.binding.ConfirmCashoutBinding;
import app.binding.EvtaVioChildBinding;
import app.binding.EvtaVioDetailBinding;
import app.binding.EvtaVioFilterBinding;
import app.binding.OrderTotalBinding;
import app.cashout.ui.CashoutHistoryFragment;
import app.core.AppLiveData;
import app.orderfilter.OrderHistoryFilterFragment;
import stubserver.StubServer;

/**
 * My bets (and the coupon of an existing order) for a signed-in user with money on the
 * stand-in account and two orders placed there: the my-bets pages, the filter, bet details, cash-out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class EvtaVioFragmentTest {

    /**
     * Incremented on every sign-in, so each test gets its own user: the first is punter1 with
     * phone +254712345601.
     */
    private static int users;

    private StubServer server;
    private MainActivity main;
    private String express;
    private String single;
    /**
     * Set by the repeat test, whose open slip keeps the main looper from ever going idle.
     */
    private boolean slipOpened;

    @Before
    public void signInAndBet() throws Exception {
        server = GuestMain.server();
        main = GuestMain.signIn(server, "punter" + ++users, "+25471234560" + users);
        // After the two bets below, the balance is 1000 − 100 − 50 = 850, the base for the
        // balances checked later.
        GuestMain.deposit(server, 1000);
        // The express combines two odds, 3.01 × 2.34 ≈ 7.04, the total odd checked in the bet
        // details.
        express = GuestMain.bet(server, "[{\"OddID\":100101,\"Factor\":3.01},{\"OddID\":100301,\"Factor\":2.34}]", 3, 100);
        single = GuestMain.bet(server, "[{\"OddID\":100401,\"Factor\":2.11}]", 1, 50);
    }

    @After
    public void signOut() {
        // The slip manager is a singleton, so stakes added by the repeat test would otherwise
        // reach the next test.
        JalveDorManager.getInstance().clearAll();
        // Skipped after the slip opened, since idle() waits for the main looper to go idle and
        // that never happens then.
        if (!slipOpened) idle();
        GuestMain.signOut();
    }

    @Test
    public void openBetsOfferCashOutAndTheFilterSearchesTheSettledOnes() throws Exception {
        // Settles the single before the screen opens, so the open page holds only the express and
        // the all page holds only the single.
        GuestMain.cashOut(server, single, 0);
        EvtaVioFragment myBets = openMyBets();
        Fragment open = page(myBets, 0), all = page(myBets, 1);
        waitFor(() -> itemCount(open) == 1 && itemCount(all) == 1);
        List<String> openTexts = texts(open.getView());
        assertTrue(openTexts.toString(), openTexts.contains("Order ID: " + express));
        assertTrue(openTexts.contains(main.getString(R.string.title_new)));
        // 95 is the offer on the express of 100.
        assertTrue(openTexts.contains("Cash out 95 KES"));
        List<String> settled = texts(all.getView());
        assertTrue(settled.toString(), settled.contains("Order ID: " + single));
        assertTrue(settled.contains(main.getString(R.string.cashout_label)));

        // The filter (the fab of the all-bets page): status "Won" finds nothing in the period.
        ((EvtaVioChildBinding) bindingOf(all)).fab.performClick();
        idle();
        // The filter replaces my bets in content_holder_full.
        Fragment filter = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        assertTrue(String.valueOf(filter), filter instanceof OrderHistoryFilterFragment);
        EvtaVioFilterBinding form = (EvtaVioFilterBinding) bindingOf(filter);
        form.statusLayout.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The status dialog's item at position 1 was picked above, and applying reloads the all
        // page with that status.
        form.applyButton.performClick();
        // An empty result must show the no-bets text as well as an empty adapter.
        waitFor(() -> itemCount(all) == 0 && texts(all.getView()).contains(main.getString(R.string.text_no_bets_found)));
        // Applying the filter returns to the my-bets fragment.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full) instanceof EvtaVioFragment);
    }

    @Test
    public void cashOutDialogPaysTheTypedPartAndTheBalanceFollows() throws Exception {
        EvtaVioFragment myBets = openMyBets();
        Fragment open = page(myBets, 0);
        waitFor(() -> itemCount(open) == 2);
        // 47.50 is the offer on the single of 50.
        assertTrue(GuestMain.clickText(open.getView(), "Cash out 47.50 KES"));
        CashoutFragment dialog = cashoutDialog(myBets);
        ConfirmCashoutBinding form = (ConfirmCashoutBinding) bindingOf(dialog);
        // Partial cash-out is on for the user: the amount has to be chosen before confirming.
        assertFalse(form.confirmButton.isEnabled());
        // Focus is given to the field first, as a user typing would, before the text changes.
        form.amountInput.getEditText().requestFocus();
        // A lone separator, as typed on the way to "0.5", is not yet a number.
        form.amountInput.getEditText().setText(".");
        idle();
        assertFalse(form.confirmButton.isEnabled());
        // 20 lies within the 47.50 on offer, so the confirm button turns on.
        form.amountInput.getEditText().setText("20");
        idle();
        assertTrue(form.confirmButton.isEnabled());
        form.confirmButton.performClick();
        // The dialog leaves once the cash-out request has finished.
        waitFor(() -> !dialog.isAdded());

        // The stand-in paid 20 of the 47.50 on offer; the app reloads the list and the balance.
        waitFor(() -> AppLiveData.getInstance().getUserData().getValue() != null
                && Math.abs(AppLiveData.getInstance().getUserData().getValue().getUserBalanceDetails().getBalance() - 870) < 0.001);
        // The wait above expects 850 + 20 = 870. The server also flags the order as partially
        // cashed out.
        assertTrue(GuestMain.order(server, single).path("IsPartialCashout").asBoolean());
        // The list is reloaded: the single's offer is now on what is left of its stake.
        RecyclerView list = ((EvtaVioChildBinding) bindingOf(open)).recyclerView;
        // The new offer is 47.50 − 20 = 27.5. The exact float comparison works because 27.5 is
        // exactly representable.
        waitFor(() -> EvtaVioFragmentTest.<Order>items(list).stream().anyMatch(order -> order.getOrderNumber().equals(single) && order.getCashoutAmount() == 27.5f));
    }

    @Test
    public void cashOutOfAnOrderSettledMeanwhileShowsTheRefusalAndPaysNothing() throws Exception {
        EvtaVioFragment myBets = openMyBets();
        Fragment open = page(myBets, 0);
        waitFor(() -> itemCount(open) == 2);
        assertTrue(GuestMain.clickText(open.getView(), "Cash out 95 KES"));
        CashoutFragment dialog = cashoutDialog(myBets);
        // The view model is taken before confirming, since the dialog is gone by the time its
        // error is read.
        CashoutViewModel viewModel = new ViewModelProvider(dialog).get(CashoutViewModel.class);
        // Settles the express on the server while the dialog is open, so the app's request meets
        // an order that can no longer be cashed out.
        GuestMain.cashOut(server, express, 0); // from another device
        ((ConfirmCashoutBinding) bindingOf(dialog)).confirmButton.performClick();
        waitFor(() -> !dialog.isAdded());
        // The refusal's message is the server's error code.
        assertEquals("CASHOUT_NOT_AVAILABLE", viewModel.getErrorLiveData().getValue().peekContent().getMessage());
        // The balance is 850 + 95 from the server-side cash-out alone, so the refused request
        // added nothing.
        assertEquals(945.0, GuestMain.balance(server), 0.001);
    }

    @Test
    public void betDetailsShowTheLinesAndCashOutHistoryAndRepeatFillsTheSlip() throws Exception {
        // A partial cash-out of 30 before opening gives the details a cash-out history row.
        GuestMain.cashOut(server, express, 30);
        EvtaVioFragment myBets = openMyBets();
        Fragment open = page(myBets, 0);
        waitFor(() -> itemCount(open) == 2);
        assertTrue(GuestMain.clickCard(open.getView(), "Order ID: " + express));
        idle();
        Fragment details = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        assertTrue(String.valueOf(details), details instanceof EvtaVioDetailFragment);
        RecyclerView lines = ((EvtaVioDetailBinding) bindingOf(details)).betList;
        // Five rows: the order total, the cash-out summary, the sport group and the express's two
        // lines.
        waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 5);
        List<BaseResponse> rows = items(lines);
        // 3.01 × 2.34 = 7.0434, within 0.001 of 7.04.
        assertEquals(7.04, ((Order) rows.get(0)).getTotalOdd(), 0.001);
        assertTrue(rows.get(1) instanceof CashoutHistory);
        assertEquals(30.0, ((CashoutHistory) rows.get(1)).getCashoutAmount(), 0.001);
        assertEquals("Football", ((OrderBetGroup) rows.get(2)).getSportName());
        assertEquals("Northbridge FC", ((OrderBet) rows.get(3)).getHomeTeamName());
        assertEquals("Harbor City", ((OrderBet) rows.get(4)).getHomeTeamName());

        // The cash-out summary row opens the history of the order's partial cash-outs.
        ((app.binding.CashoutHistoryBinding) holderBinding(lines, 1)).cashoutButton.performClick();
        idle();
        Fragment history = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        assertTrue(String.valueOf(history), history instanceof CashoutHistoryFragment);
        // Going back re-shows the details, so the row holders read below are bound again.
        main.getSupportFragmentManager().popBackStackImmediate();
        idle();

        // Repeat asks for the order's coupon (BettingService/GetCouponByBetNumber) and puts it on the slip.
        OrderTotalBinding order = (OrderTotalBinding) holderBinding(lines, 0);
        // This button starts the repeat that the comment above describes.
        order.pureWinTaxButton.performClick();
        // The slip tab then opens, whose animation never lets the main looper idle under Robolectric:
        // tasks are run one at a time here.
        slipOpened = true;
        // Stops once both stakes reach the slip, or after 200 rounds. The loop sleeps 50 ms only
        // while the looper is idle and otherwise runs a single task.
        for (int i = 0; i < 200 && JalveDorManager.getInstance().getBetCount() < 2; i++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(50);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Two stakes, one for each line of the express.
        assertEquals(2, JalveDorManager.getInstance().getBetCount());
        List<Long> onSlip = new java.util.ArrayList<>();
        for (Stake stake : JalveDorManager.getInstance().getStakes()) onSlip.add(stake.getId());
        assertTrue(onSlip.toString(), onSlip.containsAll(List.of(100101L, 100301L)));
    }

    private EvtaVioFragment openMyBets() throws Exception {
        // Triggers the same menu action the my-bets item would, then lets the fragment transaction
        // run.
        main.onMenuAction(R.id.action_my_bets);
        idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
        assertTrue(String.valueOf(shown), shown instanceof EvtaVioFragment);
        return (EvtaVioFragment) shown;
    }

    private static Fragment page(EvtaVioFragment myBets, int index) {
        Fragment page = myBets.getChildFragmentManager().getFragments().get(index);
        // Page 0 must be ThreeMonthBetsFragment and page 1 YesterdayBetsFragment, so a changed
        // page order fails here and not in a later assertion.
        assertTrue(String.valueOf(page), index == 0 ? page instanceof ThreeMonthBetsFragment : page instanceof YesterdayBetsFragment);
        return page;
    }

    private static int itemCount(Fragment page) {
        try {
            // bindingOf uses reflection, so its checked exception is rethrown as an assertion
            // failure.
            RecyclerView.Adapter<?> adapter = ((EvtaVioChildBinding) bindingOf(page)).recyclerView.getAdapter();
            // Returns −1 without an adapter, so a wait for 0 items does not pass before the list
            // is set up.
            return adapter == null ? -1 : adapter.getItemCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static CashoutFragment cashoutDialog(EvtaVioFragment myBets) throws InterruptedException {
        // A one-element array lets the lambda hand back the fragment it found.
        CashoutFragment[] dialog = new CashoutFragment[1];
        waitFor(() -> {
            for (Fragment fragment : myBets.getChildFragmentManager().getFragments()) {
                if (fragment instanceof CashoutFragment) dialog[0] = (CashoutFragment) fragment;
            }
            // Also waits for the view, since bindingOf needs it.
            return dialog[0] != null && dialog[0].getView() != null;
        });
        return dialog[0];
    }

    private static Object holderBinding(RecyclerView list, int position) throws ReflectiveOperationException {
        // The position must already be laid out for a holder to be found.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Holders of the app keep their binding in a field named "binding", read here by
        // reflection.
        java.lang.reflect.Field field = holder.getClass().getDeclaredField("binding");
        field.setAccessible(true);
        return field.get(holder);
    }

    /** The rows an adapter of the app keeps in its field "items". */
    @SuppressWarnings("unchecked")
    private static <T> List<T> items(RecyclerView list) {
        // getDeclaredField sees only one class, so each superclass of the adapter is tried in
        // turn.
        for (Class<?> type = list.getAdapter().getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField("items");
                field.setAccessible(true);
                return (List<T>) field.get(list.getAdapter());
            } catch (ReflectiveOperationException e) {
                // look further up
            }
        }
        // Reached when no class in the chain declares the field.
        throw new AssertionError("no items");
    }

}
