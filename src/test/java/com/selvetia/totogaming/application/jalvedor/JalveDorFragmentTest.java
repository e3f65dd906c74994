/*
 * Drives the bet slip through the UI of a signed-in MainActivity and checks the outcome by
 * querying the account endpoints of the run's shared StubServer directly. Each test starts in
 * signIn, which registers a new numbered user, deposits 500 and keeps the decor view as the root
 * for text searches; signOut clears bonus rules, the slip and the session. Tests add a stake with
 * tapStake, then reach the slip with openSlip or placeFromSlip and read its pages' data bindings
 * by reflection. openSlip pauses the choreographer, so every later wait goes through step, and the
 * choreographer stays paused until signOut.
 */
package com.selvetia.totogaming.application.jalvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.application.insufficentfunds.InsufficientFundsViewModel;
import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.bet.bonus.BonusRule;
import com.selvetia.totogaming.model.rest.data.response.bet.bonus.Rule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.alleto.JalveDorManager;
import app.alleto.JalveDorState;
import app.bet.PendingBet;
import app.base.ui.BaseBottomSheetDialog;
import app.base.ui.BaseFragment;
import app.binding.DialogBottomSheetInsufficientFundsBinding;
import app.binding.JalveDorChildBinding;
import app.binding.JalvedorMatchSingleItemBinding;
import app.core.AppConfig;
import app.core.AppPreferences;
import app.home.animation.BetAnimationFragment;
import app.jalvedor.DoubleJalveDorFragment;
import app.jalvedor.model.BonusEntry;
import app.jalvedor.spinner.TabKey;
import insufficientfunds.ui.InsufficientFundsDialog;
import stubserver.StubServer;

/**
 * Bets placed from the events and bet-slip tabs of a signed-in user with 500 on the account.
 * Opening the slip with stakes plays the app's endless tutorial animation, so from then on the main
 * looper is driven in bounded steps (choreographer paused, the clock moved 50 ms at a time) instead of
 * being idled to the end.
 */
@RunWith(RobolectricTestRunner.class)
public class JalveDorFragmentTest {

    /**
     * Parses the bodies returned by account().
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    /**
     * Static, so it counts across all tests of the run: the server is shared, so each test needs a
     * new login and phone, e.g. the first test gets "slip1" and "+254799000001".
     */
    private static int users;

    private StubServer server;
    private MainActivity main;
    private View root;
    private String login;
    private String token;

    @Before
    public void signIn() throws Exception {
        // Robolectric's spinner shadow reports a selection even with no items; the real spinner does not.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        server = GuestMain.server();
        // Set once the server's base URL is known and before signIn builds MainActivity.
        System.setProperty("double_dooble.url", server.baseUrl() + "android/sportsbook/double_dooble/");
        login = "slip" + ++users;
        main = GuestMain.signIn(server, login, "+25479900000" + users);
        // Read after signIn has stored the user data; account() sends it as a Bearer token.
        token = AppConfig.getInstance().getUserData().getToken();
        // Every balance expected below starts from this 500.
        GuestMain.deposit(server, 500);
        root = main.getWindow().getDecorView();
    }

    @After
    public void signOut() {
        // Runs before signOut so the next test's slip starts with no rules and no stakes, which
        // tapStake relies on when it waits for a count of exactly 1.
        AppConfig.getInstance().setBonusRules(null);
        JalveDorManager.getInstance().clearAll();
        // The condition is true at once, so this runs a single 50 ms slice that delivers what
        // clearAll posted while the choreographer is still paused.
        step(() -> true);
        ShadowChoreographer.setPaused(false);
        GuestMain.signOut();
    }

    @Test
    public void singleBetIsPlacedFromTheSlip() throws Exception {
        tapStake("3.01");
        placeFromSlip("100");
        // The slip's stake count falling to 0 is the sign that the server accepted the bet.
        assertTrue("the slip empties once the bet is accepted", step(() -> JalveDorManager.getInstance().getBetCount() == 0));

        JsonNode orders = account("AccountService/GetUserOrders").get("Data");
        assertEquals(1, orders.size());
        assertEquals(100, orders.get(0).get("BA").asDouble(), 0.001);
        // The possible win is 100 × 3.01 = 301, and the balance check below is 500 − 100 = 400.
        assertEquals(301, orders.get(0).get("CW").asDouble(), 0.001);
        assertEquals(400, account("AccountService/GetUserBalance").get("Data").get("Balance").asDouble(), 0.001);
    }

