/*
 * Robolectric tests of a live match's details screen, most of them end to end. GuestMain starts
 * the main activity against a local server, and the tests walk the events tabs to a match. From
 * there they check pushed odds in the markets list, the live info tracker and live TV moving into
 * picture-in-picture activities, a missing stream's error, the match chat and the super-tip list.
 * The other tests build view models, bindings or a player view directly from hand-made data.
 * Recursive helpers search the view tree for shown stake views, players and web views.
 * GuestMain.signOut runs after every test.
 */
package com.selvetia.totogaming.application.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoCustomView;
import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoPipActivity;
import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;
import com.selvetia.totogaming.application.details.sections.livetv.LiveTvState;
import com.selvetia.totogaming.application.details.sections.livetv.LiveTvViewModel;
import com.selvetia.totogaming.application.details.sections.livetv.PipLiveTvActivity;
import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.rest.data.response.peltalix.PeltaLixMatch;
import com.selvetia.totogaming.model.rest.data.response.peltalix.PeltaLixStake;
import com.selvetia.totogaming.model.rest.data.response.peltalix.PeltaLixStakeType;
import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import app.binding.LiveDetailsBinding;
import app.core.AppLiveData;
import app.jackpot.WebSocketClient;
import app.peltalix.PeltaLixFragment;
import app.session.AppState;
import app.util.StakeProfitUpdater;
import okio.ByteString;
import org.msgpack.jackson.dataformat.MessagePackFactory;
import stubserver.StubServer;

/** A live match's details with pushed odds, live info (match tracker), live TV and the match chat. */
@RunWith(RobolectricTestRunner.class)
public class LiveMatchDetailsTest {

    /**
     * Set only by the tests that start the app against the server; tests that build their objects
     * directly leave both fields unset.
     */
    private StubServer server;
    private MainActivity main;

    /**
     * Runs after every test, including those that never started or signed in to the main activity.
     */
    @After
    public void signOut() {
        GuestMain.signOut();
    }

