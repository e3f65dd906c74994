package com.selvetia.totogaming.application.main;

import static com.selvetia.totogaming.application.main.GuestMain.idleUntil;
import static com.selvetia.totogaming.application.main.GuestMain.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.totogaming.application.fifaworldcup.conditions.WorldCupConditionsViewModel;
import com.selvetia.totogaming.application.fifaworldcup.group.WorldCupGroupViewModel;
import com.selvetia.totogaming.application.fifaworldcup.standings.WorldCupStandingsViewModel;
import com.selvetia.totogaming.application.mivolia.details.leaderboard.MivoLiaTournamentDetailsLeaderBoardViewModel;
import com.selvetia.totogaming.application.mivolia.details.main.MivoLiaTournamentDetailsMainViewModel;
import com.selvetia.totogaming.application.sporttournament.SportTournamentFragment;
import com.selvetia.totogaming.application.sporttournament.rebuy.RebuyFragment;
import com.selvetia.totogaming.application.sporttournament.tournamentmain.SportTournamentMainFragment;
import com.selvetia.totogaming.application.sporttournament.rebuy.SportTournamentRebuyViewModel;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderPrizes;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.binding.MivoLiaLeaderboardBinding;
import app.binding.MivoLiaTournamentDetailsMainBinding;
import app.binding.RadioCardBinding;
import app.core.AppConfig;
import app.core.AppLiveData;
import app.core.SportsRepository;
import app.cytaria.MivoLiaLeaderboardFragment;
import app.tournament.details.TournamentDetailsFragment;
import details.ResultDetailsFragment;
import mivolia.ui.TournamentMatchesFragment;
import stubserver.StubServer;

