/*
 * Caches matches by id and their stakes by id, fills the cache from repository fetches, and then
 * keeps it current from WebSocket listeners and stake profit updates. Requests go out through
 * requestMatch or the requestMatches family. Their results pass through storeMatch, which merges
 * them into the cache, and through indexStakes. The listeners registered by fetchStakes,
 * fetchStakeUpdates, fetchStakeList and fetchMatchUpdate are keyed by this instance's hashCode(),
 * and they look up each incoming stake or match in the cache, so data for matches not yet stored
 * is dropped. Stake selection is kept in step with JalveDorManager and ChequeRedactManager, and
 * placing or adding a stake subscribes its match over the socket. Subclasses hook in through
 * onMatchStored, onMatchesUpdated, onLiveMatchMissing and onMatchMissing.
 */
package com.selvetia.totogaming.base.viewmodel;

import app.core.SportsRepository;
import app.core.StakeLiveData;
import app.core.StakeUtils;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.favorites.FavoritesManager;
import com.selvetia.totogaming.application.redact.ChequeRedactManager;
import com.selvetia.totogaming.model.websocket.data.payload.BasePayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchPayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchSubscribe;
import com.selvetia.totogaming.model.websocket.data.payload.MatchesV1Payload;
import com.selvetia.totogaming.model.websocket.data.payload.SubscribeItem;
import com.selvetia.totogaming.model.websocket.data.payload.UnSubscribePayload;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.StakeProfit;

import app.util.CollectionUtils;
import app.util.DebugLog;
import app.util.SportsSorter;
import app.util.StakeProfitUpdater;

import app.jackpot.Response;
import app.jackpot.ResponseCallback;
import app.jackpot.WebSocketClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.collection.ArrayMap;
import androidx.collection.SparseArrayCompat;
import collection.IntResourceMap;

import app.alleto.JalveDorManager;

import com.fasterxml.jackson.core.type.TypeReference;

public abstract class BaseMatchUpdateViewModel extends BaseViewModel {

    /**
     * refreshSelection ignores the stake it is given, so any emission from the source that
     * observeFavorites or observeStakeLiveData attached it to recomputes the selected flag of
     * every stake in every cached match.
     */
    private final Observer<Stake> selectionObserver = this::refreshSelection;
    private final Observer<StakeProfit> profitObserver;
    /**
     * Match cache keyed by match id. clearMatches sets it to null; storeMatch and cacheMatch
     * create a new map, while most readers check for null and skip their work.
     */
    protected IntResourceMap<Match> matches = new IntResourceMap<>();
    /**
     * Display names for the stake type in stakeTypeIds[0]; setStakeTypeId sets them to a single
     * empty string when it clears the type.
     */
    protected String[] stakeTypeNames;
    /**
     * Market name for stakeTypeIds[0], or null after setStakeTypeId clears the type.
     */
    protected String stakeTypeName;
    /**
     * Maps stake ids to the stake objects that indexStakes collects from each match's original
     * stakes, and applyStakeProfit reads it; a later stake with the same id replaces the earlier
     * entry.
     */
    protected ArrayMap<Long, Stake> stakesById = new ArrayMap<>();
    /**
     * When true, toggleStake subscribes the match without placing the stake, and restoreSelection
     * takes the selected flag from cheque membership instead of JalveDorManager.
     */
    protected boolean readOnly;
    /**
     * Only element 0 is read, and a null array makes getStakeTypeId return 1.
     */
    protected int[] stakeTypeIds;

    public BaseMatchUpdateViewModel(Application application) {
        super(application);
        // The observer is held in a field so the same instance can be passed to removeObserver in
        // onCleared; a fresh lambda there would not match the one registered here.
        profitObserver = stakeProfit -> applyStakeProfit(stakeProfit);
        StakeProfitUpdater.getStakeProfit().observeForever(profitObserver);
    }

