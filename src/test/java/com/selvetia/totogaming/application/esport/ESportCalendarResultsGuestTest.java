/*
 * Drives MainActivity as a guest under Robolectric against the server from GuestMain.server(),
 * clicking views and waiting with GuestMain.idleUntil until the expected texts appear or leave.
 * Screens are located by fragment class through shown(). Views that have no text to click are
 * reached through each screen's private binding field, using binding() and then view(). The
 * calendar test asks the same server for the day's schedule and checks the page against that
 * answer. One test calls ESportTodayViewModel's private update method directly, and the results
 * tests share openResults(), which waits for the default football results before any filter is
 * applied.
 */
package com.selvetia.totogaming.application.esport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.selvetia.totogaming.application.esport.types.live.ESportLiveFragment;
import com.selvetia.totogaming.application.esport.types.soon.ESportSoonFragment;
import com.selvetia.totogaming.application.esport.types.today.ESportTodayFragment;
import com.selvetia.totogaming.application.esport.types.today.ESportTodayViewModel;
import com.selvetia.totogaming.application.livecalendar.CalendarItemFragment;
import com.selvetia.totogaming.application.main.GuestMain;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.results.ResultsFragment;
import com.selvetia.totogaming.application.results.filter.ResultsFilterFragment;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.results.ResultsRequestBuilder;
import app.results.countryfilter.CountryFilterFragment;
import app.util.DateUtils;
import championship.ChampionshipFilterFragment;
import collection.IntResourceMap;
import stubserver.StubServer;

/** As a guest: the e-sport tab's pages, the live calendar with its sport filter, results with filters. */
@RunWith(RobolectricTestRunner.class)
public class ESportCalendarResultsGuestTest {

    /**
     * The activity talks to this server, and the calendar test also posts to it directly to learn
     * what the first day holds.
     */
    private StubServer server;
    private MainActivity main;

    /**
     * Runs before every test, so each test starts from its own GuestMain.start call on a server
     * taken from GuestMain.server().
     */
    @Before
    public void startAsGuest() throws Exception {
        server = GuestMain.server();
        main = GuestMain.start(server);
    }

