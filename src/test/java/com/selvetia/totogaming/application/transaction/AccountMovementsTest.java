/*
 * Robolectric tests of withdrawals, the sport-to-casino wallet transfer, transaction histories and
 * transfers between friends, each run for a user signed in fresh under a counter-suffixed name.
 * Screens are opened through drawer menu actions or by calling onItemSelected with items parsed
 * from JSON, then awaited by class. Some paths set the general config to null for the one call, to
 * take the branch used without it. Money effects are checked on the server itself through stand(),
 * which fund and balance build on. settle() and idleUntil drive the main looper while background
 * requests run.
 */
package com.selvetia.totogaming.application.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.totogaming.application.deposit.methods.DepositMethodsFragment;
import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.transfercasino.history.TransferToCasinoHistoryFragment;
import com.selvetia.totogaming.application.transfercasino.history.TransferToCasinoHistoryViewModel;
import com.selvetia.totogaming.application.transfercasino.transfer.TransferToCasinoFragment;
import com.selvetia.totogaming.application.transfercasino.transfer.TransferToCasinoViewModel;
import com.selvetia.totogaming.application.transfertofriend.TransferToFriendFragment;
import com.selvetia.totogaming.application.withdrawal.WithdrawalMethodsFragment;
import com.selvetia.totogaming.application.withdrawal.WithdrawalPartnerFragment;
import com.selvetia.totogaming.application.withdrawal.WithdrawalPartnerViewModel;
import com.selvetia.totogaming.application.withdrawal.betshoplist.BetShopFragment;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.WithdrawalPaymentFragment;
import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.cash.LayoutCashView;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.MakePaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.binding.ConfirmFriendTransferBinding;
import app.binding.PartnerWithdrawalPaymentBinding;
import app.binding.TransferToCasinoBinding;
import app.binding.TransferToFriendBinding;
import app.core.AppConfig;
import app.session.AppState;
import app.solroto.SolroToFragment;
import screen.CodeFragment;
import stubserver.StubServer;
import transferform.TransferFormFragment;