    /**
     * Reads getOriginalStakes rather than getStakes. Any stake with a factor of zero calls
     * setStakeTypeId with a count of 0, which takes its clearing branch, so the selected stake
     * type becomes null and getStakeTypeId falls back to 1.
     */
    private void indexStakes(Match match) {
        List<Stake> stakes = match.getOriginalStakes();
        if (stakes == null || stakes.isEmpty()) {
            return;
        }

        for (Stake stake : stakes) {
            if (stake.getFactor() == 0) {
                setStakeTypeId(getApplication().getResources().getInteger(R.integer.winner), 0);
            }

            stakesById.put(stake.getId(), stake);
        }
    }

    /**
     * Linear search by id that returns the first hit or null; addCreatedStakes uses the null case
     * to decide whether to add the stake.
     */
    private Stake findStakeById(Stake stake, List<Stake> stakes) {
        for (Stake s : stakes) {
            if (s.getId() == stake.getId()) {
                return s;
            }
        }

        return null;
    }

    /**
     * Same id search as findStakeById, but over the match's full getStakes() list;
     * updateStakeFactor skips the stake when this returns null.
     */
    private static Stake findMatchStake(Stake stake, Match match) {
        List<Stake> stakes = match.getStakes();
        for (int i = 0; i < stakes.size(); i++) {
            Stake s = stakes.get(i);
            if (s.getId() == stake.getId()) {
                return s;
            }
        }

        return null;
    }

    /**
     * Only a count of exactly 1 selects the given type and loads its names; any other count, 0 or
     * 2 alike, sets the ids to null and the names to a single empty string. For example, a first
     * match with three stakes clears the type, and one with a single stake selects it.
     */
    private void setStakeTypeId(int winner, int count) {
        if (count == 1) {
            stakeTypeIds = new int[] { winner };
            stakeTypeNames = StakeUtils.translateAll(StakeUtils.getStakeNames(getApplication(), stakeTypeIds[0]));
            stakeTypeName = StakeUtils.getMarketName(getApplication(), stakeTypeIds[0]);
        } else {
            stakeTypeName = null;
            stakeTypeNames = new String[] { "" };
            stakeTypeIds = null;
        }
    }

    /**
     * Handles the single-match fetch from requestMatch. storeMatch runs before onMatchStored, and
     * the hook is called even when storeMatch skipped the match for a zero id or a non-zero period
     * id. A null result reports through onLiveMatchMissing and switches loading off; a non-null
     * result leaves the loading state as it is.
     */
    private void onLiveMatchLoaded(Match match) {
        if (match != null) {
            storeMatch(match);
            onMatchStored(match);
            indexStakes(match);
            if (match.getPeriods() != null) {
                for (Match m : match.getPeriods()) {
                    indexStakes(m);
                }

                // Sorting comes after the indexing loop; the index is keyed by id, so period order
                // does not affect it.
                SportsSorter.sortMatchesByPeriod(match.getPeriods());
            }
        } else {
            DebugLog.debug("Live Match By ID is null");
            onLiveMatchMissing();
            setLoading(false);
        }
    }

    /**
     * Hook with no default behaviour, called when the single-match fetch returns null, before
     * loading is switched off.
     */
    protected void onLiveMatchMissing() {

    }

    /**
     * Handles the list fetch from requestMatchesWithTypes; stakeTypeIds is the list that was sent,
     * and the parameter matches shadows the field. The first match alone decides the stake type:
     * with an empty away competitor name, its stake count goes to setStakeTypeId, so one stake
     * selects the winner type and any other count clears it; a bet-blocked match with an away
     * competitor clears it; otherwise the type is left unchanged.
     */
    private void onMatchesLoaded(List<Integer> stakeTypeIds, List<Match> matches) {
        if (matches != null) {
            if (!matches.isEmpty()) {
                Match m = matches.get(0);
                if (m != null && TextUtils.isEmpty(m.getAwayCompetitorName())) {
                    setStakeTypeId(getApplication().getResources().getInteger(R.integer.winner), m.getStakes().size());
                } else if (m != null && m.isBetBlocked() && !TextUtils.isEmpty(m.getAwayCompetitorName())) {
                    setStakeTypeId(getApplication().getResources().getInteger(R.integer.winner), 0);
                }
            }
            for (Match m : matches) {
                if (m == null) {
                    continue;
                }

                m.setDefaultStakeType(stakeTypeIds);
                storeMatch(m);
                indexStakes(m);
            }

            // Passes the whole cache rather than this batch; it is null when clearMatches ran and
            // the list was empty or held only nulls.
            onMatchesUpdated(this.matches);
        } else {
            // Only a null list switches loading off here.
            setLoading(false);
            DebugLog.debug("Live Match By ID is null");
        }
    }