/** For a signed-in user: sport tournaments, rebuy, bet races, the World Cup promo's view models. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TournamentsSignedInTest {

    private static final ObjectMapper JSON = new ObjectMapper();

    private StubServer server;
    private MainActivity main;

    @After
    public void signOut() {
        SportsRepository.getInstance().flushUpdates();
        GuestMain.signOut();
    }

    private MainActivity signIn(String name, String phone) throws Exception {
        server = GuestMain.server();
        main = GuestMain.signIn(server, name, phone);
        return main;
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
    }

    private String clientToken() {
        return AppConfig.getInstance().getUserData().getToken();
    }

    private void depositAndBet(double deposit, double stake) throws Exception {
        depositAndBet(clientToken(), AppLiveData.getInstance().getUserToken().getValue().getAccessToken(), deposit, stake);
    }

    /** Another player, registered on the stand-in directly, who pays in and bets. */
    private void otherPlayerBets(String name, String phone, double stake) throws Exception {
        GuestMain.post(server, "Client/Register", "application/json", "{\"UserName\":\"" + name + "\",\"Password\":\"secret1\",\"Email\":\""
                + name + "@example.com\",\"MobileNumber\":\"" + phone + "\"}");
        String session = JSON.readTree(GuestMain.post(server, "Client/Login", "application/json",
                "{\"ClientIdentifier\":\"" + name + "\",\"Password\":\"secret1\"}")).path("ResponseObject").path("Token").asText();
        String access = JSON.readTree(GuestMain.post(server, "connect/token", "application/x-www-form-urlencoded",
                "grant_type=password&client_id=314&username=" + name + "&password=secret1")).path("access_token").asText();
        depositAndBet(session, access, stake * 2, stake);
    }

    /** Pays money in on the stand-in and places a single on the first prematch stake through the token client's route. */
    private void depositAndBet(String session, String access, double deposit, double stake) throws Exception {
        GuestMain.post(server, "Payments/CreateDepositRequest", "application/json",
                "{\"PaymentSystemId\":1,\"Amount\":" + deposit + "}", "ClientToken", session);
        if (stake <= 0) return;
        JsonNode odd = JSON.readTree(GuestMain.post(server, "PreMatchFeedService/GetTopEventsPrematch", "application/json", "{}"))
                .path("Data").path(0).path("StakeTypes").path(0).path("Stakes").path(0);
        String placed = GuestMain.post(server, "BettingService/MakeBet", "application/json", "{\"BetType\":1,\"BetAmount\":" + stake
                        + ",\"AgreeFactorChanges\":true,\"StakesList\":[{\"OddID\":" + odd.path("Id").asLong() + ",\"Factor\":" + odd.path("F").asDouble() + "}]}",
                "Authorization", "Bearer " + access);
        assertTrue(placed, placed.contains("\"Result\":1"));
    }

    private static java.lang.reflect.Field declared(Object owner, String name) throws Exception {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static Object field(Object owner, String name) throws Exception {
        return declared(owner, name).get(owner);
    }

    private View button(Fragment fragment, String holder, String name) throws Exception {
        return (View) field(field(fragment, holder), name);
    }

    /**
     * Opens the sport tournament from the menu, once the tournament balance its header reads (the rebuy button)
     * has come with the login chain's balance tracking.
     */
    private void openSportTournament() throws Exception {
        SportsRepository.getInstance().stopUpdates();
        assertTrue(idleUntil(() -> AppConfig.getInstance().getUserData().getUserBalanceDetails() != null));
        main.onMenuAction(R.id.action_sport_tournament);
        assertTrue(idleUntil(() -> shown() instanceof SportTournamentFragment && texts(shown().getView()).contains("Results")));
    }

    @Test
    public void sportTournamentShowsTheRunningTournamentItsLeaderboardsAndPastResults() throws Exception {
        signIn("tourney", "+254712000601");
        depositAndBet(500, 50);
        otherPlayerBets("rival", "+254712000611", 80);
        openSportTournament();
        // TourneerInfo names each tournament by its period; the first is the running one.
        List<String> texts = texts(shown().getView());
        String running = texts.get(texts.indexOf("Results") + 1);
        assertTrue(texts.toString(), running.matches("\\d\\d \\w+ \\d{4}  -  \\d\\d \\w+ \\d{4}"));
        // The main tab puts the user ("Me", turnover 50) beside the leader (80), daily and monthly; both
        // leaderboards list the user second, with the second prize.
        String me = String.valueOf(AppConfig.getInstance().getUserData().getId());
        boolean listed = idleUntil(() -> texts(shown().getView()).stream().filter(me::equals).count() == 4);
        texts = texts(shown().getView());
        assertTrue(texts.toString(), listed);
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, List.of("80", "2", "Me", me, "50", "Monthly")) >= 0);
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, List.of("2", me, "50", "300 KES")) >= 0);
        // Results list the earlier tournaments (not the running one); a row opens its leaderboards.
        View results = shown().getChildFragmentManager().getFragments().get(2).getView();
        List<String> past = texts(results);
        assertEquals(past.toString(), 2, past.size());
        assertTrue(GuestMain.clickText(results, past.get(0)));
        assertTrue(idleUntil(() -> shown() instanceof ResultDetailsFragment));
        assertTrue(texts(shown().getView()).contains(past.get(0)));
    }

    @Test
    public void sportTournamentMainTabShowsALonePlayerAsMe() throws Exception {
        // JUnit's default order runs this first, before any other player of this class has bet.
        signIn("loner", "+254712000605");
        depositAndBet(300, 30);
        openSportTournament();
        // The user leads both leaderboards alone: each row shows the user as "Me" and, with no runner-up, in the second slot too.
        String me = String.valueOf(AppConfig.getInstance().getUserData().getId());
        assertTrue(idleUntil(() -> texts(shown().getView()).stream().filter("Second"::equals).count() == 2));
        List<String> texts = texts(shown().getView());
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, List.of("Me", me, "30", "Second", me, "30", "Monthly")) >= 0);
        // A recreated view keeps the three tabs.
        Fragment screen = shown();
        main.getSupportFragmentManager().beginTransaction().detach(screen).commitNow();
        assertTrue(idleUntil(() -> screen.getView() == null));
        main.getSupportFragmentManager().beginTransaction().attach(screen).commitNow();
        assertTrue(idleUntil(() -> texts(screen.getView()).contains("Results")));
        assertEquals(3, ((com.google.android.material.tabs.TabLayout) field(field(screen, "binding"), "tabLayout")).getTabCount());
        // ... and the main tab's daily and monthly rows.
        assertTrue(texts(screen.getView()).toString(), idleUntil(() -> texts(screen.getView()).stream().filter("Second"::equals).count() == 2));
    }

    @Test
    public void sportTournamentMainTabAsksForTodaysResultsWhileTheTournamentRuns() throws Exception {
        signIn("today", "+254712000607");
        openSportTournament();
        // The running tournament began a week ago: its daily and monthly results are asked for today, not its first day.
        Fragment mainTab = shown().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SportTournamentMainFragment).findFirst().get();
        assertTrue(idleUntil(() -> {
            try {
                return field(mainTab, "tournamentInfo") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        Calendar asked = (Calendar) field(mainTab, "selectedCalendar");
        Calendar today = Calendar.getInstance();
        assertEquals(List.of(today.get(Calendar.YEAR), today.get(Calendar.DAY_OF_YEAR)),
                List.of(asked.get(Calendar.YEAR), asked.get(Calendar.DAY_OF_YEAR)));
    }

    /** Opens the rebuy screen from the sport tournament's header and waits for its rebuy info. */
    private Fragment openRebuy() throws Exception {
        // The rebuy button is offered only inside a tournament interval of the user's settings
        // (the login answer's UserSetting carries the running tournament's period).
        openSportTournament();
        View rebuy = button(shown(), "headerBinding", "actionButton");
        assertTrue(rebuy.isShown());
        rebuy.performClick();
        assertTrue(idleUntil(() -> shown() instanceof RebuyFragment && shown().getView() != null));
        Fragment rebuyScreen = shown();
        assertTrue(idleUntil(button(rebuyScreen, "binding", "confirmButton")::isEnabled));
        return rebuyScreen;
    }

    @Test
    public void rebuyBuysCoinsFromTheBalanceAndIsRefusedWithoutMoney() throws Exception {
        signIn("rebuyer", "+254712000602");
        depositAndBet(150, 0);
        Fragment rebuyScreen = openRebuy();
        View confirm = button(rebuyScreen, "binding", "confirmButton");
        // Coins are whole: a decimal count is refused, not sent.
        android.widget.EditText coins = (android.widget.EditText) button(rebuyScreen, "binding", "amountInput");
        coins.setText("1.5");
        assertFalse(confirm.isEnabled());
        coins.setText("1");
        SportTournamentRebuyViewModel viewModel = new ViewModelProvider(rebuyScreen).get(SportTournamentRebuyViewModel.class);
        confirm.performClick();
        // Accepted (code 123): the message is shown and the screen closes; one coin cost 100.
        assertTrue(idleUntil(() -> shown() instanceof SportTournamentFragment));
        assertTrue(texts(main.getWindow().getDecorView()).contains(main.getString(R.string.rebuy_accepted)));
        assertTrue(GuestMain.post(server, "AccountService/GetUserBalance", "application/json", "{}", "Authorization",
                "Bearer " + AppLiveData.getInstance().getUserToken().getValue().getAccessToken()).contains("\"Balance\":50.0"));
        // A second coin is more than the 50 left: the server answers 158, insufficient funds.
        viewModel.submitRebuy(1);
        assertTrue(idleUntil(() -> "158".equals(viewModel.getMessageLiveData().getValue())));
    }

    @Test
    public void rebuyMinAndMaxOptionsFillTheirOwnCoinCount() throws Exception {
        signIn("rebuyrange", "+254712000606");
        Fragment rebuyScreen = openRebuy();
        android.widget.EditText coins = (android.widget.EditText) button(rebuyScreen, "binding", "amountInput");
        // The stand-in's rebuy info allows 1 to 10 coins; each option checks its own card and fills its count.
        RadioCardBinding min = (RadioCardBinding) field(field(rebuyScreen, "binding"), "minAmountLayout");
        RadioCardBinding max = (RadioCardBinding) field(field(rebuyScreen, "binding"), "maxAmountLayout");
        max.radioButton.performClick();
        GuestMain.idle();
        assertEquals("10", coins.getText().toString());
        assertTrue(max.radioButton.isChecked());
        assertFalse(min.radioButton.isChecked());
        min.radioButton.performClick();
        GuestMain.idle();
        assertEquals("1", coins.getText().toString());
        assertTrue(min.radioButton.isChecked());
        assertFalse(max.radioButton.isChecked());
    }

    @Test
    public void betRaceListsTheRacesAndOpensConditionsAndLeaderboard() throws Exception {
        signIn("racer", "+254712000603");
        depositAndBet(500, 40);
        main.onMenuAction(R.id.action_bet_race);
        assertTrue(idleUntil(() -> texts(shown().getView()).stream().filter(text -> text.startsWith("Bet race ")).count() == 3));
        String current = texts(shown().getView()).stream().filter(text -> text.startsWith("Bet race ")).findFirst().get();
        assertTrue(GuestMain.clickCard(shown().getView(), current));
        assertTrue(idleUntil(() -> shown() instanceof TournamentDetailsFragment && texts(shown().getView()).contains(current)));
        // The details tab gives each condition its value and lists the sports and championships the race counts;
        // the leaderboard has the user first.
        Fragment matches = shown().getChildFragmentManager().getFragments().stream().filter(f -> f instanceof TournamentMatchesFragment).findFirst().get();
        assertTrue(idleUntil(() -> texts(matches.getView()).contains("Single bet")));
        List<String> conditions = texts(matches.getView());
        assertTrue(conditions.toString(), conditions.get(conditions.indexOf("Start date") + 1).matches("\\d\\d\\.\\d\\d - \\d\\d:\\d\\d"));
        assertTrue(conditions.toString(), conditions.get(conditions.indexOf("End date") + 1).matches("\\d\\d\\.\\d\\d - \\d\\d:\\d\\d"));
        assertTrue(conditions.toString(), conditions.containsAll(List.of("Minimum bet amount", "Minimum odd", "Bet amount", "1.5", "10", "100", "Football", "England")));
        // A details answer without prize data keeps the conditions and hides the prize cards.
        MutableLiveData<MivoLiaTournamentDetailsResponse> details = new ViewModelProvider(matches).get(MivoLiaTournamentDetailsMainViewModel.class).getDetails();
        MivoLiaTournamentDetailsResponse noPrizes = details.getValue();
        noPrizes.setWinningData(null);
        details.setValue(noPrizes);
        assertTrue(texts(matches.getView()).contains("Single bet"));
        assertEquals(View.GONE, ((MivoLiaTournamentDetailsMainBinding) GuestMain.bindingOf(matches)).topPrize.getVisibility());
        Fragment tabs = shown().getChildFragmentManager().getFragments().stream().filter(f -> !(f instanceof TournamentMatchesFragment)).findFirst().get();
        Fragment board = tabs.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MivoLiaLeaderboardFragment).findFirst().get();
        MivoLiaTournamentDetailsLeaderBoardViewModel leaderboard = new ViewModelProvider(board).get(MivoLiaTournamentDetailsLeaderBoardViewModel.class);
        assertTrue(idleUntil(() -> leaderboard.getLeaderboard().getValue() != null));
        List<MivoLiaLeaderPrizes> finals = leaderboard.getLeaderboard().getValue().getFinalLeaderPrizes();
        assertTrue(finals.stream().anyMatch(prize -> prize.getWinners().get(0).isCurrentUser() && "40.0".equals(prize.getPoints())));
        // The "my place" row shows the user's id and points.
        MivoLiaLeaderboardBinding row = (MivoLiaLeaderboardBinding) GuestMain.bindingOf(board);
        assertEquals(List.of(String.valueOf(AppConfig.getInstance().getUserData().getId()), "40"),
                List.of(row.totalText.getText().toString(), row.pointsText.getText().toString()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void worldCupPromoHasNoScreenAndItsViewModelsLoadWhatTheServerHas() throws Exception {
        signIn("predictor", "+254712000604");
        ViewModelProvider provider = new ViewModelProvider(main);
        // Groups come from the token client: the stand-in runs no group-stage promo, so the list is empty.
        ViewModel groups = provider.get(WorldCupGroupViewModel.class);
        assertTrue(idleUntil(() -> {
            try {
                return ((LiveData<List<?>>) field(groups, "groups")).getValue() != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        assertEquals(0, ((LiveData<List<?>>) field(groups, "groups")).getValue().size());
        // Standings are read from a fixed outside host and conditions from a route the stand-in lacks:
        // both end in the base error path (loading cleared, nothing posted).
        ViewModel standings = provider.get(WorldCupStandingsViewModel.class);
        ViewModel conditions = provider.get(WorldCupConditionsViewModel.class);
        assertTrue(idleUntil(() -> Boolean.FALSE.equals(((com.selvetia.totogaming.base.viewmodel.BaseViewModel) conditions).getLoadingLiveData().getValue())));
        assertNull(((LiveData<?>) field(standings, "standings")).getValue());
        assertNull(((LiveData<?>) field(conditions, "conditions")).getValue());
    }
}
