/*
 * Starts MainActivity as a guest under Robolectric and checks the screens the websocket feed
 * fills: the home list, the prematch page, the live page and a match's details. Pages of the
 * events tab are reached by position among the child fragments of the fragment in content_holder;
 * the tests use 1 for live and 2 for prematch. Tests wait for expected texts with
 * GuestMain.idleUntil. Several tests drive HomeAdapter and StakesHolder directly with edited lists
 * to check how their rows bind again. marketCount walks a view tree to count the items of
 * child_list lists.
 */
package com.selvetia.totogaming.application.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.Jambobet.sport.R;
import com.google.android.material.tabs.TabLayout;
import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.application.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.home.HomeAdapter;
import app.home.HomeFragment;
import app.home.widgets.StakesHolder;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;

import stubserver.StubServer;

/** A guest's events tab fed by the websocket, and a match's details with its markets. */
@RunWith(RobolectricTestRunner.class)
public class LiveEventsGuestTest {

    private StubServer server;
    private MainActivity main;
    /**
     * The window's decor view, so text searches cover everything the activity shows at once.
     */
    private View root;

    @Before
    public void startAsGuest() throws Exception {
        server = GuestMain.server();
        main = GuestMain.start(server);
        root = main.getWindow().getDecorView();
    }

    @Test
    public void homeAndPrematchPagesShowTheFeed() throws Exception {
        assertTrue("home shows a top event", GuestMain.idleUntil(() -> GuestMain.texts(root).contains("Northbridge FC")));
        // Prematch page: the sports tree from the socket, counted per sport (live matches left out).
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(root).contains("All events (5)")));
        List<String> texts = GuestMain.texts(root);
        // Only texts from the All events (5) header onward are searched, so a Football text
        // earlier on screen is not used.
        List<String> prematch = texts.subList(texts.indexOf("All events (5)"), texts.size());
        // A sport's count is the text just before its name; the Football row must read 3.
        assertEquals("3", prematch.get(prematch.indexOf("Football") - 1));
        assertTrue(texts.containsAll(List.of("Premier League", "Primera Division", "Continental League")));
    }

    @Test
    public void prematchTournamentListsItsMatches() throws Exception {
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(root).contains("All events (5)")));
        View prematch = page(2);
        assertTrue(GuestMain.clickText(prematch, "Premier League"));
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(prematch).contains("Harbor City")));
        List<String> texts = GuestMain.texts(prematch);
        System.out.println("tournament " + texts);
        assertTrue(texts.contains("Northbridge FC"));
        assertFalse("live matches stay off the prematch page", texts.contains("Redmoor Athletic"));
        // A two-way sport's row shows its W1 and W2 odds (no draw).
        assertTrue(GuestMain.clickText(prematch, "Continental League"));
        // home > 1 keeps home - 2 in range. Both texts before the team name must be decimals such
        // as 1.85, which are the row's two odds.
        assertTrue("odds on the basketball row", GuestMain.idleUntil(() -> {
            List<String> shown = GuestMain.texts(prematch);
            int home = shown.indexOf("Capital Hawks");
            return home > 1 && shown.get(home - 2).matches("\\d+\\.\\d+") && shown.get(home - 1).matches("\\d+\\.\\d+");
        }));
    }

    /** The home's multi-bet block given its list with a market row first, as the home's top events list opens. */
    @Test
    public void homeMultiBetBlockShowsAListOpeningWithAMarket() throws Exception {
        HomeFragment home = GuestMain.findFragment(main.getSupportFragmentManager(), HomeFragment.class, false);
        androidx.recyclerview.widget.RecyclerView list = home.getView().findViewById(R.id.home_recycler_view);
        HomeAdapter adapter = (HomeAdapter) list.getAdapter();
        // The multi-bet list arrives from the feed, so the test waits until it is set before
        // copying it.
        assertTrue(GuestMain.idleUntil(() -> adapter.getMultiBetMatches() != null));
        List<BaseData> items = new ArrayList<>(adapter.getMultiBetMatches());
        // A Market carrying W1, X and W2 is put at index 0 of a copy, and the copy is handed back
        // to the adapter.
        items.add(0, new Market(new String[] {"W1", "X", "W2"}, "Match result"));
        adapter.setMultiBetMatches(items);
        // Position 8 is where the test expects the multi-bet block. Scrolling there makes the
        // RecyclerView lay out that holder before it is read.
        list.scrollToPosition(8);
        GuestMain.idle();
        List<String> block = GuestMain.texts(list.findViewHolderForAdapterPosition(8).itemView);
        // The market labels and a match from the original list must both show, so a leading market
        // row must not hide the matches.
        assertTrue(block.toString(), block.containsAll(List.of("W1", "X", "W2", "Northbridge FC")));
    }

    /** The multi-bet of the day's row bound again with a shorter list, as a recycled row gets the next pick. */
    @Test
    public void multiBetOfTheDayShowsOnlyTheRowsOfItsNewList() throws Exception {
        androidx.recyclerview.widget.RecyclerView list = homeList();
        HomeAdapter adapter = (HomeAdapter) list.getAdapter();
        assertTrue(GuestMain.idleUntil(() -> adapter.getMultiBetSelection() != null));
        // Position 10 holds the multi-bet of the day; its inner multi_bet_recycler first shows one
        // row per item of the selection.
        list.scrollToPosition(10);
        assertTrue(GuestMain.idleUntil(() -> list.findViewHolderForAdapterPosition(10) != null));
        StakesHolder holder = (StakesHolder) list.findViewHolderForAdapterPosition(10);
        androidx.recyclerview.widget.RecyclerView rows = holder.itemView.findViewById(R.id.multi_bet_recycler);
        List<BaseData> first = adapter.getMultiBetSelection();
        assertTrue(GuestMain.idleUntil(() -> rows.getChildCount() == first.size()));
        // Binding again with only the first two items must leave exactly two rows, so rows from
        // the longer list may not linger.
        holder.bindStakes(new ArrayList<>(first.subList(0, 2)), 1.1, 2.0);
        GuestMain.idle();
        assertEquals(2, rows.getChildCount());
    }

    private androidx.recyclerview.widget.RecyclerView homeList() {
        // findFragment gets the false flag here, as in the other home tests of this class.
        HomeFragment home = GuestMain.findFragment(main.getSupportFragmentManager(), HomeFragment.class, false);
        return home.getView().findViewById(R.id.home_recycler_view);
    }

    /**
     * Adds up the item counts of every RecyclerView with id child_list, counting a missing adapter
     * as 0. It does not look inside those lists, and views of any other kind contribute only
     * through their children.
     */
    private static int marketCount(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.getId() == R.id.child_list) {
            androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = ((androidx.recyclerview.widget.RecyclerView) view).getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }
        int count = 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) count += marketCount(((android.view.ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    private View page(int index) {
        // The fragment held in content_holder owns the events tab's pages as child fragments, and
        // index picks one of them by position.
        Fragment events = main.getSupportFragmentManager().findFragmentById(R.id.content_holder);
        return events.getChildFragmentManager().getFragments().get(index).getView();
    }

    /**
     * Selects events tab 1 and returns the live page only once England shows on it.
     */
    private View openLivePage() throws InterruptedException {
        ((TabLayout) main.findViewById(R.id.tab_layout_events)).getTabAt(1).select();
        View live = page(1);
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(live).contains("England")));
        return live;
    }

    @Test
    public void livePageListsLiveMatchesWithOdds() throws Exception {
        View live = openLivePage();
        assertTrue(GuestMain.clickText(live, "England"));
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(live).contains("Redmoor Athletic")));
        List<String> texts = GuestMain.texts(live);
        assertTrue(texts.containsAll(List.of("Football", "Lakeside Town", "Spain")));
        assertFalse("prematch matches stay off the live page", texts.contains("Northbridge FC"));
        assertFalse("a match without ice hockey data shows none", texts.contains("4:5"));
        // Two-way sports (second and third in the sport picker): W1 and W2 odds on the row.
        androidx.recyclerview.widget.RecyclerView sports = live.findViewById(R.id.sportsRecylce);
        // Each entry holds a team that must leave the page once the sport changes, the sport to
        // click, and a team whose row must show two odds.
        String[][] twoWay = {{"Redmoor Athletic", "Basketball", "Metro Lions"}, {"Metro Lions", "Tennis", "K. Dassel"}};
        for (int i = 0; i < twoWay.length; i++) {
            String before = twoWay[i][0], sport = twoWay[i][1], team = twoWay[i][2];
            // Position i + 1 is the sport's entry in the sport picker, scrolled into view so its
            // text can be clicked.
            sports.scrollToPosition(i + 1);
            assertTrue(GuestMain.idleUntil(() -> GuestMain.clickText(live, sport)));
            // Once the sport's list replaced the last one, open its tournament.
            assertTrue(GuestMain.idleUntil(() -> !GuestMain.texts(live).contains(before) && GuestMain.clickText(live, "International")));
            assertTrue("odds on the " + sport + " row", GuestMain.idleUntil(() -> {
                List<String> shown = GuestMain.texts(live);
                int home = shown.indexOf(team);
                return home > 1 && shown.get(home - 2).matches("\\d+\\.\\d+") && shown.get(home - 1).matches("\\d+\\.\\d+");
            }));
        }
    }

    @Test
    public void matchDetailsShowTheMatchAndItsMarkets() throws Exception {
        View live = openLivePage();
        GuestMain.clickText(live, "England");
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(live).contains("Redmoor Athletic")));
        assertTrue(GuestMain.clickCard(live, "Redmoor Athletic"));
        // Details open in event_child_container, not in the live page itself.
        View details = main.findViewById(R.id.event_child_container);
        // More than six texts means the details have filled in, not just the team name.
        assertTrue("details open", GuestMain.idleUntil(() -> GuestMain.texts(details).contains("Redmoor Athletic")
                && GuestMain.texts(details).size() > 6));
        assertTrue("the markets list holds the match's markets", GuestMain.idleUntil(() -> marketCount(details) > 0));
    }

    @Test
    public void multiBetCounterTurnsItsButtonsOffWhenTheCountDropsToZero() throws Exception {
        HomeFragment home = GuestMain.findFragment(main.getSupportFragmentManager(), HomeFragment.class, false);
        androidx.recyclerview.widget.RecyclerView list = home.getView().findViewById(R.id.home_recycler_view);
        HomeAdapter adapter = (HomeAdapter) list.getAdapter();
        // Row 9 is the counter; with no multi-bets left, its next button would wrap by zero.
        list.scrollToPosition(9);
        assertTrue(GuestMain.idleUntil(() -> list.findViewHolderForAdapterPosition(9) != null));
        View counter = list.findViewHolderForAdapterPosition(9).itemView;
        // Index 2 must leave the next button enabled, while index 0 must disable both next and
        // prev.
        adapter.setSelectedIndex(2);
        GuestMain.idle();
        assertTrue(counter.findViewById(R.id.button_next).isEnabled());
        adapter.setSelectedIndex(0);
        GuestMain.idle();
        assertFalse(counter.findViewById(R.id.button_next).isEnabled());
        assertFalse(counter.findViewById(R.id.button_prev).isEnabled());
    }
}