    /**
     * Hook with no default behaviour; it receives the whole cache after a list fetch, and that
     * cache can be null.
     */
    protected void onMatchesUpdated(IntResourceMap<Match> matches) {

    }

    /**
     * Handles stakes from the 1009 listener and is synchronized on this instance, like
     * removeDeletedStakes, updateStakeFactor and storeMatch. Stakes for uncached matches are
     * skipped; for a cached match, the stake count is incremented before the selected-type list is
     * touched.
     */
    private synchronized void addCreatedStakes(List<Stake> stakes) {
        if (matches == null) {
            return;
        }

        for (int i = 0; i < stakes.size(); i++) {
            Stake stake = stakes.get(i);
            if (matches.containsKey(stake.getMatchId())) {
                Match match = matches.get(stake.getMatchId());
                if (match == null) {
                    continue;
                }

                match.plusStakeCount();
                DebugLog.warn("## Stake Created: " + match.getHomeCompetitorName() + " - " + match.getAwayCompetitorName()
                        + " name: " + stake.getName() + " count: " + match.getStakeCount()
                        + " orderingId: " + stake.getStakeOrderingId()
                        + " size: " + match.getStakes().size());

                // Update the stakes of the selected stake type that have the same type and ordering id
                List<Stake> matchStakes = match.getStakes(getStakeTypeId());
                // The ordering id is compared with each stake's ordering id and is not used as a
                // list position. Example: a created stake with type 1 and ordering id 2 updates
                // every type-1 stake in the list whose ordering id is 2.
                int index = stake.getStakeOrderingId();
                for (int j = 0; j < matchStakes.size(); j++) {
                    Stake s = matchStakes.get(j);
                    if (s.getStakeTypeId() == stake.getStakeTypeId()) {
                        if (s.getStakeOrderingId() == index) {
                            s.update(stake);
                            match.updateStakesByOrder();
                        }
                    }
                }

                // Add the stake if it is missing, otherwise update its factor
                Stake copyMatchStake = findStakeById(stake, matchStakes);
                if (copyMatchStake == null) {
                    matchStakes.add(stake);
                } else {
                    // Here the factor update is copied from the incoming stake's factor update,
                    // whereas updateStakeFactor uses the incoming factor.
                    copyMatchStake.setFactorUpdate(stake.getFactorUpdate());
                }

                // update all stakes of match
                match.updateStakesByOrder();
            }
        }
    }

    /**
     * Handles stakes from the 1004 listener. The stake count drops for every deleted stake of a
     * cached match, but stakes are reset only when their type is the selected one. They stay in
     * the list: for every entry with that id, the selection, active flag and factor are reset in
     * place.
     */
    private synchronized void removeDeletedStakes(List<Stake> stakes) {
        if (matches == null) {
            return;
        }

        for (int i = 0; i < stakes.size(); i++) {
            Stake stake = stakes.get(i);
            int matchId = stake.getMatchId();
            if (matches.containsKey(matchId)) {
                Match match = matches.get(matchId);
                if (match == null) {
                    continue;
                }

                match.minusStakeCount();
                List<Stake> matchStakes = match.getStakes();
                if (getStakeTypeId() == stake.getStakeTypeId()) {
                    final long stakeId = stake.getId();
                    for (int j = matchStakes.size() - 1; j >= 0; j--) {
                        Stake matchStake = matchStakes.get(j);
                        if (matchStake.getId() == stakeId) {
                            matchStake.setSelected(false);
                            matchStake.setActive(false);
                            matchStake.setFactor(0);
                            DebugLog.warn("## Stake Deleted: " + match.getHomeCompetitorName() + " - " + match.getAwayCompetitorName()
                                    + " - " + matchStake.getName() + " / " + match.getStakeCount());
                        }
                    }
                }
            }
        }
    }

