/*
 * Signs a user in against the GuestMain server, stars matches and tournaments from several
 * screens, and checks both the favourites tab and the settings the server stores. Each test signs
 * in with its own name and phone number. signIn keeps the bearer token so settings() can post
 * GetUserSettings as that user, and @After signs out after every test. The stored settings change
 * only after the app's own request, so settingsUntil polls them. Rows are found by their text with
 * row(), and the buttons inside them either by type with first() or through the holder's private
 * binding field.
 */
package com.selvetia.totogaming.application.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selvetia.totogaming.application.esport.types.live.ESportLiveFragment;
import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.sports.championships.ChampionshipsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Predicate;

import app.core.AppLiveData;
import stubserver.StubServer;

/** The star icons of a signed-in user store favourite matches and tournaments, which the favourites tab lists. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesSignedInTest {

    private StubServer server;
    private MainActivity main;
    /**
     * Built at sign-in, so signIn must run before any settings read.
     */
    private String authorization;

    private void signIn(String name, String phone) throws Exception {
        server = GuestMain.server();
        main = GuestMain.signIn(server, name, phone);
        // Reads the access token the app holds after signing in, so settings are asked for as the
        // same user.
        authorization = "Bearer " + AppLiveData.getInstance().getUserToken().getValue().getAccessToken();
    }

    @After
    public void signOut() {
        GuestMain.signOut();
    }

    /** The user's settings as the stand-in keeps them. */
    private JsonNode settings() throws Exception {
        // Returns the Data node of the answer; the tests read its AllEventIds, LiveEventIds and
        // ChampionshipIds arrays.
        return new ObjectMapper().readTree(GuestMain.post(server, "AccountService/GetUserSettings", "application/json", "{}",
                "Authorization", authorization)).get("Data");
    }

    /**
     * Tries up to 100 times. Each round first calls idleUntil with an always-true condition, then
     * fetches settings, and sleeps 50 ms on a miss. It returns false after about 5 seconds of
     * sleeps plus idle time.
     */
    private boolean settingsUntil(Predicate<JsonNode> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            GuestMain.idleUntil(() -> true);
            if (condition.test(settings())) return true;
            Thread.sleep(50);
        }
        return false;
    }

    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        assertTrue("no " + type.getSimpleName(), GuestMain.idleUntil(() -> GuestMain.findFragment(main.getSupportFragmentManager(), type, true) != null));
        return GuestMain.findFragment(main.getSupportFragmentManager(), type, true);
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    private static View row(View root, String text) {
        // Climbs from the text's view until its parent is a RecyclerView; if the text is not
        // found, view stays null and the assertion fails.
        View view = GuestMain.findText(root, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        assertNotNull("no row " + text, view);
        return view;
    }

    /**
     * Depth-first search in child order that checks the view itself first, returning null when
     * nothing matches.
     */
    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Opens the e-sport tab, expands the Online championship and taps the star of the Nova Five
     * row.
     */
    private void starTheLiveMatchNovaFive() throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_e_sport);
        View live = shown(ESportLiveFragment.class).getView();
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(live).contains("Online")));
        GuestMain.clickText(live, "Online");
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(live).contains("Nova Five")));
        // The first button of a live match row is its star.
        first(row(live, "Nova Five"), ImageButton.class).performClick();
    }

    private View openFavouritesTab() throws InterruptedException {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_favorites);
        return shown(FavoritesFragment.class).getView();
    }

    @Test
    public void matchStarAddsTheMatchToFavouritesAndTheFavouritesStarRemovesIt() throws Exception {
        signIn("fan1", "+254711000301");
        starTheLiveMatchNovaFive();
        // AllEventIds printed as JSON must be exactly [1010], so a single tap adds one id and
        // nothing else.
        assertTrue("the stand-in stores the favourite", settingsUntil(s -> s.get("AllEventIds").toString().equals("[1010]")));
        // The same id must also appear in LiveEventIds, since the starred match is live.
        assertEquals("[1010]", settings().get("LiveEventIds").toString());

        View favourites = openFavouritesTab();
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(favourites).contains("Nova Five")));
        assertTrue(GuestMain.texts(favourites).containsAll(java.util.List.of("eSports", "Pro Circuit", "Iron Wolves")));

        // The favourites row's holder keeps its views in a private binding field, read by
        // reflection to press the row's favoriteButton.
        RecyclerView.ViewHolder holder = ((RecyclerView) row(favourites, "Nova Five").getParent()).getChildViewHolder(row(favourites, "Nova Five"));
        java.lang.reflect.Field field = holder.getClass().getDeclaredField("binding");
        field.setAccessible(true);
        ((app.binding.FavoriteMatchBinding) field.get(holder)).favoriteButton.performClick();
        assertTrue("the stand-in drops the favourite", settingsUntil(s -> s.get("AllEventIds").size() == 0));
    }

    @Test
    public void aTappedSportHeaderCollapsesItsGroupAndShowsTheCollapsedMarker() throws Exception {
        signIn("fan4", "+254711000304");
        starTheLiveMatchNovaFive();
        assertTrue(settingsUntil(s -> s.get("AllEventIds").size() == 1));
        View favourites = openFavouritesTab();
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(favourites).contains("Nova Five")));
        // Clicking the eSports header row must hide the match rows under it.
        View header = row(favourites, "eSports");
        header.performClick();
        assertTrue(GuestMain.idleUntil(() -> !GuestMain.texts(favourites).contains("Nova Five")));
        // The header is selected while its group is collapsed.
        assertTrue(row(favourites, "eSports").isSelected());
    }

    @Test
    public void tournamentStarAddsTheTournamentToTheFavouritesTab() throws Exception {
        signIn("fan2", "+254711000302");
        View root = main.getWindow().getDecorView();
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(root).contains("All events (5)")));
        Fragment events = main.getSupportFragmentManager().findFragmentById(R.id.content_holder);
        // Child fragment 2 of the events tab is the prematch page; its Football entry opens the
        // championships list.
        assertTrue(GuestMain.clickText(events.getChildFragmentManager().getFragments().get(2).getView(), "Football"));
        ChampionshipsFragment championships = shown(ChampionshipsFragment.class);
        RecyclerView list = championships.getView().findViewById(R.id.recycler_view);
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(list).contains("Spain")));
        assertTrue(GuestMain.clickText(list, "Spain"));
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(list).contains("Primera Division")));
        // The star is the row's favorite_button view.
        View star = row(list, "Primera Division").findViewById(R.id.favorite_button);
        star.performClick();
        // ChampionshipIds must read exactly [121] after one tap.
        assertTrue("the stand-in stores the tournament", settingsUntil(s -> s.get("ChampionshipIds").toString().equals("[121]")));

        View favourites = openFavouritesTab();
        assertTrue("the favourites tab lists the tournament", GuestMain.idleUntil(() -> GuestMain.texts(favourites).contains("Primera Division")));
        // Only the starred tournament may show, not another football tournament from the feed.
        assertFalse(GuestMain.texts(favourites).contains("Premier League"));
    }

    @Test
    public void superTipStarAddsTheMatchAndASecondTapRemovesIt() throws Exception {
        signIn("fan3", "+254711000303");
        View root = main.getWindow().getDecorView();
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(root).contains("All events (5)")));
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout_events)).getTabAt(2).select();
        Fragment events = main.getSupportFragmentManager().findFragmentById(R.id.content_holder);
        // performClick returns true only when the card has a click listener, so the assertion
        // checks that filter_card reacts before its screen is read.
        assertTrue(events.getChildFragmentManager().getFragments().get(2).getView().findViewById(R.id.filter_card).performClick());
        View tips = main.findViewById(R.id.child_content_holder);
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(tips).contains("Northbridge FC")));
        View row = row(tips, "Northbridge FC");
        RecyclerView.ViewHolder holder = ((RecyclerView) row.getParent()).getChildViewHolder(row);
        java.lang.reflect.Field field = holder.getClass().getDeclaredField("binding");
        field.setAccessible(true);
        // The tips row also keeps its star in a private binding field, here an
        // ItemLiveMatchBinding.
        View star = ((app.binding.ItemLiveMatchBinding) field.get(holder)).favoriteButton;
        star.performClick();
        assertTrue("the stand-in stores the super tip", settingsUntil(s -> s.get("AllEventIds").toString().equals("[1001]")));
        // Pressing the same star again must empty AllEventIds, so the button works as a toggle.
        star.performClick();
        assertTrue("the second tap drops it", settingsUntil(s -> s.get("AllEventIds").size() == 0));
    }
}
