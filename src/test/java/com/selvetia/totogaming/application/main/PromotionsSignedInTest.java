/*
 * Drives the signed-in app under Robolectric against a local StubServer and checks the old and new
 * bonus screens, the lottery win popup, the drawer's promotion pages and the jackpot amounts. Each
 * test signs a user in through GuestMain, which sets the server and main fields. The helpers
 * shown, account and client read those fields, so signIn (or at least server()) must run first.
 * Tests open screens by menu action or click and wait with idleUntil for asynchronous loads. They
 * cross-check the UI against the server by posting to its routes directly, and use reflection to
 * reach private bindings and view-model members.
 */
package com.selvetia.totogaming.application.main;

import static com.selvetia.totogaming.application.main.GuestMain.idleUntil;
import static com.selvetia.totogaming.application.main.GuestMain.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.bonus.BonusFragment;
import com.selvetia.totogaming.application.bonus.NewBonusFragment;
import com.selvetia.totogaming.application.bonus.NewBonusViewModel;
import com.selvetia.totogaming.application.referafriend.ReferAFriendFragment;
import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.binding.NewBonusFragmentBinding;
import app.core.AppConfig;
import app.core.AppLiveData;
import app.home.HomeFragment;
import app.jackpot2.JackpotListFragment;
import app.jackpot.JackpotClient;
import app.jackpot.JackpotEntry;
import app.jackpot2.JackpotManager;
import app.util.NumberFormatter;
import app.jalvedor.spinner.BonusTabsFragment;
import app.lottery.ui.LotteryWinDialog;
import app.promo.PromoWebFragment;
import c9.SportAndRollFragment;
import j8.PromoEuroFragment;
import stubserver.StubServer;