    /**
     * Waits until findFragment, called with the true flag, finds a fragment of the class in the
     * activity's manager, and fails with the class name if it never does. It then runs the same
     * lookup again to return that fragment.
     */
    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        assertTrue("no " + type.getSimpleName(), GuestMain.idleUntil(() -> GuestMain.findFragment(main.getSupportFragmentManager(), type, true) != null));
        return GuestMain.findFragment(main.getSupportFragmentManager(), type, true);
    }

    /** The data binding a screen keeps in its "binding" field. */
    private static Object binding(Fragment fragment) throws Exception {
        // Walks from the concrete class up through its superclasses, so a binding declared in a
        // base fragment is found too. The first field named binding wins, starting from the most
        // derived class.
        for (Class<?> type = fragment.getClass(); type != null; type = type.getSuperclass()) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (field.getName().equals("binding")) {
                    // The field is read through reflection whatever its access, so access is
                    // opened before get; a field that exists but is unset yields null instead of
                    // failing here.
                    field.setAccessible(true);
                    return field.get(fragment);
                }
            }
        }
        // Reached only when no class in the chain declares a field with that name.
        throw new AssertionError("no binding in " + fragment);
    }

    /**
     * getField finds only public fields, including inherited ones, so name must be a public view
     * field of the binding class; an unknown name throws NoSuchFieldException and fails the test.
     */
    private static View view(Object binding, String name) throws Exception {
        return (View) binding.getClass().getField(name).get(binding);
    }

    /**
     * Switches the bottom bar to e-sport, then checks the three pages in tab order: live, today
     * and soon.
     */
    @Test
    public void eSportTabListsLiveESportsOnLiveAndTodayAndNothingSoon() throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_e_sport);
        View live = shown(ESportLiveFragment.class).getView();
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(live).contains("Online")));
        assertFalse("other sports stay off the e-sport tab", GuestMain.texts(live).contains("England"));
        // Expanding the championship shows its live match; the list sits under the collapsing player bar.
        assertTrue(GuestMain.clickText(live, "Online"));
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(live).contains("Nova Five")));
        assertTrue(GuestMain.texts(live).contains("Iron Wolves"));

        TabLayout tabs = main.findViewById(R.id.tab_layout_esport_types);
        // Tab index 1 is the today page and index 2 the soon page, matching the fragment class
        // looked up right after each select.
        tabs.getTabAt(1).select();
        View today = shown(ESportTodayFragment.class).getView();
        assertTrue("a live e-sport match counts for today", GuestMain.idleUntil(() -> GuestMain.texts(today).contains("Online")));
        tabs.getTabAt(2).select();
        View soon = shown(ESportSoonFragment.class).getView();
        // Soon is expected to show the app's no-results text.
        assertTrue("no e-sport match starts after today", GuestMain.idleUntil(() -> GuestMain.texts(soon).contains(main.getString(R.string.text_no_results_found))));
    }

    /** A match update over a today tournament that has no matches left still posts today's list. */
    @Test
    public void todayUpdateOverATournamentWithoutMatchesPostsTheList() throws Exception {
        // Builds a championship whose only tournament has an empty match list, which is the case
        // under test.
        Tournament tournament = new Tournament();
        tournament.setMatches(new ArrayList<>());
        Championship championship = new Championship();
        championship.addTournament(tournament);
        ESportTodayViewModel model = new ESportTodayViewModel(main.getApplication());
        // The view model's list and its update method are not public, so reflection sets the list
        // and invokes the update with an empty match map.
        java.lang.reflect.Field today = ESportTodayViewModel.class.getDeclaredField("todayChampionships");
        today.setAccessible(true);
        today.set(model, new ArrayList<>(List.of(championship)));
        java.lang.reflect.Method update = ESportTodayViewModel.class.getDeclaredMethod("onMatchesUpdated", IntResourceMap.class);
        update.setAccessible(true);
        update.invoke(model, new IntResourceMap<Match>());
        java.lang.reflect.Method posted = ESportTodayViewModel.class.getDeclaredMethod("getTodayChampionshipsLiveData");
        posted.setAccessible(true);
        LiveData<?> result = (LiveData<?>) posted.invoke(model);
        // The posted value must equal a list holding that same championship, so the update has to
        // post the list even though none of its matches changed.
        assertTrue(GuestMain.idleUntil(() -> List.of(championship).equals(result.getValue())));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void calendarListsTheDaysMatchesAndFiltersThemBySport() throws Exception {
        main.onMenuAction(R.id.action_calendar_new);
        CalendarItemFragment day = shown(CalendarItemFragment.class);
        View page = day.getView();
        // What the stand-in schedules for the day the first page asks for.
        JsonNode scheduled = new ObjectMapper().readTree(GuestMain.post(server, "LiveFeedService/GetScheduledEventsWithStakes",
                "application/json", "{\"date\":" + day.getArguments().getLong("date") + "}")).get("Data");
        List<String> homes = new ArrayList<>();
        // The HT text of each scheduled item must show on the page. An empty schedule would let
        // containsAll pass with nothing checked, which is why the next line rejects it.
        for (JsonNode item : scheduled) homes.add(item.get("HT").asText());
        assertFalse(homes.isEmpty());
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(page).containsAll(homes)));
        assertFalse("matches of later days stay off the first page", GuestMain.texts(page).contains("Northbridge FC"));

        // Sport picker: checking one sport replaces "all".
        String sport = scheduled.get(0).get("SN").asText();
        // The sport picker has no label to click, so the binding's firstEditText view is clicked
        // to open the dialog.
        view(binding(day), "firstEditText").performClick();
        GuestMain.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        int index = -1;
        // Keeps the last position whose item text equals the sport, or -1 when none matches; index
        // > 0 also rejects position 0. With three items where the sport sits third, index ends as
        // 2.
        for (int i = 0; i < choices.getCount(); i++) if (sport.equals(String.valueOf(choices.getItemAtPosition(i)))) index = i;
        assertTrue("the day's sports are offered", index > 0);
        // performItemClick checks the entry in the dialog's list, and the positive button then
        // applies the choice.
        choices.performItemClick(choices.getChildAt(index), index, index);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After applying, each scheduled match must be present exactly when its SN equals the
        // chosen sport, so rows of other sports have to leave. The HT name is the assertion
        // message, so a failure names the match.
        for (JsonNode item : scheduled) {
            String home = item.get("HT").asText();
            boolean wanted = sport.equals(item.get("SN").asText());
            assertTrue(home, GuestMain.idleUntil(() -> GuestMain.texts(page).contains(home) == wanted));
        }
    }

    /** Opens the results screen from the menu, once yesterday's football shows. */
    private ResultsFragment openResults() throws Exception {
        // onMenuAction is called directly rather than through the menu views.
        main.onMenuAction(R.id.action_results);
        ResultsFragment results = shown(ResultsFragment.class);
        // Waiting for a known default result means later reads of the page start from a loaded
        // list.
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(results.getView()).contains("Football. Spain. Primera Division")));
        return results;
    }

    @Test
    public void resultsShowYesterdaysFootballAndFilterByCountry() throws Exception {
        ResultsFragment results = openResults();
        View page = results.getView();
        List<String> texts = GuestMain.texts(page);
        assertTrue(texts.contains("Football. England. Premier League"));
        assertFalse("the default request is football only", texts.contains("Coastal Open"));

        // The fab view opens the results filter screen.
        view(binding(results), "fab").performClick();
        ResultsFilterFragment filter = shown(ResultsFilterFragment.class);
        Object filterBinding = binding(filter);
        assertTrue("football is preselected and its countries loaded", GuestMain.idleUntil(() -> GuestMain.texts(filter.getView()).contains("Football")
                && GuestMain.texts(filter.getView()).contains(main.getString(R.string.filter_result_all))));
        // Clicking the toDateInput view opens the country list, as the next line expects a
        // CountryFilterFragment.
        view(filterBinding, "toDateInput").performClick();
        View countries = shown(CountryFilterFragment.class).getView();
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(countries).contains("Spain")));
        assertTrue(GuestMain.clickText(countries, "Spain"));
        // The filter screen shows the chosen country once the pick returns to it.
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(filter.getView()).contains("Spain")));
        view(filterBinding, "applyButton").performClick();

        // Requires both that the Spanish championship stays and that the English one leaves, so a
        // page that only added the new list does not pass.
        boolean filtered = GuestMain.idleUntil(() -> GuestMain.texts(page).contains("Football. Spain. Primera Division")
                && !GuestMain.texts(page).contains("Football. England. Premier League"));
        // The texts are read again after the wait and used as the message, so a failure shows the
        // page's final state.
        texts = GuestMain.texts(page);
        assertTrue(texts.toString(), filtered);
        // The last two texts on the page are the last row's two score texts, expected as 1 and 3.
        assertEquals(texts.toString(), List.of("1", "3"), texts.subList(texts.size() - 2, texts.size()));
    }

    @Test
    public void resultsShowATwoDigitAwayScoreWhole() throws Exception {
        ResultsFragment results = openResults();
        View page = results.getView();
        // The filter's request for basketball over the last four days: River Giants 88:92 Metro Lions.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -4);
        // Sends a request with sport id 2 straight to onResultsRequested, bypassing the filter
        // screens.
        results.onResultsRequested(ResultsRequestBuilder.create().withSportId(2)
                .withStartDate(DateUtils.getEpochSecondsGmt8(start))
                .withEndDate(DateUtils.getEpochSecondsGmt8(Calendar.getInstance())).getRequest());
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(page).contains("Basketball. International. Continental League")));
        List<String> texts = GuestMain.texts(page);
        // The away score must appear as one whole text, so the last two texts must be exactly 88
        // and 92.
        assertEquals(texts.toString(), List.of("88", "92"), texts.subList(texts.size() - 2, texts.size()));
    }

    @Test
    public void anotherCountryDropsTheChampionshipOfTheFormerOne() throws Exception {
        ResultsFragment results = openResults();
        View page = results.getView();
        // Picks England, then its Premier League, then switches the country to Spain. The applied
        // filter must therefore drop the championship chosen under England.
        view(binding(results), "fab").performClick();
        ResultsFilterFragment filter = shown(ResultsFilterFragment.class);
        Object filterBinding = binding(filter);
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(filter.getView()).contains(main.getString(R.string.filter_result_all))));
        view(filterBinding, "toDateInput").performClick();
        View countries = shown(CountryFilterFragment.class).getView();
        assertTrue(GuestMain.idleUntil(() -> GuestMain.clickText(countries, "England")));
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(filter.getView()).contains("England")));
        // The fromDateInput view opens the championship list for the chosen country.
        view(filterBinding, "fromDateInput").performClick();
        View championships = shown(ChampionshipFilterFragment.class).getView();
        assertTrue(GuestMain.idleUntil(() -> GuestMain.clickText(championships, "Premier League")));
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(filter.getView()).contains("Premier League")));
        // A second pick in the country list replaces England with Spain.
        view(filterBinding, "toDateInput").performClick();
        View countriesAgain = shown(CountryFilterFragment.class).getView();
        assertTrue(GuestMain.idleUntil(() -> GuestMain.clickText(countriesAgain, "Spain")));
        assertTrue(GuestMain.idleUntil(() -> GuestMain.texts(filter.getView()).contains("Spain")));
        view(filterBinding, "applyButton").performClick();

        boolean filtered = GuestMain.idleUntil(() -> GuestMain.texts(page).contains("Football. Spain. Primera Division")
                && !GuestMain.texts(page).contains("Football. England. Premier League"));
        assertTrue(GuestMain.texts(page).toString(), filtered);
    }
}
