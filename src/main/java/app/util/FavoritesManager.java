/*
 * Keeps the current user's favorite matches, markets and tournaments in the user settings held by
 * AppConfig and sends each change to the pre-match feed API. Each add or remove method first edits
 * the local list or map, then fires a request observed on the main thread whose outcome only
 * reaches small callbacks that log success or do nothing on error. Tournament changes also set the
 * favorite flag on matching entries of the top-tournaments LiveData value. Query methods read the
 * same settings and return false or a new empty list when there is no user or no settings.
 */
package app.util;

import app.core.AppConfig;
import app.core.AppLiveData;

import android.annotation.SuppressLint;

import api.PreMatchFeedApiFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.selvetia.totogaming.model.rest.data.request.StakeFavoritePayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class FavoritesManager {
    private static final String TAG = "y0";

    /**
     * The returned subscription is not kept, so the request cannot be disposed once started.
     */
    @SuppressLint("CheckResult")
    public static void addFavoriteMatch(int eventId) {
        final UserData user = AppConfig.getInstance().getUserData();
        if (user == null || user.getUserSettings() == null) {
            return;
        }
        List<Integer> favorites = user.getUserSettings().getAllEventIds();
        // Adding only when absent keeps the list free of duplicates and avoids a request for a
        // match that is already a favorite.
        if (!favorites.contains(eventId)) {
            favorites.add(eventId);
            PreMatchFeedApiFactory.createPreMatchFeedApi().addFavoriteMatch(eventId).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FavoritesManager::onMatchAdded, FavoritesManager::onMatchAddError);
        }
    }

    @SuppressLint("CheckResult")
    public static void removeFavoriteMatch(int eventId) {
        final UserData user = AppConfig.getInstance().getUserData();
        if (user == null || user.getUserSettings() == null) {
            return;
        }
        List<Integer> favorites = user.getUserSettings().getAllEventIds();
        // Boxing is needed: remove(int) would remove by index, while remove(Object) removes the
        // matching id.
        favorites.remove(Integer.valueOf(eventId));
        // The request is sent even when the id was not in the local list.
        PreMatchFeedApiFactory.createPreMatchFeedApi().removeFavoriteMatch(eventId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(FavoritesManager::onMatchRemoved, FavoritesManager::onMatchRemoveError);
    }

    @SuppressLint("CheckResult")
    public static void addFavoriteMarket(int marketId, int eventId) {
        final UserData user = AppConfig.getInstance().getUserData();
        if (user == null || user.getUserSettings() == null) {
            return;
        }
        // Favorite markets are grouped per event: the map key is the event id, and the value is
        // that event's list of market ids.
        LinkedHashMap<Integer, List<Integer>> malist = user.getUserSettings().getStakeIds();
        List<Integer> markets = malist.get(eventId);
        // The first favorite market of an event creates its list and stores it in the map, so
        // later calls find it.
        if (markets == null) {
            markets = new ArrayList<>();
            malist.put(eventId, markets);
        }
        if (!markets.contains(marketId)) {
            markets.add(marketId);
            PreMatchFeedApiFactory.createPreMatchFeedApi()
                    .addMarketFavorite(new StakeFavoritePayload(eventId, marketId)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FavoritesManager::onMarketAdded, FavoritesManager::onMarketAddError);
        }
    }

    @SuppressLint("CheckResult")
    public static void removeFavoriteMarket(int marketId, int eventId) {
        final UserData user = AppConfig.getInstance().getUserData();
        if (user == null || user.getUserSettings() == null) {
            return;
        }
        LinkedHashMap<Integer, List<Integer>> malist = user.getUserSettings().getStakeIds();
        List<Integer> markets = malist.get(eventId);
        // Nothing happens when the event has no list; when it does, the request is sent whether or
        // not the market id was present. The list stays in the map even when it becomes empty.
        if (markets != null) {
            markets.remove(Integer.valueOf(marketId));
            PreMatchFeedApiFactory.createPreMatchFeedApi()
                    .removeMarketFavorite(new StakeFavoritePayload(eventId, marketId)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FavoritesManager::onMarketRemoved, FavoritesManager::onMarketRemoveError);
        }
    }

    @SuppressLint("CheckResult")
    public static void addFavoriteTournament(int tournamentId, String tournamentGid) {
        final UserData user = AppConfig.getInstance().getUserData();
        if (user != null && user.getUserSettings() != null) {
            List<Integer> championshipIds = user.getUserSettings().getChampionshipIds();
            List<String> championshipGIds = user.getUserSettings().getChampionshipGIds();
            // The ids and gids lists are appended together, but the duplicate check uses only the
            // numeric id.
            if (championshipIds != null && !championshipIds.contains(tournamentId)) {
                championshipGIds.add(tournamentGid);
                championshipIds.add(tournamentId);
                PreMatchFeedApiFactory.createPreMatchFeedApi().addChampFavorite(tournamentId).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(FavoritesManager::onTournamentAdded, FavoritesManager::onTournamentAddError);
            }
        }
        // Runs whether or not a user is present, so the top-tournament flag changes even when no
        // request is sent.
        updateTournamentFavorite(true, tournamentId);
    }

    @SuppressLint("CheckResult")
    public static void removeFavoriteTournament(int tournamentId, String tournamentGid) {
        final UserData user = AppConfig.getInstance().getUserData();
        if (user != null && user.getUserSettings() != null) {
            List<Integer> championshipIds = user.getUserSettings().getChampionshipIds();
            List<String> championshipGIds = user.getUserSettings().getChampionshipGIds();
            if (championshipIds != null) {
                championshipIds.remove(Integer.valueOf(tournamentId));
                // The gid is removed by value, since the list holds strings.
                championshipGIds.remove(tournamentGid);
                PreMatchFeedApiFactory.createPreMatchFeedApi().removeChampFavorite(tournamentId).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(FavoritesManager::onTournamentRemoved, FavoritesManager::onTournamentRemoveError);
            }
        }
        // Like the add path, this clears the top-tournament flag even without a user.
        updateTournamentFavorite(false, tournamentId);
    }

    /**
     * Returns whether match exists in favorite list.
     */
    public static boolean isFavoriteMatch(int eventId) {
        final UserData user = AppConfig.getInstance().getUserData();
        if (user == null || user.getUserSettings() == null) {
            return false;
        }
        // The int is boxed for contains, so ids are compared by value.
        return user.getUserSettings().getAllEventIds().contains(eventId);
    }

    /**
     * Returns whether market exists in favorite list.
     */
    public static boolean isFavoriteMarket(int marketId, int eventId) {
        final UserData user = AppConfig.getInstance().getUserData();
        if (user == null || user.getUserSettings() == null) {
            return false;
        }
        LinkedHashMap<Integer, List<Integer>> malist = user.getUserSettings().getStakeIds();
        List<Integer> markets = malist.get(eventId);
        if (markets != null) {
            return markets.contains(marketId);
        }
        return false;
    }

    /**
     * Get favorite match ids list
     */
    public static List<Integer> getFavoriteMatchIds() {
        final UserData user = AppConfig.getInstance().getUserData();
        if (user == null || user.getUserSettings() == null) {
            return new ArrayList<>();
        }
        // Returns the list from the settings as given; only the no-user case builds a new list.
        return user.getUserSettings().getAllEventIds();
    }

    /**
     * Get favorite tournament ids list
     */
    public static List<Integer> getFavoriteTournamentIds() {
        final UserData user = AppConfig.getInstance().getUserData();
        if (user == null || user.getUserSettings() == null) {
            return new ArrayList<>();
        }
        // The settings' list is returned as given, so it can be null, which the add and remove
        // methods guard against.
        return user.getUserSettings().getChampionshipIds();
    }

    /**
     * Get favorite tournament gids list
     */
    public static List<String> getFavoriteTournamentGIds() {
        final UserData user = AppConfig.getInstance().getUserData();
        if (user == null || user.getUserSettings() == null) {
            return new ArrayList<>();
        }
        return user.getUserSettings().getChampionshipGIds();
    }

    /**
     * Success callbacks only write a debug log; the response is not read.
     */
    private static void onMatchAdded(ResponseData r) {
        DebugLog.logPair(TAG, "Favorite Match Added");
    }

    private static void onMatchRemoved(ResponseData r) {
        DebugLog.logPair(TAG, "Favorite Match Removed");
    }

    /**
     * Error callbacks are empty, so a failed request leaves the local change in place and shows no
     * message.
     */
    private static void onMatchAddError(Throwable e) {
    }

    private static void onMatchRemoveError(Throwable e) {
    }

    private static void onMarketAdded(ResponseData r) {
        DebugLog.logPair(TAG, "Favorite Market Added");
    }

    private static void onMarketRemoved(ResponseData r) {
        DebugLog.logPair(TAG, "Favorite Market Remove");
    }

    private static void onMarketAddError(Throwable e) {
    }

    private static void onMarketRemoveError(Throwable e) {
    }

    private static void onTournamentAdded(ResponseData r) {
        DebugLog.logPair(TAG, "Favorite Tournament Added");
    }

    private static void onTournamentRemoved(ResponseData r) {
        DebugLog.logPair(TAG, "Favorite Tournament Removed");
    }

    private static void onTournamentAddError(Throwable e) {
    }

    private static void onTournamentRemoveError(Throwable e) {
    }

    /**
     * Changes matching items of the current LiveData value in place; every item with the id is
     * updated, since the loop does not stop at the first match. No new value is set on the
     * LiveData here.
     */
    private static void updateTournamentFavorite(boolean isFavorite, final int ampId) {
        List<TopTournament> topTournaments = AppLiveData.getInstance().getTopTournaments().getValue();
        if (topTournaments != null) {
            for (int i = 0; i < topTournaments.size(); i++) {
                TopTournament item = topTournaments.get(i);
                if (item.getId() == ampId) {
                    item.setFavorite(isFavorite);
                }
            }
        }
    }
}