    /**
     * After this call the cache stays null until storeMatch or cacheMatch creates a new one.
     * Meanwhile, a profit update for a known stake reports onMatchMissing.
     */
    public void clearMatches() {
        if (this.matches != null) {
            this.matches.clear();
            this.matches = null;
        }
    }

    /**
     * Runs on each emission of StakeProfitUpdater.getStakeProfit. Only stakes indexed by
     * indexStakes are touched, and an unknown stake id is ignored.
     */
    private void applyStakeProfit(StakeProfit stakeProfit) {
        Stake stake = stakesById.get(stakeProfit.getStakeId());
        if (stake != null) {
            // set the factor directly when the margin is applied, otherwise as the calculated factor
            if (stakeProfit.isMarginApplied()) {
                stake.setFactor(stakeProfit.getStakeFactor());
            } else {
                stake.setCalculatedFactor(stakeProfit.getStakeFactor());
            }

            // apply the factors to the stake's match, or report that the match is missing
            Match match = matches != null ? matches.get(stake.getMatchId()) : null;
            if (match != null) {
                StakeProfitUpdater.applyMatchFactors(match);
            } else {
                onMatchMissing(stake.getMatchId());
            }
        }
    }

    /**
     * Hook with no default behaviour; applyStakeProfit calls it when a known stake's match is not
     * cached or the cache is null.
     */
    protected void onMatchMissing(int matchId) {

    }

    /**
     * Requests one match with an empty stake-type list, payload type 1145 and subscription on; the
     * result arrives in onLiveMatchLoaded.
     */
    protected synchronized void requestMatch(int matchId, boolean periods, boolean stakeTypes, boolean stakes, boolean stakesCount) {
        BasePayload payload = new MatchesV1Payload.Builder(1145)
                .setMatchIds(Collections.singletonList(matchId))
                .setStakeTypeIds(Collections.emptyList())
                .setStakesCount(stakesCount)
                .setStakes(stakes)
                .setStakeTypes(stakeTypes)
                .setPeriods(periods)
                .setSubscribe(true)
                .buildMatch();

        SportsRepository.getInstance().fetchMatch(payload, this::onLiveMatchLoaded);
    }

    /**
     * Passing null stake types makes requestMatchesWithTypes derive them from the match ids.
     */
    protected void requestMatches(List<Integer> matchIds, int payloadType, boolean periods, boolean stakeTypes, boolean stakes, boolean stakesCount) {
        requestMatchesWithTypes(matchIds, null, payloadType, periods, stakeTypes, stakes, stakesCount);
    }

    protected void requestMatchesWithTypes(List<Integer> matchIds, List<Integer> stakeTypeIds, int payloadType, boolean periods, boolean stakeTypes, boolean stakes, boolean stakesCount) {
        // Null or empty ids return without a request and without touching the loading state.
        if (CollectionUtils.isNullOrEmptyList(matchIds)) {
            return;
        }

        if (stakeTypeIds == null) {
            stakeTypeIds = StakeUtils.getUniqueMarketIds(getApplication(), matchIds);
        }

        BasePayload payload = new MatchesV1Payload.Builder(payloadType)
                .setMatchIds(matchIds)
                .setStakeTypeIds(stakeTypeIds)
                .setStakesCount(stakesCount)
                .setStakes(stakes)
                .setStakeTypes(stakeTypes)
                .setPeriods(periods)
                .setSubscribe(true)
                .buildMatches();

        // The parameter may have been reassigned above, so the lambda needs this effectively final
        // copy.
        List<Integer> finalStakeTypeIds = stakeTypeIds;
        // The lambda parameter matches is the fetched list, not the cache field.
        SportsRepository.getInstance().fetchMatches(payload, matches -> onMatchesLoaded(finalStakeTypeIds, matches));
    }