/**
 * Money moves of a signed-in user. Withdrawal and transaction histories come from the DailyHash-signed client
 * (Payments/) and end in the app's error path; the shop list (AccountService), the wallet transfer (PaymentService) and
 * the transfer to a friend (AccountService) run against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountMovementsTest {

    /**
     * Unknown properties are ignored, so both the short JSON written here and fuller server
     * answers map onto the app's model classes.
     */
    private static final ObjectMapper JSON = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    /**
     * Bumped in every setup to make names and numbers unique. For example, 1 gives the user mover1
     * with phone +254713000001; at 10 and above the number gets one digit longer.
     */
    private static int users;

    private StubServer server;
    private MainActivity main;
    private String token;

    /**
     * The session is made through GuestMain, and the user's token is kept for the direct server
     * calls.
     */
    @Before
    public void signIn() throws Exception {
        server = GuestMain.server();
        users++;
        main = GuestMain.signIn(server, "mover" + users, "+25471300000" + users);
        // Read after sign-in, when the stored user data holds the token.
        token = AppConfig.getInstance().getUserData().getToken();
    }

    @After
    public void signOut() {
        // lets a shown message time out: MessageDisplay shows one at a time (a static flag its dismissal clears)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Runs after the 10-second idle above, so no message is still showing.
        GuestMain.signOut();
    }

    /**
     * Looks in the activity's fragment manager; null when no fragment of that type is present.
     */
    private <T> T find(Class<T> type) {
        return GuestMain.findFragment(main.getSupportFragmentManager(), type, false);
    }

    /**
     * For a fragment, waits until it exists and has a view; any other type only needs to be found.
     * The assert's message names the missing class.
     */
    private <T> T await(Class<T> type) throws InterruptedException {
        // find is called again inside the condition, so each poll sees the current state.
        GuestMain.idleUntil(() -> find(type) != null && (!(find(type) instanceof Fragment) || ((Fragment) find(type)).getView() != null));
        T found = find(type);
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    /**
     * Generic only by cast: the caller's variable type picks the binding class, and a non-matching
     * type fails at that assignment.
     */
    private static <B extends ViewDataBinding> B binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.getView());
    }

    /**
     * Depth-first and pre-order, including the root itself; returns the first match, or null when
     * no view in the tree matches.
     */
    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Idles a little while a background call fails before it leaves (the DailyHash path posts nothing to wait for). */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 50 ms, about one second of real time, with the main looper drained each
        // round so that callbacks posted by background threads run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Posts straight to the server with the given token in the ClientToken header and returns the
     * Data node, or null when the answer has none.
     */
    private JsonNode stand(String path, String body, String clientToken) throws Exception {
        return JSON.readTree(GuestMain.post(server, path, "application/json", body, "ClientToken", clientToken)).get("Data");
    }

    private String texts() {
        // The collected texts are joined into one String, so the checks below are substring
        // matches.
        return GuestMain.texts(main.getWindow().getDecorView()).toString();
    }

    /** Opens a screen the way the deposit methods screen does without a general config (that branch picks by item id). */
    private void selectDepositMethodWithoutConfig(DepositItem item) throws InterruptedException {
        // The menu action opens the deposit methods screen.
        main.onMenuAction(R.id.action_deposit);
        DepositMethodsFragment methods = await(DepositMethodsFragment.class);
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        // Nulled for this call only, so onItemSelected takes the branch that picks the screen by
        // item id.
        AppConfig.getInstance().setGeneralConfig(null);
        methods.onItemSelected(item);
        // Restored right after, so later steps run with the signed-in config.
        AppConfig.getInstance().setGeneralConfig(config);
    }

    /** Withdrawal in cash at a betting shop: the shop list from the stand-in, searched, and the chosen shop's address. */
    @Test
    public void cashWithdrawalPicksABettingShopFromTheOfficeList() throws Exception {
        // The menu action opens the withdrawal methods screen.
        main.onMenuAction(R.id.action_withdrawal);
        WithdrawalMethodsFragment methods = await(WithdrawalMethodsFragment.class);
        // Lets the methods request end before an item is chosen by hand.
        settle();
        // Method 4 with limits 100 to 50000, built from JSON since the list request does not
        // succeed.
        WithdrawalItem cash = JSON.readValue("{\"PartnerPaymentSettingId\":4,\"PaymentSystemId\":4,\"PaymentName\":\"Cash\","
                + "\"Description\":\"Cash at a betting shop\",\"MinWithdrawal\":100,\"MaxWithdrawal\":50000}", WithdrawalItem.class);
        // Without a general config the methods screen opens the older payment screen, which offers the shop list for method 4.
        GeneralConfig config = AppConfig.getInstance().getGeneralConfig();
        AppConfig.getInstance().setGeneralConfig(null);
        // Chosen while the config is null, so the older payment screen opens.
        methods.onItemSelected(cash);
        AppConfig.getInstance().setGeneralConfig(config);
        WithdrawalPaymentFragment payment = await(WithdrawalPaymentFragment.class);
        // The cash layout is found by type within the payment screen.
        LayoutCashView cashView = findView(payment.getView(), LayoutCashView.class);
        assertNotNull(cashView);
        // The first view with a click listener in the cash layout, which opens the shop list.
        View shopField = findClickable(cashView);
        shopField.performClick();
        BetShopFragment shops = await(BetShopFragment.class);
        // Shop 3 is the last one the test checks, so the wait ends once the list is shown.
        GuestMain.idleUntil(() -> texts().contains("Betting shop 3"));
        assertTrue(texts(), texts().contains("Betting shop 1") && texts().contains("Betting shop 3"));
        SearchView search = findView(shops.getView(), SearchView.class);
        // Filters without submitting; the list should then show only matching rows.
        search.setQuery("shop 2", false);
        // Shop 1 disappearing marks that the filter has run.
        GuestMain.idleUntil(() -> !texts().contains("Betting shop 1"));
        assertTrue(texts(), texts().contains("Betting shop 2") && !texts().contains("Betting shop 3"));
        String address = null;
        // Keeps the last text starting with the shop's name, and that full text is what the row
        // shows.
        for (String text : GuestMain.texts(shops.getView())) if (text.startsWith("Betting shop 2")) address = text;
        assertTrue(GuestMain.clickText(shops.getView(), address));
        // Picking a shop closes the list screen.
        GuestMain.idleUntil(() -> find(BetShopFragment.class) == null);
        assertNull(find(BetShopFragment.class));
        // The chosen text now shows inside the cash layout.
        assertTrue(GuestMain.texts(cashView).toString(), GuestMain.texts(cashView).contains(address));
    }

    /**
     * A withdrawal through the method's form (withdrawalMethodsUrl + "withdrawal_1_314.json"). The withdrawable balance
     * the amount is checked against comes from Client/GetClientBalance, signed with DailyHash: it never arrives, so an amount
     * inside the limits ends in the form's commission step, which reads that balance (the app's failure point).
     */
    @Test
    public void withdrawalFormStopsAtTheBalanceFromThePlainClient() throws Exception {
        // The server balance starts at 500, which the last assert compares against.
        GuestMain.deposit(server, 500);
        PartnerWithdrawalPaymentBinding form = openMobileMoneyWithdrawalForm();
        // The limit text built from the chosen item's 50 and 150000.
        assertTrue(texts(), texts().contains("Mobile money: 50 to 150000 per withdrawal."));
        // The first input layout built into the form's detail area is the amount.
        CustomTextInputLayout amount = findView(form.detailLayout, CustomTextInputLayout.class);
        // 20 is below the minimum of 50, so the form posts the range message.
        amount.setText("20");
        GuestMain.idleUntil(() -> amount.getErrTextView().length() > 0);
        // The expected message is the resource formatted with the minimum 50 and the maximum
        // 150000.
        assertEquals(main.getString(R.string.text_valid_amount_string, "50", "150000"), amount.getErrTextView().getText().toString());
        assertTrue(!form.submitButton.isEnabled());
        // 200 lies within the limits. The setText call throws, and its cause is a
        // NullPointerException whose message names clientBalance.
        Throwable thrown = assertThrows(RuntimeException.class, () -> amount.setText("200"));
        assertTrue(String.valueOf(thrown.getCause()), thrown.getCause() instanceof NullPointerException
                && thrown.getCause().getMessage().contains("clientBalance"));
        assertTrue(!form.submitButton.isEnabled());
        // The server still holds the 500, so nothing was withdrawn.
        assertEquals(500, balance("Balance"), 0.001);
    }

    /** Opens the withdrawal form of the stand-in's Mobile money method once its fields are built. */
    private PartnerWithdrawalPaymentBinding openMobileMoneyWithdrawalForm() throws Exception {
        // Same entry as the other withdrawal tests.
        main.onMenuAction(R.id.action_withdrawal);
        WithdrawalMethodsFragment methods = await(WithdrawalMethodsFragment.class);
        // Lets the failing list request end before the item is chosen.
        settle();
        // The methods list (Payments/GetClientPaymentList) is signed with DailyHash too: the stand-in's method is chosen here.
        methods.onItemSelected(JSON.readValue("{\"PartnerPaymentSettingId\":1,\"PaymentSystemId\":1,\"PaymentName\":\"Mobile money\","
                + "\"PaymentSystemName\":\"Mobile money\",\"MinWithdrawal\":50,\"MaxWithdrawal\":150000}", WithdrawalItem.class));
        // Waits for the partner form fragment and takes its data binding.
        PartnerWithdrawalPaymentBinding form = binding(await(WithdrawalPartnerFragment.class));
        // The form's fields are added after the screen opens, so the wait ends once the detail
        // area has children.
        GuestMain.idleUntil(() -> form.detailLayout.getChildCount() > 0);
        return form;
    }

    /**
     * A method with a request endpoint opens its payment page with the order in the "order" query parameter, Base64 of
     * the order text. The withdrawal request is signed with DailyHash: its answer is handed to the form here.
     */
    @Test
    public void withdrawalPaymentPageGetsTheOrderWhole() throws Exception {
        // Opens the form, which sets the withdrawal item in AppState that the next line changes.
        openMobileMoneyWithdrawalForm();
        WithdrawalPartnerFragment partner = find(WithdrawalPartnerFragment.class);
        // With a request endpoint on the item, the payment answer opens the payment page.
        AppState.getInstance().getWithdrawalItem().setRequestEndpoint("withdraw/MobileMoney");
        // The LiveData getter is private, so it is opened by reflection.
        java.lang.reflect.Method result = WithdrawalPartnerViewModel.class.getDeclaredMethod("getPaymentResult");
        result.setAccessible(true);
        ((androidx.lifecycle.MutableLiveData<MakePaymentResponse>) result.invoke(new ViewModelProvider(partner).get(WithdrawalPartnerViewModel.class)))
                .setValue(JSON.readValue("{\"Id\":4242,\"ClientId\":77,\"RealAmount\":250.0}", MakePaymentResponse.class));
        // The payment page opens in answer to the posted result.
        app.withdrawal.WithdrawalFragment page = await(app.withdrawal.WithdrawalFragment.class);
        // The shadow WebView records the URL it was last asked to load.
        String url = shadowOf(findView(page.getView(), android.webkit.WebView.class)).getLastLoadedUrl();
        // getQueryParameter decodes percent-escapes before the Base64 step.
        String order = android.net.Uri.parse(url).getQueryParameter("order");
        // Id 4242 becomes transactionId, ClientId 77 becomes playerId and RealAmount 250.0 becomes
        // amount 250.0; currency comes from AppConfig.
        assertEquals("SERVICE_PROVIDER=1120&playerId=77&transactionId=4242&currency=" + AppConfig.getCurrencyCode() + "&amount=250.0",
                new String(java.util.Base64.getDecoder().decode(order), java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The withdrawal screen keeps its two tabs when its view is made again, as on a return to it. */
    @Test
    public void withdrawalScreenKeepsTwoTabsWhenItsViewIsMadeAgain() throws Exception {
        // The menu action opens the withdrawal screen.
        main.onMenuAction(R.id.action_withdrawal);
        com.selvetia.totogaming.application.withdrawal.WithdrawalFragment screen =
                await(com.selvetia.totogaming.application.withdrawal.WithdrawalFragment.class);
        // Lets the screen's first requests end before its view is rebuilt.
        settle();
        // Detach then attach destroys the view and builds a new one on the same fragment instance.
        main.getSupportFragmentManager().beginTransaction().detach(screen).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(screen).commitNow();
        settle();
        // The rebuilt view still has two tabs.
        assertEquals(2, findView(screen.getView(), com.google.android.material.tabs.TabLayout.class).getTabCount());
    }

    /**
     * Depth-first and pre-order: returns the first view with a click listener, or null when none
     * has one.
     */
    private static View findClickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Withdrawal history tab and its filter; Payments/GetPaymentRequestsNew is signed with DailyHash (error path). */
    @Test
    public void withdrawalHistoryAndFilter() throws Exception {
        // Opens the withdrawal screen, whose history tab is awaited below.
        main.onMenuAction(R.id.action_withdrawal);
        app.transactions.TransactionHistoryFragment history = await(app.transactions.TransactionHistoryFragment.class);
        // The history request fails; settle lets that run out before the filter is used.
        settle();
        View fab = history.getView().findViewById(R.id.fab_withdrawal_filter);
        assertNotNull(fab);
        // The button opens the withdrawal filter screen.
        fab.performClick();
        app.transactions.TransactionFilterFragment filter = await(app.transactions.TransactionFilterFragment.class);
        // Applying the filter closes its screen.
        filter.getView().findViewById(R.id.filterButton).performClick();
        GuestMain.idleUntil(() -> find(app.transactions.TransactionFilterFragment.class) == null);
        assertNull(find(app.transactions.TransactionFilterFragment.class));
        settle();
        // Applying the filter with the failing request leaves the history screen in place.
        assertNotNull(find(app.transactions.TransactionHistoryFragment.class));
    }

    /** Transaction history from the drawer and its filter; Payments/GetTransactionHistoryAll is signed with DailyHash. */
    @Test
    public void transactionHistoryAndFilter() throws Exception {
        // Opened from the drawer.
        main.onMenuAction(R.id.action_transaction);
        TransactionHistoryFragment history = await(TransactionHistoryFragment.class);
        // Tagged leftDrawer by the menu action.
        assertEquals(history, main.getSupportFragmentManager().findFragmentByTag("leftDrawer"));
        settle();
        // Scoped to the history fragment.
        TransactionHistoryViewModel model = new ViewModelProvider(history).get(TransactionHistoryViewModel.class);
        // No transactions are posted, since the list request fails.
        assertNull(model.getTransactionsLiveData().getValue());
        // The failed request reaches the screen as an error.
        GuestMain.idleUntil(() -> model.getErrorLiveData().getValue() != null);
        assertNotNull(model.getErrorLiveData().getValue());
        history.getView().findViewById(R.id.fab_transaction_filter).performClick();
        transactions.filter.TransactionFilterFragment filter = await(transactions.filter.TransactionFilterFragment.class);
        // Applying the filter closes it.
        filter.getView().findViewById(R.id.filterButton).performClick();
        GuestMain.idleUntil(() -> find(transactions.filter.TransactionFilterFragment.class) == null);
        assertNull(find(transactions.filter.TransactionFilterFragment.class));
        settle();
        // Still no data after the filter's request.
        assertNull(model.getTransactionsLiveData().getValue());

        // The device turns while the filter is open: the filter comes back on its defaults.
        history.getView().findViewById(R.id.fab_transaction_filter).performClick();
        // Reopens the filter before the device turns.
        await(transactions.filter.TransactionFilterFragment.class);
        // Recreates the activity as a configuration change would.
        main.recreate();
        settle();
        // The old activity is gone, so the filter is looked up in the new one's fragment manager.
        MainActivity turned = GuestMain.resumedMain();
        transactions.filter.TransactionFilterFragment again = GuestMain.findFragment(turned.getSupportFragmentManager(),
                transactions.filter.TransactionFilterFragment.class, false);
        // The search input shows the first transaction_type entry, its default.
        assertEquals(main.getResources().getStringArray(R.array.transaction_type)[0],
                ((app.binding.TransactionsFilterFragmentBinding) binding(again)).searchInput.getText().toString());
    }

    /**
     * Reads one numeric field of this user's balance from the server; a missing field would throw,
     * not read as zero.
     */
    private double balance(String field) throws Exception {
        return stand("AccountService/GetUserBalance", "{}", token).get(field).asDouble();
    }

    /** Puts money on the user's sport wallet: a deposit with the saved card on the stand-in (token client). */
    private void fund(String clientToken, int amount) throws Exception {
        // Takes the first card attached to that user, so the user needs at least one.
        int card = stand("PaymentService/GetUserAttachedCards", "{}", clientToken).get(0).get("BindingId").asInt();
        // A deposit of the given amount with that card.
        stand("AccountService/MakePayment", "{\"bindingId\":" + card + ",\"amount\":" + amount + "}", clientToken);
    }

    /** Deposit method 16 (PaymentMethod.CASINO_TRANSFER) opens the wallet transfer; its history runs into DailyHash. */
    @Test
    public void walletTransferFromSportToCasinoAndItsHistory() throws Exception {
        // The sport wallet holds 1000 before the transfer.
        fund(token, 1000);
        // Item 16 is chosen with the config nulled, which opens the wallet transfer.
        selectDepositMethodWithoutConfig(JSON.readValue("{\"PartnerPaymentSettingId\":16,\"PaymentSystemId\":16,"
                + "\"PaymentName\":\"Casino\",\"Description\":\"Casino wallet\"}", DepositItem.class));
        TransferToCasinoFragment transfer = await(TransferToCasinoFragment.class);
        TransferToCasinoBinding form = binding(transfer);
        TransferToCasinoViewModel model = new ViewModelProvider(transfer).get(TransferToCasinoViewModel.class);
        // Waits until loading has returned to false before typing.
        GuestMain.idleUntil(() -> Boolean.FALSE.equals(model.getLoadingLiveData().getValue()));
        // The screen starts from the casino wallet, which is empty here.
        form.amountInputLayout.setText("300");
        // The casino wallet is empty, so 300 cannot be sent from it.
        GuestMain.idleUntil(() -> form.amountInputLayout.getErrTextView().length() > 0);
        assertEquals(main.getString(R.string.error_insufficient_funds), form.amountInputLayout.getErrTextView().getText().toString());
        assertTrue(!form.submitButton.isEnabled());

        // Tapping the amount input opens the dialog for choosing the source wallet.
        form.amountInput.performClick();
        GuestMain.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog from = (AlertDialog) ShadowDialog.getLatestDialog();
        // Choosing the first entry switches the source, after which the same 300 enables submit.
        from.getListView().performItemClick(null, 0, 0);
        GuestMain.idleUntil(form.submitButton::isEnabled);
        assertTrue(texts(), form.submitButton.isEnabled());
        // An emptied field, or a lone decimal point, leaves no amount to send.
        for (String partial : new String[] {"", "."}) {
            form.amountInputLayout.setText(partial);
            GuestMain.idleUntil(() -> !form.submitButton.isEnabled());
            assertTrue(partial, !form.submitButton.isEnabled());
        }
        // Puts back a valid amount before submitting.
        form.amountInputLayout.setText("300");
        GuestMain.idleUntil(form.submitButton::isEnabled);
        form.submitButton.performClick();
        // A successful transfer closes the screen.
        GuestMain.idleUntil(() -> find(TransferToCasinoFragment.class) == null);
        assertNull(find(TransferToCasinoFragment.class));
        // 1000 minus the 300 sent leaves 700 in Balance, and the 300 arrive in TransferBalance.
        assertEquals(700, balance("Balance"), 0.001);
        assertEquals(300, balance("TransferBalance"), 0.001);

        // Nothing in the app opens the transfer history: shown here as a screen of its own.
        TransferToCasinoHistoryFragment history = TransferToCasinoHistoryFragment.newInstance();
        // commitNow creates the view at once, so the view model can be read on the next line.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content_holder_full, history).commitNow();
        TransferToCasinoHistoryViewModel historyModel = new ViewModelProvider(history).get(TransferToCasinoHistoryViewModel.class);
        // Loading returning to false shows that the failing history request has ended.
        GuestMain.idleUntil(() -> Boolean.FALSE.equals(historyModel.getLoadingLiveData().getValue()));
        assertEquals(Boolean.FALSE, historyModel.getLoadingLiveData().getValue());
    }

    /** Transfer to a friend with the agreement, the pending row in the history, and the sender's cancel. */
    @Test
    public void transferToAFriendAndCancelIt() throws Exception {
        // The sender holds 1000 before the transfer.
        fund(token, 1000);
        // The friend is registered and logged in straight on the server; only the friend's id is
        // needed.
        GuestMain.post(server, "Client/Register", "application/json", "{\"UserName\":\"friend" + users + "\",\"Password\":\"secret1\","
                + "\"Email\":\"friend" + users + "@example.com\",\"MobileNumber\":\"+25471400000" + users + "\"}");
        long friendId = JSON.readTree(GuestMain.post(server, "Client/Login", "application/json", "{\"ClientIdentifier\":\"friend" + users
                + "\",\"Password\":\"secret1\"}")).get("ResponseObject").get("id").asLong();
        main.onMenuAction(R.id.action_to_friend);
        await(TransferToFriendFragment.class);
        TransferFormFragment formTab = await(TransferFormFragment.class);
        TransferToFriendBinding form = binding(formTab);
        // The phone field takes the friend's numeric id.
        form.amountInputLayout.setText("200");
        form.phoneLayout.setText(String.valueOf(friendId));
        // The toggle must be checked before confirm can be pressed.
        form.toggle.setChecked(true);
        GuestMain.idleUntil(form.confirmButton::isEnabled);
        // Lets pending calls end before the agreement opens.
        settle();
        // Tapping the hint opens the agreement dialog.
        form.hintText.performClick();
        agreement.AgreementFragment agreementText = await(agreement.AgreementFragment.class);
        // The agreement text contains the amount from the form.
        assertTrue(GuestMain.texts(agreementText.getView()).toString(),
                GuestMain.texts(agreementText.getView()).toString().contains("Transfer of 200 KES between"));
        // dismissNow removes the dialog synchronously, so the confirm tap reaches the form.
        agreementText.dismissNow();

        form.confirmButton.performClick();
        // Confirming opens the friend-transfer history.
        SolroToFragment history = await(SolroToFragment.class);
        GuestMain.idleUntil(() -> GuestMain.texts(history.getView()).contains(main.getString(R.string.text_pending)));
        assertTrue(GuestMain.texts(history.getView()).toString(), GuestMain.texts(history.getView()).contains(main.getString(R.string.text_pending)));
        // 1000 minus the pending 200 leaves 800 in Balance.
        assertEquals(800, balance("Balance"), 0.001);

        androidx.recyclerview.widget.RecyclerView rows = findView(history.getView(), androidx.recyclerview.widget.RecyclerView.class);
        // The first row is the pending transfer; its binding gives access to the row's buttons.
        app.binding.FriendToSolroToBinding row = DataBindingUtil.getBinding(rows.getChildAt(0));
        // firstButton cancels the sender's own pending transfer.
        row.firstButton.performClick();
        GuestMain.idleUntil(() -> GuestMain.texts(history.getView()).contains(main.getString(R.string.text_canceled)));
        assertTrue(GuestMain.texts(history.getView()).toString(), GuestMain.texts(history.getView()).contains(main.getString(R.string.text_canceled)));
        // The cancel returns the 200, so the balance is back to 1000.
        assertEquals(1000, balance("Balance"), 0.001);

        // A recreated view keeps the two tabs.
        TransferToFriendFragment screen = find(TransferToFriendFragment.class);
        // The form is a tab inside this screen, so the screen is detached from the manager that
        // owns it.
        screen.getParentFragmentManager().beginTransaction().detach(screen).commitNow();
        // The wait confirms that the view is gone before it is built again.
        GuestMain.idleUntil(() -> screen.getView() == null);
        screen.getParentFragmentManager().beginTransaction().attach(screen).commitNow();
        settle();
        // Two tabs after the rebuild.
        assertEquals(2, findView(screen.getView(), com.google.android.material.tabs.TabLayout.class).getTabCount());

        // A dialog the system recreates gets back only its arguments: the agreement text has to be among them.
        agreement.AgreementFragment restored = new agreement.AgreementFragment();
        // Only the arguments bundle is copied, as the system keeps for a recreated dialog.
        restored.setArguments(agreementText.getArguments());
        // showNow adds the dialog at once, so its view exists on the next line.
        restored.showNow(main.getSupportFragmentManager(), null);
        String restoredText;
        // finally dismisses the dialog even if reading the text throws, so it does not stay on
        // screen.
        try {
            // Bound text reaches the views only after pending bindings run.
            DataBindingUtil.getBinding(restored.getView()).executePendingBindings();
            restoredText = GuestMain.texts(restored.getView()).toString();
        } finally {
            restored.dismissNow();
        }
        // The dialog rebuilt from its arguments alone shows the same text.
        assertTrue(restoredText, restoredText.contains("Transfer of 200 KES between"));
    }

    /** The receiver accepts a pending transfer with the passcode the SMS carried. */
    @Test
    public void friendAcceptsTheTransferWithTheSmsPasscode() throws Exception {
        // The sender is registered and logged in straight on the server for its token.
        GuestMain.post(server, "Client/Register", "application/json", "{\"UserName\":\"sender" + users + "\",\"Password\":\"secret1\","
                + "\"Email\":\"sender" + users + "@example.com\",\"MobileNumber\":\"+25471500000" + users + "\"}");
        String sender = JSON.readTree(GuestMain.post(server, "Client/Login", "application/json", "{\"ClientIdentifier\":\"sender" + users
                + "\",\"Password\":\"secret1\"}")).get("ResponseObject").get("Token").asText();
        // The sender holds 1000, enough for the 150 sent.
        fund(sender, 1000);
        // A transfer of 150 from the sender to the signed-in user, with the sender's token.
        stand("AccountService/Tranfer2Friend", "{\"FriendId\":" + AppConfig.getInstance().getUserData().getId() + ",\"Amount\":150}", sender);

        main.onMenuAction(R.id.action_to_friend);
        // The screen opens on the history list.
        SolroToFragment history = await(SolroToFragment.class);
        // Waits until the incoming transfer shows as pending.
        GuestMain.idleUntil(() -> GuestMain.texts(history.getView()).contains(main.getString(R.string.text_pending)));
        androidx.recyclerview.widget.RecyclerView rows = findView(history.getView(), androidx.recyclerview.widget.RecyclerView.class);
        app.binding.FriendToSolroToBinding row = DataBindingUtil.getBinding(rows.getChildAt(0));
        // secondButton accepts the transfer and opens the passcode dialog.
        row.secondButton.performClick();
        CodeFragment code = await(CodeFragment.class);
        // Reads every message the server has queued.
        String outbox = JSON.readTree(GuestMain.post(server, "_stub/outbox", "application/json", "{}")).toString();
        // Matches "Passcode" followed by digits anywhere in the outbox text.
        java.util.regex.Matcher passcode = java.util.regex.Pattern.compile("Passcode (\\d+)").matcher(outbox);
        String last = null;
        while (passcode.find()) last = passcode.group(1);
        ConfirmFriendTransferBinding dialog = binding(code);
        dialog.codeInput.setText(last);
        // The switch must be on before OK sends the code.
        dialog.switchView.setChecked(true);
        code.getView().findViewById(R.id.button_ok).performClick();
        // Waits until the accepted transfer shows as approved.
        GuestMain.idleUntil(() -> GuestMain.texts(history.getView()).contains(main.getString(R.string.text_approved)));
        assertTrue(GuestMain.texts(history.getView()).toString(), GuestMain.texts(history.getView()).contains(main.getString(R.string.text_approved)));
        assertTrue("a received transfer reads as from a friend", GuestMain.texts(history.getView()).contains(main.getString(R.string.text_from_friend)));
        // The receiver was not funded in this test, so the 150 received is the whole balance.
        assertEquals(150, balance("Balance"), 0.001);
    }
}