/** For a signed-in user: bonuses, lottery win popup, promotion pages, and the jackpot amounts on the home row and the jackpot list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PromotionsSignedInTest {

    /**
     * Null until signIn or GuestMain.server() sets it; every helper that posts reads it.
     */
    private StubServer server;
    private MainActivity main;

    @After
    public void signOut() {
        // Runs after every test, including failed ones, so the next test does not start with the
        // previous user's session.
        GuestMain.signOut();
    }

    /**
     * Creates the server before signing in because GuestMain.signIn needs it. The activity is kept
     * in the field and also returned.
     */
    private MainActivity signIn(String name, String phone) throws Exception {
        server = GuestMain.server();
        main = GuestMain.signIn(server, name, phone);
        return main;
    }

    private Fragment shown() {
        // Null when nothing fills the full-screen holder; the promotion test relies on this after
        // each back press.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
    }

    private String account(String path) {
        // Sends the current user's OAuth access token as a Bearer header; a null user token would
        // throw here.
        try {
            return GuestMain.post(server, path, "application/json", "{}", "Authorization",
                    "Bearer " + AppLiveData.getInstance().getUserToken().getValue().getAccessToken());
        } catch (Exception e) {
            // Wraps the checked exception so this helper can be called inside idleUntil lambdas,
            // which cannot throw it.
            throw new AssertionError(e);
        }
    }

    private String client(String path, String body) throws Exception {
        // Sends the session token from AppConfig in a ClientToken header, the other auth scheme
        // the server accepts.
        return GuestMain.post(server, path, "application/json", body, "ClientToken", AppConfig.getInstance().getUserData().getToken());
    }

    private static Object field(Object owner, String name) throws Exception {
        // Walks from the runtime class up through its superclasses, so inherited private fields
        // are found too. A subclass field shadows a superclass field with the same name.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    // Needed because the bindings and view-model members read this way are
                    // private.
                    field.setAccessible(true);
                    return field.get(owner);
                }
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }

    @Test
    public void oldBonusListShowsTheActiveBonusAndATapCancelsIt() throws Exception {
        signIn("oldbonus", "+254712000701");
        // The old screen is the one offered when the config turns the new bonus off.
        AppConfig.getInstance().getGeneralConfig().setNewBonusEnabled(false);
        // Claims campaign 1 on the server first, so the list loads it already active.
        client("Client/ActivateClientBonusCampaign", "{\"ClientBonusCampaignId\":1}");
        main.onMenuAction(R.id.action_bonus);
        assertTrue(idleUntil(() -> shown() instanceof BonusFragment));
        // The campaign claimed on the server is listed active; a tap on its card cancels it, and the
        // reloaded list shows it cancelled.
        assertTrue(idleUntil(() -> texts(shown().getView()).contains("1000.0")));
        List<String> row = texts(shown().getView());
        // The status text sits just after the "Wagering" label in view order. If the label were
        // missing, indexOf would give -1 and get(0) would check an unrelated text.
        assertEquals(main.getString(R.string.bonus_status_active), row.get(row.indexOf("Wagering") + 1));
        assertTrue(GuestMain.clickCard(shown().getView(), "1000.0"));
        assertTrue(idleUntil(() -> texts(shown().getView()).contains(main.getString(R.string.bonus_status_canceled))));
        // Confirms the cancel reached the server and did not only change the UI, by matching the
        // raw JSON of the bonus list.
        assertTrue(account("AccountService/GetUserBonusesList").contains("\"UBS\":4"));
    }

    @Test
    public void newBonusCampaignsGoThroughThePlainClientAndEndInTheErrorPath() throws Exception {
        signIn("newbonus", "+254712000702");
        main.onMenuAction(R.id.action_bonus);
        assertTrue(idleUntil(() -> shown() instanceof BonusTabsFragment));
        // The tab host's first child fragment is the list of new bonus entries.
        Fragment entries = shown().getChildFragmentManager().getFragments().get(0);
        assertTrue(entries instanceof NewBonusFragment);
        // Using the fragment as owner returns the same view-model instance the fragment itself
        // uses.
        NewBonusViewModel viewModel = new ViewModelProvider(entries).get(NewBonusViewModel.class);
        // Client/GetClientBonusCampaigns is signed with DailyHash, whose key is redacted: the call never
        // leaves the device, the base error handler only clears loading and the list stays empty.
        assertTrue(idleUntil(() -> Boolean.FALSE.equals(viewModel.getLoadingLiveData().getValue())));
        assertNull(viewModel.getEntries().getValue());
        // A claim takes the same path: loading cleared, no success posted, the campaign not active on the server.
        java.lang.reflect.Method claim = NewBonusViewModel.class.getDeclaredMethod("claimBonus", int.class);
        claim.setAccessible(true);
        claim.invoke(viewModel, 1);
        assertTrue(idleUntil(() -> Boolean.FALSE.equals(viewModel.getLoadingLiveData().getValue())));
        assertNull(viewModel.getSuccess().getValue());
        // asInt(-1) yields -1 when the path is absent, so a missing entry fails instead of reading
        // as status 0.
        assertEquals(0, new com.fasterxml.jackson.databind.ObjectMapper().readTree(client("Client/GetClientBonusCampaigns", "{}"))
                .path("ResponseObject").path("Entries").path(0).path("Status").asInt(-1));
        // The trailing comma keeps the match from also hitting ids such as 10 or 12.
        assertFalse(client("Client/GetClientBonusesHistoryNew", "{}").contains("\"ClientBonusId\":1,"));
    }

    @Test
    public void newBonusPeriodPickerLoadsTheLastPeriodItOffers() throws Exception {
        signIn("bonusperiod", "+254712000706");
        main.onMenuAction(R.id.action_bonus);
        assertTrue(idleUntil(() -> shown() instanceof BonusTabsFragment));
        Fragment entries = shown().getChildFragmentManager().getFragments().get(0);
        // getBinding on the fragment's root view recovers the data binding the fragment inflated.
        NewBonusFragmentBinding form = DataBindingUtil.getBinding(entries.getView());
        form.emailInput.performClick();
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ListView periods = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position getCount() - 1 selects the last offered period.
        periods.performItemClick(null, periods.getCount() - 1, periods.getCount() - 1);
        // Lets the dialog's click callback run and write the chosen period into the field.
        GuestMain.idle();
        assertEquals("3 months", form.emailInput.getText().toString());
    }

    @Test
    public void lotteryWinPopsUpOnceAndIsNotShownAgainAfterConfirming() throws Exception {
        server = GuestMain.server();
        // Registers the user on the server before the app signs in, so a win can be attached to
        // that name before MainActivity asks for popups.
        GuestMain.post(server, "Client/Register", "application/json",
                "{\"UserName\":\"lucky\",\"Password\":\"secret1\",\"Email\":\"lucky@example.com\",\"MobileNumber\":\"+254712000703\"}");
        // The returned ticket number is part of the expected dialog text.
        int ticket = server.lotteryWin("lucky", 2, 0);
        signIn("lucky", "+254712000703");
        // MainActivity asks for unseen popups, names the win from lottery/wins.json and shows the dialog.
        assertTrue(idleUntil(() -> lotteryDialog(main) != null));
        LotteryWinDialog dialog = lotteryDialog(main);
        // subList(0, 1) compares only the first text, the win message.
        assertEquals(List.of("You won Car with 12 matches on ticket " + ticket), texts(dialog.getView()).subList(0, 1));
        ((View) field(field(dialog, "binding"), "actionButton")).performClick();
        assertTrue(idleUntil(() -> lotteryDialog(main) == null));
        // The server's unseen list must empty, which proves confirming marked the win as seen.
        assertTrue(idleUntil(() -> account("AccountService/LotteryUnseenPopups").contains("\"Data\":[]")));
        // Marked seen: the next start of the main screen shows no popup.
        MainActivity again = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        // The absence of a dialog cannot be awaited, so this idles long enough for the popup
        // request to finish first.
        GuestMain.idleFor(1000);
        assertNull(lotteryDialog(again));
    }

    private static LotteryWinDialog lotteryDialog(MainActivity activity) {
        // Searches only the activity's top-level fragments and returns null when no win dialog is
        // among them.
        return (LotteryWinDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof LotteryWinDialog).findFirst().orElse(null);
    }

    @Test
    public void promotionPagesOpenFromTheDrawer() throws Exception {
        signIn("promo", "+254712000704");
        // Each row holds the menu id, the exact fragment class expected, the only text the page
        // shows, and the URL its WebView must load.
        Object[][] pages = {
                {R.id.action_kick_win, PromoWebFragment.class, "Kick and win", "https://sportsbook.example/Demos/PromoEuroBig?l=en"},
                {R.id.action_promo_euro, PromoEuroFragment.class, "Group stage promo", "https://sportsbook.example/Demos/PromoEuroBig?l=en"},
                {R.id.action_sport_and_roll, SportAndRollFragment.class, "Sport and roll", "https://sportsbook.example/Demos/PromoEuroBig?l=en"},
                {R.id.action_refer_a_friend, ReferAFriendFragment.class, "Refer a friend", "https://refer.partner.example/en/refer-a-friend"}};
        for (Object[] page : pages) {
            main.onMenuAction((int) page[0]);
            // Compares exact classes, so a subclass of the expected fragment would not pass.
            assertTrue(idleUntil(() -> shown() != null && shown().getClass() == page[1]));
            assertEquals(List.of(page[2]), texts(shown().getView()));
            WebView web = (WebView) field(field(shown(), "binding"), "webView");
            // Robolectric's WebView renders nothing, so the shadow's last loaded URL is the only
            // way to see what the page opened.
            assertEquals(page[3], shadowOf(web).getLastLoadedUrl());
            main.onBackPressed();
            // The holder must be empty before the next row, or shown() would still return the
            // previous page.
            assertTrue(idleUntil(() -> shown() == null));
        }
    }

    @Test
    public void jackpotListKeepsShowingArmenianFormattedAmountsWhenTheFeedUpdatesThem() throws Exception {
        signIn("jackpot", "+254712000705");
        assertTrue(idleUntil(() -> AppLiveData.getInstance().getJackpots().getValue() != null));
        // HomeFragment sits one level down, as a child of a top-level fragment; get() throws if it
        // is not there.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream().flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // The home row (JackpotHolder) shows the amount the jackpot socket's entries gave; the list loaded
        // over REST carries none of its own.
        assertTrue(idleUntil(() -> JackpotClient.getInstance().getEntries() != null));
        // The expected text comes from the same formatter applied to the socket's first entry, not
        // from a hard-coded string.
        String mega = NumberFormatter.formatArmenian(JackpotClient.getInstance().getEntries().get(0).getRate());
        assertTrue(idleUntil(() -> texts(home.getView().findViewById(R.id.jackpot_recycle)).contains(mega)));
        // A bet raises the pool: the socket sends new entries and a status frame; the list that frame's
        // reload publishes keeps the new amount, and the row shows it.
        List<JackpotResponse> loaded = AppLiveData.getInstance().getJackpots().getValue();
        List<JackpotEntry> before = JackpotClient.getInstance().getEntries();
        GuestMain.deposit(server, 1000);
        // The bet makes the jackpot socket send new entries, which the wait below detects.
        GuestMain.bet(server, "[{\"OddID\":100401,\"Factor\":2.11}]", 1, 50);
        assertTrue(idleUntil(() -> JackpotClient.getInstance().getEntries() != before));
        String raised = NumberFormatter.formatArmenian(JackpotClient.getInstance().getEntries().get(0).getRate());
        assertTrue(idleUntil(() -> AppLiveData.getInstance().getJackpots().getValue() != loaded
                && NumberFormatter.formatArmenian(AppLiveData.getInstance().getJackpots().getValue().get(0).getAmount()).equals(raised)));
        assertTrue(idleUntil(() -> texts(home.getView().findViewById(R.id.jackpot_recycle)).contains(raised)));
        home.onJackpotClick(1);
        // The jackpot list opens in the child event container, not in the full-screen holder.
        assertTrue(idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.event_child_container) instanceof JackpotListFragment));
        View list = main.getSupportFragmentManager().findFragmentById(R.id.event_child_container).getView();
        // The jackpot socket's entries carry the amounts; MainActivity's listener applies them to the
        // list, which shows them "hy"-formatted (grouped with U+00A0) and, on the next update, reads the
        // shown text back as the animation's start value.
        assertTrue(idleUntil(() -> JackpotClient.getInstance().getEntries() != null));
        // Matches two digits, a no-break space, three digits and two decimals, so only amounts
        // from 10 000.00 to 99 999.99 count.
        String grouped = "\\d{2}\u00A0\\d{3}\\.\\d{2}";
        // Applying the amounts directly puts the socket's values on the list without waiting for
        // another socket update.
        JackpotManager.getInstance().applyAmounts(AppLiveData.getInstance().getJackpots().getValue(), JackpotClient.getInstance().getEntries());
        assertTrue(idleUntil(() -> texts(list).stream().filter(text -> text.matches(grouped)).count() >= 2));
        List<String> shown = texts(list);
        // A second apply with identical entries must leave every text unchanged. This shows the
        // grouped text read back as the start value parses to the same amount.
        JackpotManager.getInstance().applyAmounts(AppLiveData.getInstance().getJackpots().getValue(), JackpotClient.getInstance().getEntries());
        GuestMain.idle();
        assertEquals(shown, texts(list));
    }

}