    /**
     * Ids keep the list order, and duplicates are passed on unchanged.
     */
    protected void requestMatchesFor(List<Match> matches, int payloadType, boolean periods, boolean stakeTypes, boolean stakes, boolean stakesCount) {
        List<Integer> ids = new ArrayList<>(matches.size());
        for (Match m : matches) {
            ids.add(m.getId());
        }

        requestMatches(ids, payloadType, periods, stakeTypes, stakes, stakesCount);
    }

    /**
     * Example: after setStakeTypeId(5, 1) this returns 5, and after setStakeTypeId(5, 0) it
     * returns 1.
     */
    protected int getStakeTypeId() {
        return stakeTypeIds != null ? stakeTypeIds[0] : 1;
    }

    /**
     * The argument is not used; each stake of each cached match gets its selected flag from
     * JalveDorManager.addIfSameId.
     */
    public void refreshSelection(Stake s) {
        if (matches != null) {
            for (int i = 0; i < matches.size(); i++) {
                Match m = matches.valueAt(i);

                for (Stake stake : m.getStakes()) {
                    stake.setSelected(JalveDorManager.getInstance().addIfSameId(stake));
                }
            }
        }
    }

    protected void applyStakeTypeName(String stakeTypeName) {
        // The null check is already covered by isEmpty. stakeTypeIds[0] is read only after its
        // length check.
        if (stakeTypeName != null && !TextUtils.isEmpty(stakeTypeName)) {
            this.stakeTypeIds = StakeUtils.getIdArray(getApplication(), stakeTypeName);

            // The result of getIdArray is stored before this check, so a null or empty array still
            // replaces the previous ids while the names keep their previous values.
            if (stakeTypeIds != null && stakeTypeIds.length > 0) {
                this.stakeTypeNames = StakeUtils.translateAll(StakeUtils.getStakeNames(getApplication(), stakeTypeIds[0]));
                this.stakeTypeName = StakeUtils.getMarketName(getApplication(), stakeTypeIds[0]);
            }
        }
    }

    /**
     * Unlike storeMatch, an existing entry wins here: the incoming match is dropped and the cached
     * instance is returned, so callers should use the return value. Factors are applied only on
     * first insert, and no zero-id or period filter applies.
     */
    protected Match cacheMatch(Match match) {
        if (matches == null) {
            matches = new IntResourceMap<>();
        }

        Match cachedMatch = matches.get(match.getId());
        if (cachedMatch == null) {
            matches.put(match.getId(), match);
            StakeProfitUpdater.applyMatchFactors(match);
        } else {
            match = cachedMatch;
        }

        return match;
    }

    /**
     * Cancels a socket request by its id through the WebSocketClient singleton.
     */
    protected void removeSubscription(int subscriptionId) {
        WebSocketClient.getInstance().cancelRequest(subscriptionId);
    }

    /**
     * Answers from cheque membership, not from the stake's own selected flag.
     */
    public boolean isStakeSelected(Stake s) {
        return ChequeRedactManager.getInstance().isInCheque(s);
    }

    /**
     * The flag is cleared locally before JalveDorManager removes the stake.
     */
    public void removeStake(Stake s) {
        s.setSelected(false);
        JalveDorManager.getInstance().removeStake(s);
    }

