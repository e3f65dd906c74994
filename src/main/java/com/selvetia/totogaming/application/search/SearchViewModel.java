/*
 * Runs the search. Text from the SearchView is debounced; queries shorter than three characters
 * clear the results, and longer ones call the pre-match feed search API, with switchMap dropping
 * responses to older queries. A successful response is split into pre-match and live lists. Each
 * list is mapped to cached Match objects, grouped into sport, market, tournament and match rows,
 * and posted with the query that produced it. Failures post to the error signal, which the
 * fragment answers by rebinding the stream, and the subscription is disposed when the view model
 * is cleared.
 */
package com.selvetia.totogaming.application.search;

import android.app.Application;
import android.util.Pair;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.core.AppPreferences;
import app.core.SportsRepository;
import app.core.StakeUtils;
import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.util.FavoritesManager;
import app.util.SportsSorter;
import app.util3.Lists;
import grouping.MatchGrouper;

import api.PreMatchFeedApiFactory;

import com.selvetia.totogaming.application.home.viewmodel.HomeBaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.search.SearchResponse;
import com.selvetia.totogaming.model.rest.data.response.search.SearchResponseItem;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SearchViewModel extends HomeBaseViewModel {

    /**
     * Read once when the class loads, so the language id sent with each search stays fixed until
     * the process restarts.
     */
    private static final int languageId = AppPreferences.getLanguageId();
    /**
     * Created lazily in the getters; each value pairs the query that produced it with ready-made
     * adapter rows.
     */
    private MutableLiveData<Pair<String, List<BaseData>>> liveResults;
    private MutableLiveData<Pair<String, List<BaseData>>> preMatchResults;
    private MutableLiveData<Boolean> errorSignal;
    private io.reactivex.disposables.Disposable searchDisposable;
    /**
     * Last query sent to the API. Every posted result carries it, including the empty results from
     * clearResults, which keep the previous query.
     */
    private String query;

    public SearchViewModel(Application application) {
        super(application);
    }

    /**
     * Posts empty lists for both pages; they still pass through toMatches, so this also ends the
     * loading state.
     */
    private void clearResults() {
        postPreMatchResults(Collections.emptyList());
        postLiveResults(Collections.emptyList());
    }

    /**
     * Resolves response items to Matches held in SportsRepository and drops null items and items
     * whose match isn't cached. Each kept match gets its sport's default stake type and the
     * head-to-head id from the response. It then goes through cacheMatch, and the instance that
     * cacheMatch returns gets the favorite flag and is kept.
     */
    private List<Match> toMatches(List<SearchResponseItem> preMatchItems) {
        final List<Match> searchItems = new ArrayList<>();
        for (SearchResponseItem preMatchItem : preMatchItems) {
            if (preMatchItem != null) {
                Match match = SportsRepository.getInstance().getMatchById(preMatchItem.getId());
                if (match != null) {
                    BaseData sport = SportsRepository.getInstance().getSportByMatchId(preMatchItem.getId());
                    if (sport != null) {
                        match.setDefaultStakeType(Lists.asList(
                                StakeUtils.getFirstId(getApplication(), sport.getGId())
                        ));
                    }
                    match.setHeadToHeadId(preMatchItem.getmeadToHeadId());
                    match = cacheMatch(match);
                    match.setFavorite(FavoritesManager.isFavoriteMatch(match.getId()));
                    searchItems.add(match);
                }
            }
        }
        // Requests data for the resolved matches and ends the loading state; both happen even when
        // the list is empty.
        requestMatchesFor(searchItems, 9 + 108 + 2 + 26, true, true, true, true);
        setLoading(false);
        return searchItems;
    }

    /**
     * Keeps matches whose tournament id equals the tournament's GId (null ids never match), in the
     * order that SportsSorter gives.
     */
    private List<Match> filterMatchesByTournament(List<Match> matches, Tournament tournament) {
        final List<Match> matchesFiltered = new ArrayList<>();
        for (int i = 0; i < matches.size(); i++) {
            Match match = matches.get(i);
            if (match != null) {
                String tournamentId = match.getTournamentId();
                if (tournamentId != null && tournamentId.equals(tournament.getGId())) {
                    matchesFiltered.add(match);
                }
            }
        }
        return SportsSorter.sortBaseDataByOrder(matchesFiltered);
    }

    /**
     * Records the query first, so results posted from this response carry it; loading starts
     * before the request.
     */
    private io.reactivex.Observable<ResponseData<SearchResponse>> searchRemote(String text) {
        query = text;
        setLoading(true);
        return PreMatchFeedApiFactory.createPreMatchFeedApi().searchEvents(text, languageId, 3 + 43 + 56 + 21 + 191);
    }

    /**
     * Builds the flat adapter list. Each sport contributes its own row, a market row made for it,
     * then each tournament whose sport (looked up by tournament GId) is the same, followed by that
     * tournament's sorted matches. E.g. A and B in football tournament T1 and C in tennis
     * tournament T2 give Football, market, T1, A, B, Tennis, market, T2, C. The first match's
     * championship receives the sport's market.
     */
    private List<BaseData> buildItems(List<Match> sportItems) {
        final List<BaseData> items = new ArrayList<>();
        List<Sport> sports = MatchGrouper.getSports(sportItems);
        List<Tournament> tournaments = MatchGrouper.extractTournaments(sportItems);
        for (Sport sport : sports) {
            items.add(sport);
            Market market = MatchGrouper.createMarket(getApplication(), sport);
            items.add(market);
            for (Tournament tournament : tournaments) {
                BaseData sportOfTournament = SportsRepository.getInstance().getSportByTournamentGId(tournament.getGId());
                if (sportOfTournament != null && sport.getGId() != null && sport.getGId().equals(sportOfTournament.getGId())) {
                    items.add(tournament);
                    List<Match> matches = filterMatchesByTournament(sportItems, tournament);
                    Championship championship = SportsRepository.getInstance().getChampionshipByMatchId(matches.get(0).getId());
                    if (championship != null) {
                        championship.setMarket(market);
                    }
                    items.addAll(matches);
                }
            }
        }
        return items;
    }

    // Returns true when the query is long enough to search; shorter queries clear the results.
    private boolean isQueryTooShort(String query) {
        // E.g. "ab" (2 characters) is dropped and clears both pages, while "abc" is searched.
        final boolean isTooShort = query.length() < 3;
        if (isTooShort) {
            clearResults();
        }
        return !isTooShort;
    }

    private void onSearchResponse(SearchView searchView, ResponseData<SearchResponse> responseData) {
        // A failed or null response ends the loading state and raises the error signal.
        if (responseData != null && responseData.isSuccess()) {
            // On success the data is applied, and the SearchView's current text is logged to
            // analytics as the search key.
            setLoading(false);
            applyResponse(responseData.getData());
            AppAnalytics.logSearch(BetEventParams.newBuilder()
                    .setSearchKey(searchView.getQuery().toString())
                    .build());
        } else {
            setLoading(false);
            getErrorSignal().postValue(true);
        }
    }

    /**
     * Reaching onError ends the subscription, so no further queries are searched until the
     * fragment rebinds in response to this signal.
     */
    private void onSearchError(Throwable throwable) {
        errorSignal.postValue(true);
        setLoading(false);
    }

    /**
     * Missing lists become empty, so both pages always receive a value; pre-match results are
     * posted before live ones.
     */
    private void applyResponse(SearchResponse response) {
        List<SearchResponseItem> preMatches = response.getPreMatchResults();
        postPreMatchResults(preMatches == null ? Collections.<SearchResponseItem>emptyList() : preMatches);
        List<SearchResponseItem> liveMatches = response.getLiveResults();
        postLiveResults(liveMatches == null ? Collections.<SearchResponseItem>emptyList() : liveMatches);
    }

    private void postLiveResults(List<SearchResponseItem> liveMatches) {
        getLiveResults().postValue(new Pair<>(query, buildItems(toMatches(liveMatches))));
    }

    private void postPreMatchResults(List<SearchResponseItem> preMatches) {
        getPreMatchResults().postValue(new Pair<>(query, buildItems(toMatches(preMatches))));
    }

    /**
     * Does nothing when there is no subscription or it is already disposed.
     */
    void disposeSearch() {
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
    }

    MutableLiveData<Pair<String, List<BaseData>>> getLiveResults() {
        if (liveResults == null) {
            liveResults = new MutableLiveData<>();
        }
        return liveResults;
    }

    MutableLiveData<Pair<String, List<BaseData>>> getPreMatchResults() {
        if (preMatchResults == null) {
            preMatchResults = new MutableLiveData<>();
        }
        return preMatchResults;
    }

    MutableLiveData<Boolean> getErrorSignal() {
        if (errorSignal == null) {
            errorSignal = new MutableLiveData<>();
        }
        return errorSignal;
    }

    /**
     * Text must rest for 300 ms before it is checked. debounce emits on RxJava's computation
     * scheduler, so the filter and searchRemote run off the main thread, which is why results are
     * published with postValue. Responses are handled on the main thread. Each call installs a new
     * query listener and overwrites searchDisposable, so onRetrySearch disposes the old
     * subscription before calling this.
     */
    void bindSearchView(SearchView searchView) {
        searchDisposable = SearchQueryObservable.observeQueries(searchView)
                .debounce(37 + 263, TimeUnit.MILLISECONDS)
                .filter(this::isQueryTooShort)
                .switchMap(this::searchRemote)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        response -> onSearchResponse(searchView, response),
                        this::onSearchError
                );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposeSearch();
    }

    /**
     * Also detaches the given owner from the two results LiveData objects.
     */
    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        getPreMatchResults().removeObservers(owner);
        getLiveResults().removeObservers(owner);
    }
}