    /** Opens the live page of the events tab, England, then the match card of the home team; returns the details view. */
    private View openLiveMatch(String homeTeam) throws InterruptedException {
        ((TabLayout) main.findViewById(R.id.tab_layout_events)).getTabAt(1).select();
        // The fragment in the content holder owns the events tabs as child fragments. Index 1 is
        // taken as the live page, matching the tab selected above.
        Fragment events = main.getSupportFragmentManager().findFragmentById(R.id.content_holder);
        View live = events.getChildFragmentManager().getFragments().get(1).getView();
        // The country list fills asynchronously, so the test waits until England is shown before
        // clicking it.
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(live).contains("England")));
        GuestMain.clickText(live, "England");
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(live).contains(homeTeam)));
        // clickCard returns whether a card with that team was found and clicked, so a missing
        // match fails here rather than later.
        assertTrue(GuestMain.clickCard(live, homeTeam));
        View details = main.findViewById(R.id.event_child_container);
        // More than six texts is used as a sign that the details hold content beyond the team
        // name.
        assertTrue("details open", GuestMain.idleUntil(() -> GuestMain.texts(details).contains(homeTeam) && GuestMain.texts(details).size() > 6));
        return details;
    }

    /** The user scrolls the markets up: the app bar holding the match's pages collapses. */
    private static void collapseAppBar(View details) {
        ((AppBarLayout) details.findViewById(R.id.appBarLayout)).setExpanded(false, false);
    }

    /** Name and factor of each stake laid out on screen under the view. */
    private static List<String> shownOdds(View view) {
        List<String> odds = new ArrayList<>();
        collectOdds(view, odds);
        return odds;
    }

    private static void collectOdds(View view, List<String> odds) {
        // Only stake views that are shown and have a non-zero height count, so unlaid or hidden
        // pages add nothing. Each entry is the list of the view's texts turned into a string.
        if (view instanceof StakeView && view.isShown() && view.getHeight() > 0) odds.add(GuestMain.texts(view).toString());
        if (view instanceof ViewGroup) {
            // Recurses into every child, so stake views nested at any depth are collected in child
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectOdds(((ViewGroup) view).getChildAt(i), odds);
        }
    }

    /** The next activity the main screen started of the given class (others, such as a permission request, skipped). */
    private Intent started(Class<?> type) throws InterruptedException {
        // The one-element array lets the lambda store its result, since captured locals must be
        // effectively final.
        Intent[] found = new Intent[1];
        GuestMain.idleUntil(() -> {
            // Drains the started-activity queue until an intent of the wanted class appears.
            // Intents of other classes are consumed on the way and are not returned.
            for (Intent next = shadowOf(main).getNextStartedActivity(); next != null && found[0] == null; next = shadowOf(main).getNextStartedActivity()) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            // If idleUntil gives up, found stays null and the caller's assertNotNull reports the
            // failure.
            return found[0] != null;
        });
        return found[0];
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first, and the first shown view of the type wins. A hidden view of the type is
        // skipped, but its children are still searched.
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        // Null when the subtree holds no shown view of the type.
        return null;
    }

    @Test
    public void pushedOddsShowInTheMarketsList() throws Exception {
        server = GuestMain.server();
        main = GuestMain.start(server);
        View details = openLiveMatch("Redmoor Athletic");
        // The markets are read only after collapsing, because shownOdds counts only stake views
        // that have a height.
        collapseAppBar(details);
        View markets = details.findViewById(R.id.view_pager_periods);
        assertTrue("the markets list is laid out with its odds", GuestMain.idleUntil(() -> !shownOdds(markets).isEmpty()));
        List<String> before = shownOdds(markets);
        // The stand-in moves one stake of the match per tick, not always one of those on screen.
        boolean changed = false;
        // Up to 40 ticks, each followed by up to 10 idle passes 50 ms apart. The wait is therefore
        // bounded at about 20 seconds of sleep.
        for (int tick = 0; tick < 40 && !changed; tick++) {
            server.tickOdds();
            for (int i = 0; i < 10 && !changed; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                // Any difference in the shown list counts as a change, whether a factor changed or
                // the set of shown stakes did.
                changed = !shownOdds(markets).equals(before);
                if (!changed) Thread.sleep(50);
            }
        }
        assertTrue("a pushed odds change shows in the list: " + before + " -> " + shownOdds(markets), changed);
    }

    /** The server pushes one stake's new odds (RT 1018) over the socket: the match screens' profit feed gets them. */
    @Test
    public void aPushedStakeProfitReachesTheMatchScreens() throws Exception {
        server = GuestMain.server();
        main = GuestMain.start(server);
        // The message is encoded with MessagePack and handed to the client as a ByteString, as a
        // socket frame would be.
        byte[] push = new ObjectMapper(new MessagePackFactory()).writeValueAsBytes(Map.of("MID", 0, "RR", 1, "RT", 1018,
                "DATA", Map.of("SId", 4242, "F", 2.5, "IsMarginApplied", true)));
        // Calling onMessage directly with a null socket skips the network. The decoding and
        // dispatch inside the client are what this test exercises.
        WebSocketClient.getInstance().onMessage(null, ByteString.of(push));
        // The profit feed is shared static state, so the wait checks for the id 4242 written into
        // DATA before the factor is read.
        assertTrue(GuestMain.idleUntil(() -> StakeProfitUpdater.getStakeProfit().getValue() != null
                && StakeProfitUpdater.getStakeProfit().getValue().getStakeId() == 4242));
        assertEquals(2.5, StakeProfitUpdater.getStakeProfit().getValue().getStakeFactor(), 0);
    }

    @Test
    public void teamColoursLeaveTheRedCardsShown() {
        Match match = new Match();
        // Both sides of "1:2" are non-zero, the case in which both status views are expected
        // visible.
        match.setRedCards("1:2");
        LiveDetailsData data = new LiveDetailsData();
        data.setHomeColor(Color.RED);
        data.setAwayColor(Color.GREEN);
        data.setMatch(match);
        // A themed context is wrapped around the application so the app's layout can be inflated
        // outside an activity.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LiveDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_match_live_updates, null, false);
        binding.setLiveDetails(data);
        // executePendingBindings applies the data synchronously, so visibility can be read right
        // away.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.homeHeader.statusView.getRoot().getVisibility());
        assertEquals(View.VISIBLE, binding.awayHeader.statusView.getRoot().getVisibility());
    }

    /** A profit change recomputes the stakes of a match's periods, also when the match has no stakes of its own. */
    @Test
    public void profitsReachThePeriodStakesOfAMatchWithoutStakesOfItsOwn() throws Exception {
        Stake stake = new Stake();
        stake.setFactor(2.0);
        stake.setCalculatedFactor(5.0);
        Match period = new Match();
        // The stake sits only in a period; the match itself never gets stakes, which is the case
        // under test.
        period.setStakes(List.of(stake));
        Match match = new Match();
        match.setPeriods(List.of(period));
        StakeProfitUpdater.applyMatchFactors(match);
        // One stake of its type at 2.0 with profit 5: 2.0 x 1.1236 / (100/95) = 2.13.
        GuestMain.waitFor(() -> stake.getFactorUpdate() == 2.13);
    }

    @Test
    public void liveInfoLoadsTheTrackerAndMovesToPip() throws Exception {
        server = GuestMain.server();
        main = GuestMain.start(server);
        View details = openLiveMatch("Redmoor Athletic");
        // The id is read from the live match that the click stored in AppState, and both the
        // tracker and stream urls are built from it.
        int id = AppState.getInstance().getLiveMatch().getId();
        assertEquals(List.of("Live info", "Main info", "Live TV"), GuestMain.texts(details.findViewById(R.id.tab_layout_details)));
        // Only the prefix is compared, because the langId value follows it.
        String tracker = server.baseUrl() + "mobileversioncontrol/lc.html?eventId=" + id + "&langId=";
        LiveInfoCustomView page = find(details.findViewById(R.id.view_pager_details), LiveInfoCustomView.class);
        assertTrue("the live info page loads the match tracker", GuestMain.idleUntil(() ->
                String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith(tracker)));
        // In this test, collapsing the app bar is what is expected to start the picture-in-picture
        // activity for the tracker.
        collapseAppBar(details);
        Intent pip = started(LiveInfoPipActivity.class);
        assertNotNull("the tracker moves into a picture-in-picture window", pip);
        // The captured intent is replayed into a new activity. The window's tracker url can then
        // come only from what the intent and shared state carry.
        LiveInfoPipActivity window = Robolectric.buildActivity(LiveInfoPipActivity.class, pip).setup().get();
        LiveInfoCustomView inWindow = find(window.getWindow().getDecorView(), LiveInfoCustomView.class);
        assertTrue(String.valueOf(shadowOf(inWindow).getLastLoadedUrl()).startsWith(tracker));
    }

    @Test
    public void liveTvPlaysTheStreamAndMovesToPip() throws Exception {
        server = GuestMain.server();
        main = GuestMain.start(server);
        View details = openLiveMatch("Redmoor Athletic");
        int id = AppState.getInstance().getLiveMatch().getId();
        TabLayout pages = details.findViewById(R.id.tab_layout_details);
        // Live TV is taken as the last tab, and the next assertion confirms it by its label.
        pages.getTabAt(pages.getTabCount() - 1).select();
        assertEquals("Live TV", pages.getTabAt(pages.getSelectedTabPosition()).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        collapseAppBar(details);
        Intent pip = started(PipLiveTvActivity.class);
        assertNotNull("the live stream moves into a picture-in-picture window", pip);
        // The provider url held in AppState is checked on its own, before the player. It must be
        // the server's stream path plus the match id.
        assertEquals(server.baseUrl() + "stream/" + id, AppState.getInstance().getLiveTvSection().getStreamProvider().getUrl());
        PipLiveTvActivity window = Robolectric.buildActivity(PipLiveTvActivity.class, pip).setup().get();
        CustomPlayerView[] player = new CustomPlayerView[1];
        // The array keeps the found player for the assertion below. The wait lasts until the view
        // exists, has a player and that player has a media item.
        assertTrue("the window shows its player", GuestMain.idleUntil(() -> (player[0] = find(window.getWindow().getDecorView(),
                CustomPlayerView.class)) != null && player[0].getPlayer() != null && player[0].getPlayer().getCurrentMediaItem() != null));
        assertEquals("the window plays the match's stream", server.baseUrl() + "stream/" + id,
                player[0].getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** A player view, not on screen, that has started the stream at the url (Live365's page in a web view when live365 is set). */
    private static CustomPlayerView playing(String url, boolean live365) {
        // Built detached from any window with the app theme, so playback starts with no layout or
        // activity.
        CustomPlayerView view = new CustomPlayerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        view.setIsLive365(live365);
        LiveTvState stream = new LiveTvState();
        stream.setUrl(url);
        view.playStream(stream, true);
        return view;
    }

    /**
     * Only direct children are searched, so this returns the web view the player added to itself,
     * or null if there is none.
     */
    private static WebView pageIn(CustomPlayerView view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof WebView) return (WebView) view.getChildAt(i);
        }
        return null;
    }

    @Test
    public void stoppingALive365StreamTakesOutAndDestroysItsPage() {
        CustomPlayerView view = playing("https://live365.example/iframe", true);
        WebView page = pageIn(view);
        assertNotNull("the Live365 page is in the player", page);
        // The page reference is kept, so destruction can still be checked after stopPlayback
        // removes the web view from the player.
        view.stopPlayback();
        assertNull("the page is no longer in the player", pageIn(view));
        assertTrue("the page is destroyed", shadowOf(page).wasDestroyCalled());
    }

    @Test
    public void thePlayPauseButtonPausesAStreamStartedPlaying() {
        CustomPlayerView view = playing("https://stream.example/live.m3u8", false);
        // Only the id is set on this plain view, so the test relies on onClick picking the control
        // by the clicked view's id.
        View button = new View(view.getContext());
        button.setId(R.id.media_ui_control_iv);
        view.onClick(button);
        assertFalse("the tap pauses the stream", view.getPlayer().getPlayWhenReady());
        view.stopPlayback();
    }

    @Test
    public void liveTvOfAMatchWithoutAStreamGetsTheServerMessage() throws Exception {
        server = GuestMain.server();
        main = GuestMain.start(server);
        // The search for the match without a stream returns it as the first entry under P, and its
        // id is passed to fetchLiveStream.
        JsonNode found = new ObjectMapper().readTree(GuestMain.post(server, "PreMatchFeedService/SearchEvents", "application/json", "{\"SearchStr\":\"Northbridge\"}"));
        LiveTvViewModel model = new LiveTvViewModel(RuntimeEnvironment.getApplication());
        model.fetchLiveStream(found.get("Data").get("P").get(0).get("Id").asInt());
        // The error arrives asynchronously through live data, so the test waits for it before
        // reading its message.
        assertTrue(GuestMain.idleUntil(() -> model.getStreamErrorLiveData().getValue() != null));
        assertEquals("STREAM_NOT_AVAILABLE", model.getStreamErrorLiveData().getValue().getMessage());
        // When the stream is unavailable, the stream live data stays empty, so observers see only
        // the error.
        assertNull(model.getStreamLiveData().getValue());
    }

    @Test
    public void matchChatShowsTheRoomItsLastMessageAndCount() throws Exception {
        server = GuestMain.server();
        JsonNode found = new ObjectMapper().readTree(GuestMain.post(server, "PreMatchFeedService/SearchEvents", "application/json", "{\"SearchStr\":\"Redmoor\"}"));
        int id = found.get("Data").get("I").get(0).get("Id").asInt();
        // Another fan writes in the match's chat room before the user opens the match.
        GuestMain.post(server, "OnlineChat/Send", "application/x-www-form-urlencoded", "roomId=" + id + "&author=Kamau&text=What+a+goal");
        // The user signs in only after the message was posted, so the screen has to load messages
        // that already exist.
        main = GuestMain.signIn(server, "chatfan", "+254711000019");
        View details = openLiveMatch("Redmoor Athletic");
        WebView chat = details.findViewById(R.id.online_chat_webView);
        // The chat web view must load the server's chat path for exactly this match id.
        assertTrue("the chat page of the match loads", GuestMain.idleUntil(() -> (server.baseUrl() + "chat/" + id).equals(shadowOf(chat).getLastLoadedUrl())));
        assertTrue("the last message shows", GuestMain.idleUntil(() -> GuestMain.texts(details).containsAll(List.of("Kamau", "What a goal"))));
        // The badge must hold exactly one text, "1", matching the single message sent.
        assertTrue("the count badge shows the room's messages", GuestMain.idleUntil(() -> GuestMain.texts(details.findViewById(R.id.message_count)).equals(List.of("1"))));
        // The chat button swaps the markets for the chat page.
        assertTrue(details.findViewById(R.id.btn_chat).performClick());
        assertEquals(View.VISIBLE, chat.getVisibility());
        // After the click, the chat page is visible and the markets pager is gone, so they do not
        // show together.
        assertEquals(View.GONE, details.findViewById(R.id.view_pager_periods).getVisibility());
    }

    @Test
    public void superTipsListTheirMatchesAndOpenDetails() throws Exception {
        server = GuestMain.server();
        main = GuestMain.start(server);
        ((TabLayout) main.findViewById(R.id.tab_layout_events)).getTabAt(2).select();
        Fragment events = main.getSupportFragmentManager().findFragmentById(R.id.content_holder);
        View sports = events.getChildFragmentManager().getFragments().get(2).getView();
        // The card's label and the text right after it must both give 5, the number of super tips.
        assertTrue("the super-tip card shows their count", GuestMain.idleUntil(() -> GuestMain.texts(sports).contains("All events (5)")
                && GuestMain.texts(sports).get(GuestMain.texts(sports).indexOf("All events (5)") + 1).equals("5")));
        assertTrue(sports.findViewById(R.id.filter_card).performClick());
        View tips = main.findViewById(R.id.child_content_holder);
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(tips).contains("Northbridge FC")));
        // Sport, market and tournament headers, then the tournament's matches with their odds.
        List<String> texts = GuestMain.texts(tips);
        // The first five texts fix the header order: the sport, the three outcome labels, then the
        // market name.
        assertEquals(List.of("Football", "W1", "X", "W2", "1X2"), texts.subList(0, 5));
        assertTrue(texts.indexOf("Premier League") < texts.indexOf("Northbridge FC"));
        assertTrue(texts.containsAll(List.of("Harbor City", "Sierra Blanca", "Basketball")));
        // Further down, the two-way sports' tips show their W1 and W2 odds.
        RecyclerView list = (RecyclerView) GuestMain.findFragment(main.getSupportFragmentManager(), PeltaLixFragment.class, true).getView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue("odds on the basketball and tennis rows", GuestMain.idleUntil(() -> {
            List<String> shown = GuestMain.texts(tips);
            // For each of these home teams, the two texts just before it must look like decimals.
            // In these rows the odds are laid out ahead of the team names.
            return Stream.of("Capital Hawks", "A. Marlow").allMatch(home -> shown.indexOf(home) > 1
                    && shown.get(shown.indexOf(home) - 2).matches("\\d+\\.\\d+") && shown.get(shown.indexOf(home) - 1).matches("\\d+\\.\\d+"));
        }));
        // Scrolls back so the first match's card is laid out again before it is clicked.
        list.scrollToPosition(0);
        assertTrue(GuestMain.idleUntil(() -> GuestMain.clickCard(tips, "Northbridge FC")));
        View details = main.findViewById(R.id.event_child_container);
        assertTrue("the super tip's details open", GuestMain.idleUntil(() -> GuestMain.texts(details).containsAll(List.of("Northbridge FC", "Eastvale United"))));
    }

    /** A super tip whose match the sports tree does not hold, so no sport is found for it: its details still load. */
    @Test
    public void aSuperTipWithoutAKnownSportStillLoadsItsDetails() throws Exception {
        server = GuestMain.server();
        main = GuestMain.start(server);
        PeltaLixStake stake = new PeltaLixStake();
        stake.setId(880001);
        stake.setFactor(1.85);
        PeltaLixStakeType type = new PeltaLixStakeType();
        type.setId(1);
        type.setName("1X2");
        type.setStakes(new ArrayList<>(List.of(stake)));
        PeltaLixMatch tip = new PeltaLixMatch();
        tip.setId(880000);
        tip.setHomeTeamName("Lakeside Rovers");
        tip.setAwayTeamName("Hillcrest Town");
        tip.setStartDate("2030-05-01T18:30:00+04:00");
        tip.setStakeTypes(List.of(type));
        // The tip reaches the app only through this shared live data and has no entry in the
        // sports tree, so no sport can be found for it.
        AppLiveData.getInstance().getPeltaLixMatches().setValue(List.of(tip));
        LiveMatchDetailsViewModel model = new LiveMatchDetailsViewModel(RuntimeEnvironment.getApplication());
        // asMatch converts the tip with the list [1], and the view model loads it with the two
        // flags as given.
        model.loadMatch(tip.asMatch(List.of(1)), false, true);
        // The live details are posted asynchronously, so the test waits before reading the home
        // team from the first entry.
        assertTrue("the tip's details are built", GuestMain.idleUntil(() -> model.getLiveDetailsLiveData().getValue() != null));
        assertEquals("Lakeside Rovers", model.getLiveDetailsLiveData().getValue().get(0).getHomeCompetitorName());
    }
}