    /**
     * Returns false when the cache is null, when the stake's match is not cached, or when
     * ChequeRedactManager refuses the stake; on success, the match is subscribed with the current
     * stake type.
     */
    public boolean tryAddStake(Stake s) {
        if (matches != null) {
            Match m = matches.get(s.getMatchId());
            if (m != null) {
                if (ChequeRedactManager.getInstance().addToCheque(s)) {
                    subscribeMatchId(m.getId());
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Places the stake with the given id from the match found by its head-to-head id.
     */
    public void selectStakeByHeadToHeadId(int headToHeadId, String stakeId) {
        Match match = null;
        if (matches != null) {
            for (int i = 0; i < matches.size(); i++) {
                match = matches.valueAt(i);
                if (match != null && match.getHeadToHeadId() == headToHeadId) {
                    break;
                }
            }
        }

        if (match != null) {
            for (int i = 0; i < match.getStakes().size(); i++) {
                // stakeId is parsed on each pass, and a value that Long.parseLong cannot read
                // throws NumberFormatException.
                if (match.getStakes().get(i).getId() == Long.parseLong(stakeId)) {
                    JalveDorManager.getInstance().placeStake(match.getStakes().get(i));
                    return;
                }
            }
        }
    }

    @Override
    protected void onCleared() {
        // super.onCleared clears the Rx subscriptions first; the forever observers are removed
        // here because they are not bound to any lifecycle.
        super.onCleared();

        // Removes selectionObserver from both sources, since observeFavorites and
        // observeStakeLiveData register it with one or the other.
        StakeLiveData.getStakeLiveData().removeObserver(selectionObserver);
        FavoritesManager.getStakeEvents().removeObserver(selectionObserver);
        StakeProfitUpdater.getStakeProfit().removeObserver(profitObserver);
    }

    /**
     * storeMatch calls this with the incoming match's stakes; null or empty input changes nothing
     * and reselects nothing.
     */
    protected void restoreSelection(List<Stake> stakes) {
        if (stakes == null || stakes.isEmpty()) {
            return;
        }

        for (Stake s : stakes) {
            boolean restoredStake = JalveDorManager.getInstance().addIfSameId(s);
            boolean isInCheque = ChequeRedactManager.getInstance().isInCheque(s);

            // && binds tighter than ||, so this reads as (editable and restored) or (read-only and
            // in the cheque). Example: readOnly true and isInCheque true selects the stake; this
            // line only ever sets the flag.
            if (!readOnly && restoredStake || readOnly && isInCheque) {
                s.setSelected(true);
            }

            // On editable screens the flag is then set again from addIfSameId, so at this point it
            // can also be cleared.
            if (!readOnly) {
                s.setSelected(JalveDorManager.getInstance().addIfSameId(s));
            }

        }

        // Runs once after the loop, so each selected stake is placed once.
        reselectStakes(stakes);
    }

    /**
     * Each selected stake goes through toggleStake, which does nothing when its match is not
     * cached, places the stake unless readOnly, and subscribes its match.
     */
    protected void reselectStakes(List<Stake> stakes) {
        for (Stake s : stakes) {
            if (s.isSelected()) {
                toggleStake(s);
            }
        }
    }

    /**
     * Acts only for a stake whose match is cached; in read-only mode the match is still
     * subscribed, but nothing is placed.
     */
    public void toggleStake(Stake stake) {
        if (this.matches != null) {
            Match match = this.matches.get(stake.getMatchId());
            if (match != null) {
                if (!readOnly) {
                    JalveDorManager.getInstance().placeStake(stake);
                }

                subscribeMatchId(match.getId());
            }
        }
    }

    /**
     * Subscribes with the current stake type from getStakeTypeId, which is 1 when no type is
     * selected.
     */
    protected void subscribeMatchId(int id) {
        sendSubscribe(id, new SubscribeItem(getStakeTypeId(), 0));
    }

    protected void sendSubscribe(int matchId, SubscribeItem subscribeItem) {
        // A null item sends an empty item list rather than skipping the message.
        List<SubscribeItem> items = subscribeItem == null ? Collections.emptyList() : Collections.singletonList(subscribeItem);
        MatchPayload payload = new MatchPayload(1000, 13);
        payload.addMatch(new MatchSubscribe(matchId, items));

        WebSocketClient.getInstance().send(payload,
                new TypeReference<ResponseModel<String>>() {/*empty*/},
                new ResponseCallback<ResponseModel<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<String>> response) {
                        System.out.println("subscribed: " + response.toString());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failed subscription only switches loading off and is not retried.
                        setLoading(false);
                    }
                });
    }

    /**
     * Registers for code 1009 under this instance's hashCode(), and unsubscribeFromAll removes it
     * by the same pair. Created stakes go to addCreatedStakes; an empty body or null data is
     * ignored.
     */
    protected void fetchStakes() {
        WebSocketClient.getInstance().registerListener(1009, hashCode(),
                new TypeReference<ResponseModel<List<Stake>>>() {/*empty*/},
                new ResponseCallback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                        if (response.hasBody()) {
                            List<Stake> data = response.getBody().getData();
                            if (data != null) {
                                addCreatedStakes(data);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        setLoading(false);
                        DebugLog.debug(t.getMessage());
                    }
                });
    }

    /**
     * Registers for code 1100 under the same key, and each received stake goes through
     * updateStakeFactor.
     */
    public void fetchStakeUpdates() {
        WebSocketClient.getInstance().registerListener(1100, hashCode(),
                new TypeReference<ResponseModel<List<Stake>>>() {/*empty*/},
                new ResponseCallback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                        if (response.hasBody()) {
                            updateStakes(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        setLoading(false);
                        DebugLog.debug(t.getMessage());
                    }
                });
    }

    /**
     * The same list is applied first as deletions and then as factor updates. Unlike the other
     * listeners, a failure here leaves the loading state unchanged.
     */
    protected void fetchStakeList() {
        WebSocketClient.getInstance().registerListener(1004, hashCode(),
                new TypeReference<ResponseModel<List<Stake>>>() {/*empty*/},
                new ResponseCallback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                        // Like the other listeners, this checks hasBody() before reading the
                        // body.
                        if (!response.hasBody()) {
                            return;
                        }
                        List<Stake> data = response.getBody().getData();
                        if (data != null) {
                            removeDeletedStakes(data);
                            updateStakes(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        System.out.println(t.getMessage());
                    }
                });
    }

    /**
     * Reads the body without a hasBody check, so callers check it first.
     */
    protected void updateStakes(Response<ResponseModel<List<Stake>>> response) {
        List<Stake> data = response.getBody().getData();
        if (data != null) {
            for (Stake s : data) {
                updateStakeFactor(s);
            }
        }
    }

    /**
     * The incoming stake's factor becomes the factor update of the cached stake with the same id,
     * after the match's factors are applied again.
     */
    protected synchronized void updateStakeFactor(Stake stake) {
        if (stake == null || matches == null) {
            return;
        }

        int matchId = stake.getMatchId();
        Match match = matches.get(matchId);
        if (match != null) {
            StakeProfitUpdater.applyMatchFactors(match);

            Stake matchStake = findMatchStake(stake, match);
            if (matchStake != null) {
                // The factor update takes the incoming stake's factor, not its factor update.
                matchStake.setFactorUpdate(stake.getFactor());
            }
        }
    }

    @Override
    public void removeObservers(LifecycleOwner lifecycleOwner) {
        super.removeObservers(lifecycleOwner);
        // Takes away socket listeners whenever a lifecycle owner's observers are removed, so they
        // must be registered again after this call.
        unsubscribeFromAll();
    }

    /**
     * observeForever keeps the observer until onCleared removes it, and onCleared removes it from
     * both this source and the stake live data.
     */
    protected void observeFavorites() {
        FavoritesManager.getStakeEvents().observeForever(selectionObserver);
    }

    protected void observeStakeLiveData() {
        StakeLiveData.getStakeLiveData().observeForever(selectionObserver);
    }

    /**
     * Fetches only the stake count for one match, with subscription on; no periods, stake types or
     * stakes are requested.
     */
    public void subscribeMatch(int matchId) {
        requestMatch(matchId, false, false, false, true);
    }

    /**
     * Code 1013 carries match changes, which are merged into the cached instance with update; ids
     * not in the cache are dropped. Unlike the stake listeners, an empty body switches loading
     * off.
     */
    public synchronized void fetchMatchUpdate() {
        WebSocketClient.getInstance().registerListener(1013, hashCode(),
                new TypeReference<ResponseModel<Match>>() {/*empty*/},
                new ResponseCallback<ResponseModel<Match>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<Match>> response) {
                        if (response.hasBody()) {
                            Match updatedMatch = response.getBody().getData();
                            if (matches != null && updatedMatch != null) {
                                Match liveMatch = matches.get(updatedMatch.getId());
                                if (liveMatch != null) {
                                    liveMatch.update(updatedMatch);
                                }
                            }
                        } else {
                            setLoading(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        setLoading(false);
                        DebugLog.debug(t.getMessage());
                    }
                });
    }

    /**
     * Removes the four listeners that the fetch methods register, matched by code and hashCode().
     */
    public void unsubscribeFromAll() {
        WebSocketClient.getInstance().removeSubscription(1013, hashCode());
        WebSocketClient.getInstance().removeSubscription(1100, hashCode());
        WebSocketClient.getInstance().removeSubscription(1009, hashCode());
        WebSocketClient.getInstance().removeSubscription(1004, hashCode());
    }

    /**
     * Counterpart of sendSubscribe with its own payload values; a null item likewise sends an
     * empty item list.
     */
    protected void sendUnsubscribe(int matchId, SubscribeItem subscribeItem) {
        List<SubscribeItem> items = subscribeItem == null ? Collections.emptyList() : Collections.singletonList(subscribeItem);
        MatchPayload payload = new MatchPayload(1001, 31);
        payload.addMatch(new MatchSubscribe(matchId, items));

        WebSocketClient.getInstance().send(payload,
                new TypeReference<ResponseModel<String>>() {/*empty*/},
                new ResponseCallback<ResponseModel<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<String>> response) {
                        System.out.println("unsubscribe: " + response.toString());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        setLoading(false);
                    }
                });
    }