    @Test
    public void aLonePointTypedAsTheStakeAmountCountsAsZero() throws Exception {
        tapStake("3.01");
        RecyclerView list = openSlip().list;
        // The row is built and bound by the slip's own adapter: the paused frames leave the list unlaid.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        // The holder class itself declares the binding field, so its own class is passed to
        // bindingOf.
        EditText amount = ((JalvedorMatchSingleItemBinding) bindingOf(row, row.getClass())).amountInput;
        amount.setText(".");
        step(() -> true);
        // The lone point is cleared from the field, and the stake stays in the slip with a count
        // of 1.
        assertEquals("", amount.getText().toString());
        assertEquals(1, JalveDorManager.getInstance().getBetCount());
    }

    @Test
    public void quickBetPlacesTheStoredAmountOnALongPress() throws Exception {
        // The quick-bet setting (amount 25, switched on) as the settings screen stores it.
        AppPreferences.setMelveDorStake(new PendingBet("25", true));
        openTournament("2.34");
        View stake = GuestMain.findText(root, "2.34");
        while (!stake.isLongClickable()) stake = (View) stake.getParent();
        assertTrue(stake.performLongClick());
        // The choreographer is not paused in this test, so GuestMain.idleUntil is enough; the
        // checked exception from account() is wrapped because a BooleanSupplier cannot throw it.
        assertTrue("MakeBet went through", GuestMain.idleUntil(() -> {
            try {
                return account("AccountService/GetUserOrders").get("Data").size() == 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        // The bet went straight to the server without staying in the slip; it holds the stored 25,
        // leaving 500 − 25 = 475.
        assertEquals(0, JalveDorManager.getInstance().getBetCount());
        assertEquals(25, account("AccountService/GetUserOrders").get("Data").get(0).get("BA").asDouble(), 0.001);
        assertEquals(475, account("AccountService/GetUserBalance").get("Data").get("Balance").asDouble(), 0.001);
    }

    @Test
    public void multipliedWinOpensTheDoubleDoobleOffer() throws Exception {
        // Called before the bet is placed; the text checked below doubles the possible win of 301
        // (100 at 3.01) to 602.
        server.doubleDooble(login, 2);
        tapStake("3.01");
        placeFromSlip("100");
        // The dialog is looked up again on every poll because it may not be added yet.
        assertTrue("the offer opens", step(() -> dialog(DoubleJalveDorFragment.class) != null
                && GuestMain.texts(dialog(DoubleJalveDorFragment.class).getDialog().getWindow().getDecorView()).contains("Double Dooble")));
        View offer = dialog(DoubleJalveDorFragment.class).getDialog().getWindow().getDecorView();
        assertTrue(GuestMain.texts(offer).contains("Your possible win of 301 " + AppConfig.getCurrencyCode() + " is now 602 " + AppConfig.getCurrencyCode() + "."));
    }

    @Test
    public void betOverTheBalanceOffersAQuickTopUpFromTheCasinoWallet() throws Exception {
        // 200 of the 500 moved to the casino wallet: 300 left for sport.
        assertTrue(GuestMain.post(server, "PaymentService/TransferAmount", "application/json", "{\"amount\":200,\"ExternalUserCode\":0}",
                "Authorization", "Bearer " + token).contains("\"Result\":1"));
        tapStake("3.01");
        // 400 is more than the 300 left for sport, so the bet cannot go through.
        placeFromSlip("400");
        // The fragment can be found before its view is created, so the test waits for both.
        assertTrue("the quick top-up opens", step(() -> dialog(InsufficientFundsDialog.class) != null
                && dialog(InsufficientFundsDialog.class).getView() != null));
        DialogFragment topUp = dialog(InsufficientFundsDialog.class);
        // The bound card is offered first: its top-up (Payments/PayDepositByBinding) is signed with the redacted
        // DailyHash key, so it ends in the app's error path before it leaves the device and the sheet stays.
        assertTrue(GuestMain.texts(topUp.getView()).stream().anyMatch(text -> text.startsWith("4111********")));
        // The dialog is passed as the owner, so the model is scoped to the sheet, and its loading
        // state shows when the click below has run its course.
        InsufficientFundsViewModel topUpModel = new ViewModelProvider(topUp).get(InsufficientFundsViewModel.class);
        assertTrue(findButton(topUp.getView()).performClick());
        // Boolean.FALSE.equals also covers a loading value that is still null.
        assertTrue(step(() -> Boolean.FALSE.equals(topUpModel.getLoadingLiveData().getValue())));
        // After the failed card top-up the balance is still 300 and the sheet is still added.
        assertEquals(300, account("AccountService/GetUserBalance").get("Data").get("Balance").asDouble(), 0.001);
        assertTrue(topUp.isAdded());
        // The second tab moves money from the casino wallet (PaymentService/TransferAmount).
        DialogBottomSheetInsufficientFundsBinding binding = (DialogBottomSheetInsufficientFundsBinding) bindingOf(topUp, BaseBottomSheetDialog.class);
        binding.tabLayout.getTabAt(1).select();
        binding.amountLayout.getEditText().setText("200");
        // Lets the typed amount reach the sheet before its button is clicked.
        step(() -> true);
        assertTrue(findButton(topUp.getView()).performClick());
        assertTrue("the casino money is moved to the sport account", step(() -> {
            try {
                // 300 + 200 moved in = 500; the exact comparison holds because both amounts are
                // whole numbers.
                return account("AccountService/GetUserBalance").get("Data").get("Balance").asDouble() == 500;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        assertEquals(0, account("AccountService/GetUserBalance").get("Data").get("TransferBalance").asDouble(), 0.001);
        assertTrue("the sheet closes", step(() -> dialog(InsufficientFundsDialog.class) == null));
        // The stake is still in the slip: topping up does not place the bet.
        assertEquals(1, JalveDorManager.getInstance().getBetCount());
    }

    @Test
    public void theDefaultBonusIsPickedWhenTheOptionsFirstArrive() throws Exception {
        tapStake("3.01");
        openSlip();
        // The slip's second page is the express one.
        JalveDorChildBinding express = page(1);
        // The express tab's options: a cashback and, sorted last, the bonus the server flags as default.
        new ViewModelProvider(main).get(JalveDorViewModel.class).getSelectedBetsLiveData()
                .setValue(List.of(bonus(2, 1.1f, false), bonus(1, 1.05f, true)));
        step(() -> true);
        assertEquals(1, JalveDorState.getInstance().getSelectedBonusType());
        // The spinner's position 1 is that same default entry, the second in the list set above.
        assertEquals(1, express.header.leftView.spinner.getSelectedItemPosition());
    }

    @Test
    public void thePossibleWinTakesTheFactorOfTheSelectedBonus() throws Exception {
        tapStake("3.01");
        openSlip();
        JalveDorChildBinding express = page(1);
        // The amount is typed before the bonus options arrive, so the possible win is worked out
        // again when they come.
        express.header.headerView.inputEdit.setText("100");
        step(() -> true);
        new ViewModelProvider(main).get(JalveDorViewModel.class).getSelectedBetsLiveData()
                .setValue(List.of(bonus(2, 1.05f, false), bonus(1, 1.1f, true)));
        step(() -> true);
        // 100 at odds of 3.01 with the selected bonus's factor of 1.1, not the cashback's 1.05.
        assertTrue(GuestMain.texts(express.getRoot()).contains("Possible winning: 331.1 " + AppConfig.getCurrencyCode()));
    }

    @Test
    public void aPickedBonusStaysSelectedWhenTheSlipStateChanges() throws Exception {
        // Four bonus rules that a single stake of odds 3.01 and a stake of 100 qualify for.
        AppConfig.getInstance().setBonusRules(List.of(rule(1, 1.05), rule(2, 1.1), rule(4, 1.2), rule(5, 1.3)));
        tapStake("3.01");
        openSlip();
        JalveDorChildBinding express = page(1);
        express.header.headerView.inputEdit.requestFocus();
        express.header.headerView.inputEdit.setText("100");
        // The four rules are offered only after the amount is entered; waiting for all four
        // ensures the spinner holds them before it is searched.
        assertTrue(step(() -> express.header.leftView.spinner.getCount() == 4));
        int lottery = -1;
        // The spinner's order need not match the order of the rules, so the position of id 4 is
        // looked up.
        for (int i = 0; i < 4; i++) {
            if (((TabKey) express.header.leftView.spinner.getItemAtPosition(i)).getId() == 4) lottery = i;
        }
        express.header.leftView.spinner.setSelection(lottery);
        // The pick is first confirmed in the shared state, so the check after the reload shows
        // that it was kept, not that it was never applied.
        assertTrue(step(() -> JalveDorState.getInstance().getSelectedBonusType() == 4));
        // The slip's state is handed to its tabs again, as the main screen's bet-slip redirect does.
        new ViewModelProvider(main).get(JalveDorViewModel.class).getSelectedStakeLiveData().setValue(JalveDorState.getInstance());
        step(() -> true);
        assertEquals(lottery, express.header.leftView.spinner.getSelectedItemPosition());
        assertEquals(4, JalveDorState.getInstance().getSelectedBonusType());
    }

    /**
     * Builds a rule with one tier for a single odd at the given factor; its bounds (factor 1 to
     * 1000, sum from 1, at least one stake) let one stake at 3.01 with an amount of 100 qualify.
     */
    private static BonusRule rule(int id, double factor) {
        Rule tier = new Rule();
        tier.setOddsCount(1);
        tier.setOddFactor(factor);
        BonusRule rule = new BonusRule();
        rule.setId(id);
        rule.setMinFactor(1);
        rule.setMaxFactor(1000);
        rule.setMinBetSum(1);
        rule.setMinBetStakeCount(1.0);
        rule.setRules(List.of(tier));
        return rule;
    }

    private static BonusEntry bonus(int id, float factor, boolean isDefault) {
        BonusEntry bonus = new BonusEntry();
        bonus.setId(id);
        bonus.setFactor(factor);
        bonus.setDefault(isDefault);
        return bonus;
    }

    /**
     * Searches depth first and returns the first MaterialButton that has a click listener, or
     * null; on the top-up sheet that is its action button.
     */
    private static View findButton(View view) {
        if (view instanceof MaterialButton && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Waits for the league name, opens it, then waits until the odds text is shown.
     */
    private void openTournament(String odds) throws InterruptedException {
        assertTrue(GuestMain.idleUntil(() -> GuestMain.findText(root, "Premier League") != null));
        GuestMain.clickText(root, "Premier League");
        assertTrue(GuestMain.idleUntil(() -> GuestMain.findText(root, odds) != null));
    }

    private void tapStake(String odds) throws InterruptedException {
        openTournament(odds);
        assertTrue(GuestMain.clickText(root, odds));
        // An exact count of 1 holds because signOut empties the slip after each test.
        assertTrue(GuestMain.idleUntil(() -> JalveDorManager.getInstance().getBetCount() == 1));
    }

    /** Opens the slip tab (skipping its tutorial when it shows), types the amount and taps the place button. */
    private void placeFromSlip(String amount) throws Exception {
        JalveDorChildBinding single = openSlip();
        EditText input = single.header.headerView.inputEdit;
        input.requestFocus();
        input.setText(amount);
        // Lets the text change reach the slip before the button is clicked.
        step(() -> true);
        assertTrue(single.submitButton.performClick());
    }

    /** Opens the slip tab, skipping its tutorial when it shows, and gives its single-bet page. */
    private JalveDorChildBinding openSlip() throws Exception {
        // Paused before the tab switch, because switching starts the tutorial animation.
        ShadowChoreographer.setPaused(true);
        main.selectBottomNavItem(R.id.action_jalvedor);
        // The result is ignored because the tutorial may not appear; in that case this waits out
        // the whole 10 s.
        step(() -> tutorial() != null && tutorial().getView() != null);
        if (tutorial() != null) {
            tutorial().getView().findViewById(R.id.skip_tv).performClick();
            // The skip may remove the tutorial or only hide it, so both count as done.
            assertTrue(step(() -> tutorial() == null || tutorial().isHidden()));
        }
        // Page 0 is the single-bet page.
        return page(0);
    }

    /**
     * Posts an empty JSON body with the user's Bearer token and parses the answer.
     */
    private JsonNode account(String path) throws Exception {
        return JSON.readTree(GuestMain.post(server, path, "application/json", "{}", "Authorization", "Bearer " + token));
    }

    /**
     * Looks only at the activity's top-level fragments, not at child fragments.
     */
    private Fragment tutorial() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BetAnimationFragment) return fragment;
        }
        return null;
    }

    /**
     * Returns null until a dialog of that type is added, which is why callers poll it inside step.
     */
    private DialogFragment dialog(Class<? extends DialogFragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return (DialogFragment) fragment;
        }
        return null;
    }

    /**
     * Fails with the found fragment in the message when the content holder is not the slip; pages
     * are taken in the order the slip's child manager lists them.
     */
    private JalveDorChildBinding page(int index) throws Exception {
        Fragment slip = main.getSupportFragmentManager().findFragmentById(R.id.content_holder);
        assertTrue(String.valueOf(slip), slip instanceof JalveDorFragment);
        Fragment page = slip.getChildFragmentManager().getFragments().get(index);
        return (JalveDorChildBinding) bindingOf(page, BaseFragment.class);
    }

    /**
     * Reads the field declared on exactly the given class, not on its superclasses, so callers
     * must pass the class that declares it.
     */
    private static Object bindingOf(Object owner, Class<?> base) throws ReflectiveOperationException {
        java.lang.reflect.Field field = base.getDeclaredField("binding");
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Runs the main looper 50 ms of clock at a time while background threads answer, until the condition holds (about 10 s at most). */
    private static boolean step(BooleanSupplier condition) {
        // 200 rounds of 50 ms on the looper clock plus 50 ms of real sleep come to about 10 s;
        // moving the clock a slice at a time keeps the endless animation from holding the looper.
        // The condition is checked after each slice, so with () -> true one slice runs and it
        // returns.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and reports that the condition did not hold.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