    /**
     * Names no match, unlike sendUnsubscribe, and only the failure path changes the loading state.
     */
    public void sendUnsubscribeAll() {
        UnSubscribePayload payload = new UnSubscribePayload(1002, 31);
        WebSocketClient.getInstance().send(payload,
                new TypeReference<ResponseModel<String>>() {/*empty*/},
                new ResponseCallback<ResponseModel<String>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<String>> response) {
                        DebugLog.warn("unsubscribe success!");
                        Log.d("WebSocketController", "unSubscribeAll: success");
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        setLoading(false);
                        DebugLog.debug("failed to unsubscribe!");
                    }
                });
    }

    /**
     * Only a match with a non-zero id and period id 0 is cached; for any other match, this only
     * makes sure the map exists. For a known id, the cached instance is kept and the stakes and
     * fields are copied into it, so objects already holding it see the change; factors are applied
     * again in both cases.
     */
    protected final synchronized void storeMatch(Match match) {
        if (matches == null) {
            matches = new IntResourceMap<>();
        }

        final int matchId = match.getId();
        if (matchId != 0 && match.getPeriodId() == 0) {
            Match cachedMatch = matches.get(match.getId());
            if (cachedMatch == null) {
                cachedMatch = match;
                StakeProfitUpdater.applyMatchFactors(cachedMatch);
            } else {
                cachedMatch.setStakes(match.getStakes());
                cachedMatch.updateFull(match);
                StakeProfitUpdater.applyMatchFactors(cachedMatch);
            }

            // Runs before the put below, so for a match seen for the first time, toggleStake finds
            // no entry yet and only the flags are restored. For a known match, the selected stakes
            // are placed (unless readOnly) and the match is subscribed.
            restoreSelection(match.getStakes());
            matches.put(matchId, cachedMatch);
            // Favourite state comes from app.util.FavoritesManager, not from the FavoritesManager
            // imported for stake events.
            match.setFavorite(app.util.FavoritesManager.isFavoriteMatch(matchId));
        }
    }

    /**
     * Hook with no default behaviour; onLiveMatchLoaded calls it after storeMatch even when
     * storeMatch skipped the match.
     */
    protected void onMatchStored(Match match) {

    }
}
