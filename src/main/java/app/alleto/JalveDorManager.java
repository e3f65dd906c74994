/*
 * Keeps one in-memory bet slip of selected stakes and the matches they belong to, and keeps them
 * current from socket pushes. Stakes come in through placeStake or addStakes. Each is stored in
 * two maps and a per-key group list, saved with AppPreferences, and posted through stakesLiveData.
 * subscribe builds a placeholder Match for every slip stake and fetches those matches through
 * SportsRepository. Once the response is merged, it registers four WebSocketClient listeners for
 * one match id, and their pushes update factors, names and active flags on the stakes already in
 * the slip. Most updates change the shared Stake and Match objects in place, so every holder of
 * those references sees the new values.
 */
package app.alleto;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.AppPreferences;
import app.core.SportsRepository;
import app.core.StakeLiveData;
import app.core.StakeUtils;

import app.jackpot.Response;
import app.jackpot.ResponseCallback;
import app.jackpot.WebSocketClient;

import app.util.CutoffTime;
import app.util.DebugLog;
import app.util.StakeProfitUpdater;
import app.util.UserStatus;

import com.selvetia.totogaming.model.rest.data.response.bet.Bet;
import com.selvetia.totogaming.model.rest.data.response.bet.UpdatedStake;
import com.selvetia.totogaming.model.websocket.data.payload.BasePayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchPayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchSubscribe;
import com.selvetia.totogaming.model.websocket.data.payload.MatchesV1Payload;
import com.selvetia.totogaming.model.websocket.data.payload.SubscribeItem;
import com.selvetia.totogaming.model.websocket.data.payload.UnSubscribePayload;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import com.fasterxml.jackson.core.type.TypeReference;

import androidx.collection.ArrayMap;
import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Single shared bet slip held in memory. stakesBySlipId is keyed by getIdForJalveDor() and keeps
 * insertion order, which getStakes() and getBets() return; stakesByStakeId holds the same stakes
 * keyed by getId(). Both maps are changed together in storeStake, removeStake and clearAll.
 */
public final class JalveDorManager {
    /**
     * Created eagerly, so getInstance only hands back this final field and there is a single slip
     * for the whole process.
     */
    private static final JalveDorManager instance = new JalveDorManager();
    /**
     * Each post is a fresh copy of the slip values built by getStakes, sent with postValue so that
     * socket callbacks off the main thread can post too.
     */
    private final MutableLiveData<List<Stake>> stakesLiveData = new MutableLiveData<>();
    /**
     * Starts at 1, which is also what getCurrentMode returns when the value is null;
     * isTournamentMode treats 3 as tournament mode.
     */
    private final MutableLiveData<Integer> mode = new MutableLiveData<>(1);
    private final LinkedHashMap<Integer, Stake> stakesBySlipId = new LinkedHashMap<>();
    private final ArrayMap<Long, Stake> stakesByStakeId = new ArrayMap<>();
    /**
     * Keyed by real match id, which is the parent match id when it is non-zero. ensureMatch adds
     * placeholders, mergeMatch and the listeners update entries, and removeStake drops an entry
     * once no slip stake points at that match.
     */
    private final SparseArrayCompat<Match> matches = new SparseArrayCompat<>();
    /**
     * Keyed like stakesBySlipId. storeStake starts each list with the stored stake, addIfSameId
     * may append more, and clearGroup deselects every member before dropping the list.
     */
    private final SparseArrayCompat<List<Stake>> stakeGroups = new SparseArrayCompat<>();

    private double minimumAmount = 0d;
    /**
     * getFromPages only ever sets fromHome and isESports to true; they go back to false only
     * through their setters.
     */
    private boolean fromHome = false;
    /**
     * Reset to 1 by placeStake, removeStake and clearAll, so any multiplier set earlier is lost
     * whenever the slip changes.
     */
    private double factorMultiplier = 1d;
    private boolean isESports = false;
    /**
     * Written by JalveDorState.setAmount and setAmountAndInput each time the current amount
     * changes.
     */
    private double totalAmount;

    private JalveDorManager() {
    }

    private Stake findStake(int id) {
        return stakesBySlipId.get(id);
    }

    private Stake findStakeByLongId(long id) {
        return stakesByStakeId.get(id);
    }


    /**
     * The placeholder carries only the id. When the fetched match arrives, mergeMatch finds this
     * entry and takes its update branch instead of the period branch.
     */
    private void ensureMatch(int matchId) {
        Match match = matches.get(matchId);
        if (match == null) {
            BaseData baseData = new Match();
            baseData.setId(matchId);
            matches.put(matchId, (Match) baseData);
        }
    }

    /**
     * Posts once for each non-null match merged. Listeners are then registered only for the
     * matchId given to subscribe, not for every fetched id. A null result registers nothing.
     */
    private void handleMatchesResponse(int matchId, List<Match> result) {
        if (result != null) {
            for (Match match : result) {
                if (match != null) {
                    mergeMatch(match);
                    notifyStakesChanged();
                }
            }
            onSubscribed(matchId);

        } else {
            DebugLog.debug("Live Match By ID is null");
        }
    }

    /**
     * Registers four listeners for the same match. unsubscribeMatch removes the same four codes,
     * so both lists must change together.
     */
    private void subscribeAll(int matchId) {
        loadStakeTypes(matchId);
        loadMatch(matchId);
        loadStakes(matchId);
        loadLiveStakes(matchId);
    }

    private void clearGroup(int stakeId) {
        List<Stake> stakes = stakeGroups.get(stakeId);
        if (stakes != null) {
            for (int i = 0; i < stakes.size(); i++) {
                stakes.get(i).setSelected(false);
            }
            stakeGroups.remove(stakeId);
        }
    }

    /**
     * Counts slip stakes whose real match id equals this stake's; count + 1 > 1 holds whenever
     * count is at least 1. removeStake calls it after the stake has left stakesBySlipId, so it
     * tells whether another stake still uses the match. For example, with two stakes on match 40,
     * removing one leaves count 1, the result is true and match 40 stays cached.
     */
    private boolean
    hasMultipleStakesOnMatch(Stake stake) {
        List<Stake> stakes = getStakes();
        int matchId = getRealMatchId(stake);
        int count = 0;
        for (int i = 0; i < stakes.size(); i++) {
            if (stakes.get(i).getRealMatchId() == matchId) {
                count++;
            }
        }
        return count + 1 > 1;
    }

    /**
     * Only the bet-active flag of an already cached match is taken from these pushes. The match
     * name, stakes and other fields come from mergeMatch.
     */
    private void loadMatch(int matchId) {
        TypeReference<ResponseModel<Match>> type = new TypeReference<ResponseModel<Match>>() {
        };

        ResponseCallback<ResponseModel<Match>> matchPayloadResponseListener = new ResponseCallback<ResponseModel<Match>>() {
            @Override
            public void onSuccess(Response<ResponseModel<Match>> response) {
                if (response.hasBody()) {
                    Match data = response.getBody().getData();
                    if (data != null) {
                        updateMatchBetActive(data);
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                DebugLog.debug(error.getMessage());
            }
        };
        WebSocketClient.getInstance().registerListener(1013, matchId, type, matchPayloadResponseListener);
    }

    /**
     * Pushes on this code mark each matching slip stake active. The key and the stake id must both
     * match.
     */
    private void loadStakes(int matchId) {

        TypeReference<ResponseModel<List<Stake>>> type = new TypeReference<ResponseModel<List<Stake>>>() {
        };

        ResponseCallback<ResponseModel<List<Stake>>> stakePayloadListener =
                new ResponseCallback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                        List<Stake> stakes = response.hasBody() ? response.getBody().getData() : null;
                        if (stakes != null) {
                            forwardStakes(stakes, true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        System.out.println(error.getMessage());
                    }
                };
        WebSocketClient.getInstance().registerListener(1009, matchId, type, stakePayloadListener);
    }

    /**
     * Pushes on this code call forwardStakes with false, so every slip stake that matches by key
     * and id is marked inactive.
     */
    private void loadLiveStakes(int matchId) {

        TypeReference<ResponseModel<List<Stake>>> type = new TypeReference<ResponseModel<List<Stake>>>() {
        };

        ResponseCallback<ResponseModel<List<Stake>>> liveStakePayloadListener =
                new ResponseCallback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<List<Stake>>> response) {

                        List<Stake> stakes = response.hasBody() ? response.getBody().getData() : null;
                        if (stakes != null) {
                            forwardStakes(stakes, false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        System.out.println(error.getMessage());
                    }
                };
        WebSocketClient.getInstance().registerListener(1004, matchId, type, liveStakePayloadListener);
    }

    /**
     * Each pushed stake goes through updateStakeInfo, which copies its factor, name and argument
     * onto the matching slip stake without posting to observers.
     */
    private void loadStakeTypes(int matchId) {
        TypeReference<ResponseModel<List<Stake>>> type = new TypeReference<ResponseModel<List<Stake>>>() {
        };

        ResponseCallback<ResponseModel<List<Stake>>> stakeTypesListener = new ResponseCallback<ResponseModel<List<Stake>>>() {
            @Override
            public void onSuccess(Response<ResponseModel<List<Stake>>> listResponse) {
                if (listResponse.hasBody()) {
                    List<Stake> data = listResponse.getBody().getData();

                    // data is checked for null, like the other listeners.
                    if (data == null) {
                        return;
                    }
                    for (Stake stake : data) {
                        updateStakeInfo(stake);
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                DebugLog.debug(error.getMessage());
            }
        };
        WebSocketClient.getInstance().registerListener(1100, matchId, type, stakeTypesListener);
    }


    /**
     * put replaces any existing group under the same key, so earlier members of that group are no
     * longer reachable through stakeGroups.
     */
    private void createGroup(Stake stake) {
        List<Stake> stakes = new ArrayList<>();
        stakes.add(stake);
        stakeGroups.put(stake.getIdForJalveDor(), stakes);
    }

    private void onSubscribed(int matchId) {
        subscribeAll(matchId);
        Log.d("WebSocketController", "subscribeToAll: ");
    }

    /**
     * The result is only logged, and no local state changes on success or failure.
     */
    private void unsubscribeJalveDor() {
        UnSubscribePayload payload = new UnSubscribePayload(1002, 31);
        ResponseCallback<ResponseModel<String>> jalveDorSubListener = new ResponseCallback<ResponseModel<String>>() {
            @Override
            public void onSuccess(Response<ResponseModel<String>> response) {
                DebugLog.warn("Bet-slip Manager: unsubscribe success!");
            }

            @Override
            public void onFailure(Throwable error) {
                DebugLog.debug("failed to unsubscribe!");
            }
        };

        WebSocketClient.getInstance().send(payload, new TypeReference<ResponseModel<String>>() {
        }, jalveDorSubListener);
    }

    /**
     * put on an existing slip key replaces the stake there and keeps that key's place in the
     * LinkedHashMap order; a new key goes to the end.
     */
    private void storeStake(Stake stake) {
        stake.setSelected(true);
        createGroup(stake);
        stakesBySlipId.put(stake.getIdForJalveDor(), stake);
        stakesByStakeId.put(stake.getId(), stake);
    }

    /**
     * Sends one item for this stake's stake type on its real match id (parent if non-zero). The
     * reply is only logged.
     */
    private void unsubscribeStake(Stake stake) {
        if (stake == null) {
            return;
        }
        int stakeTypeId = stake.getStakeTypeId();
        List<SubscribeItem> subscribeItems = Collections.singletonList(new SubscribeItem(stakeTypeId, 0));
        MatchPayload unsubscribePayload = new MatchPayload(1001, 31);

        MatchSubscribe matchSubscribe = new MatchSubscribe(stake.getParentMatchId() != 0 ? stake.getParentMatchId() : stake.getMatchId(), subscribeItems);
        unsubscribePayload.addMatch(matchSubscribe);

        WebSocketClient.getInstance().send(unsubscribePayload, new TypeReference<ResponseModel<String>>() {
        }, new ResponseCallback<ResponseModel<String>>() {
            @Override
            public void onSuccess(Response<ResponseModel<String>> response) {
                DebugLog.info("Bet-slip manager unsubscribe: " + response.toString());
            }

            @Override
            public void onFailure(Throwable error) {
                DebugLog.debug(error.getMessage());
            }
        });
    }

    /**
     * Compares by reference, so an equal but distinct Stake object is still appended. When no
     * group exists under the key, the stake is not added anywhere.
     */
    private void addToGroup(Stake stake) {
        List<Stake> stakes = stakeGroups.get(stake.getIdForJalveDor());
        if (stakes != null) {
            for (int i = 0; i < stakes.size(); i++) {
                if (stakes.get(i) == stake)

                    return;
            }
            stakes.add(stake);
        }
    }

    /**
     * Uses LiveData.setValue, which must be called on the main thread.
     */
    public static void setMode(int newMode) {
        JalveDorManager.getInstance().mode.setValue(newMode);
    }

    /**
     * A match already in the cache gets its names, type, bet-active flag, stakes and a tournament
     * flag from CutoffTime on its start date. Any other id is treated as belonging to slip stakes
     * whose getMatchId equals it, and they take its name and part type as period data.
     * incoming.getStakes() must be non-null in both branches, because size() is called on it.
     */
    private void mergeMatch(Match incoming) {
        Match match = matches.get(incoming.getId());

        if (match != null) {
            match.setAwayCompetitorName(incoming.getAwayCompetitorName());
            match.setHomeCompetitorName(incoming.getHomeCompetitorName());
            match.setMatchType(incoming.getMatchType());
            match.setBetActive(incoming.getBetIsActiveWithoutMathType());

            match.setTournamentBet(CutoffTime.isWithinCutoff(incoming.getStartDate()));
            match.setStakes(incoming.getStakes());
            List<Stake> stakeList = incoming.getStakes();
            for (int i = 0; i < stakeList.size(); i++) {
                Stake stake = stakeList.get(i);
                Stake selectedStake = findStake(stake.getIdForJalveDor());
                // The slip is keyed by getIdForJalveDor(), so several incoming stakes can share a
                // key. Only one whose getId() matches the selected stake updates it, and super-tip
                // stakes are never overwritten here.
                if (selectedStake != null && !selectedStake.isPeltaLix() && selectedStake.getId() == stake.getId()) {
                    selectedStake.updateJalveDorStake(stake);
                    // only the first matching stake is updated
                    break;
                }

            }

        } else {
            // Iterates over a copy, so updateJalveDorStake can run without touching the map during
            // iteration.
            List<Stake> stakeList = new ArrayList<>(stakesBySlipId.values());
            for (int i = 0; i < stakeList.size(); i++) {
                Stake stake = stakeList.get(i);

                if (stake.getMatchId() == incoming.getId()) {
                    stake.setPeriodName(incoming.getName());
                    stake.setMatchPeriodTypeId(incoming.getPartTypeId());
                    List<Stake> matchStakes = incoming.getStakes();
                    for (int j = 0; j < matchStakes.size(); j++) {
                        Stake incomeStake = matchStakes.get(j);
                        if (!stake.isPeltaLix()) {
                            if (stake.getId() == incomeStake.getId()) {
                                stake.updateJalveDorStake(incomeStake);
                                break;
                            }
                        }

                    }
                }
            }
        }
        // Runs for both branches, including when no slip stake matched.
        StakeProfitUpdater.applyMatchFactors(incoming);

    }

    /**
     * Pushes for matches that are not cached are ignored and cause no post.
     */
    private void updateMatchBetActive(Match incoming) {
        Match match = matches.get(incoming.getId());

        if (match != null) {
            match.setBetActive(incoming.getBetIsActiveWithoutMathType());
            notifyStakesChanged();
        }
    }

    private void updateStakeInfo(Stake stake) {
        if (stake == null) {
            return;
        }
        // This key is the sum of match id and stake type id. The lookup below uses
        // getIdForJalveDor() instead, and an update is applied only when both keys hit and the
        // stake ids are equal.
        int rsId = stake.getMatchId() + stake.getStakeTypeId();
        if (stakesBySlipId.containsKey(rsId)) {
            Stake matchStake = stakesBySlipId.get(stake.getIdForJalveDor());

            if (matchStake != null) {
                if (matchStake.getId() != stake.getId()) {
                    return;
                }
                // Nothing is posted here, so observers of stakesLiveData see these values only on
                // the next notifyStakesChanged.
                matchStake.setFactor(stake.getFactor());
                matchStake.setFullName(stake.getFullName());
                matchStake.setArgument(stake.getArgument());
                Log.d("WebSocketController", "updateStake: " + matchStake.getFactor());
            }
        }
    }

    /**
     * A stored 1 becomes 0 while UserStatus reports special bets unavailable; every other value,
     * such as 3, is returned as stored. For example, mode 1 without special bets gives 0, and mode
     * 3 gives 3.
     */
    public static int getCurrentMode() {
        Integer value = JalveDorManager.getInstance().mode.getValue();
        if (value == null) {
            return 1;
        }
        if (!UserStatus.isSpecialBetAvailable() && value == 1) {
            return 0;
        }

        return value;
    }

    /**
     * Posts once after the loop, even if no stake matched.
     */
    private void forwardStakes(List<Stake> stakes, boolean active) {
        for (int i = 0; i < stakes.size(); i++) {
            Stake stake = stakes.get(i);
            Stake selectedStake = stakesBySlipId.get(stake.getIdForJalveDor());
            if (selectedStake != null && selectedStake.getId() == stake.getId()) {
                selectedStake.setActive(active);
            }
        }
        notifyStakesChanged();
    }

    private int getRealMatchId(Stake stake) {
        return stake.getParentMatchId() != 0 ? stake.getParentMatchId() : stake.getMatchId();
    }


    /**
     * Returns the fromPage of every slip stake in slip order. As a side effect it sets fromHome
     * and isESports to true when any stake carries those flags.
     */
    public ArrayList<String> getFromPages() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < getStakeList().size(); i++) {
            list.add(getStakeList().get(i).getFromPage());
            if (getStakeList().get(i).isFromHome()) {
                fromHome = true;
            }
            if (getStakeList().get(i).isIsESports()) {
                isESports = true;
            }

        }
        return list;
    }

    public static synchronized JalveDorManager getInstance() {
        return instance;
    }


    /**
     * The list is a new copy, but its elements are the same Stake objects held in the maps.
     */
    public List<Stake> getStakes() {
        return new ArrayList<>(stakesBySlipId.values());
    }

    /**
     * This is the live map itself. Changes made through it do not reach stakesBySlipId or
     * stakeGroups.
     */
    public ArrayMap<Long, Stake> getStakeMap() {
        return this.stakesByStakeId;
    }

    /**
     * Tests the slip key only, so a different stake whose getIdForJalveDor() collides also counts
     * as contained.
     */
    public boolean containsStake(Stake stake) {
        return stakesBySlipId.containsKey(stake.getIdForJalveDor());
    }

    /**
     * Matches on getId() among slip stakes, then adds the given stake to the group under its own
     * slip key. It returns true on an id match even when addToGroup finds no group and adds
     * nothing.
     */
    public boolean addIfSameId(Stake stake) {
        long stakeId = stake.getId();
        List<Stake> stakes = new ArrayList<>(stakesBySlipId.values());
        for (int i = 0; i < stakes.size(); i++) {
            if (stakes.get(i).getId() == stakeId) {
                addToGroup(stake);
                return true;
            }
        }
        return false;
    }

    public boolean isESports() {
        return isESports;
    }

    public boolean isFromHome() {
        return fromHome;
    }

    public boolean hasMatches() {
        return matches.isEmpty();
    }

    /**
     * Stakes whose real match is not cached are skipped, so an empty slip or an uncached match
     * yields true. Otherwise the first failing check among tournament error, bet inactive, match
     * inactive and stake inactive returns false.
     */
    public boolean allStakesValid() {
        List<Stake> stakes = getStakeList();
        for (int i = 0; i < stakes.size(); i++) {
            Stake stake = stakes.get(i);
            Match match = matches.get(getRealMatchId(stake));
            if (match != null) {
                if (match.isTournamentError()) {
                    return false;
                }
                if (!match.isBetActive()) {
                    return false;
                }
                if (!match.isActive()) {
                    return false;
                }
                if (!stake.isActive()) {
                    return false;
                }
            }
        }
        return true;
    }

    public void notifyStakesChanged() {
        stakesLiveData.postValue(getStakes());
    }

    public void resetFactorMultiplier() {
        factorMultiplier = 1;
    }

    /**
     * Steps run in this order: deselect, remove from both maps, then test
     * hasMultipleStakesOnMatch. Testing before removal would let the stake count itself and keep
     * the match forever. The multiplier is reset even for a null stake or one not in the slip.
     */
    public void removeStake(Stake stake) {
        if (stake != null) {
            Stake jalveDorStake = findStake(stake.getIdForJalveDor());
            if (jalveDorStake != null) {
                jalveDorStake.setSelected(false);
                stakesBySlipId.remove(stake.getIdForJalveDor());
                stakesByStakeId.remove(stake.getId());
                if (!hasMultipleStakesOnMatch(stake)) {
                    matches.remove(getRealMatchId(jalveDorStake));
                }
                clearGroup(stake.getIdForJalveDor());
                AppPreferences.setJalveDorStakes(JalveDorManager.getInstance().getStakes());
                notifyStakesChanged();
            }
        }
        resetFactorMultiplier();
    }

    /**
     * Changes only the selected flags. Groups and maps are kept and nothing is posted.
     */
    public void deselectAll() {
        for (int i = 0; i < stakeGroups.size(); i++) {
            List<Stake> stakeList = stakeGroups.valueAt(i);
            if (stakeList != null) {
                for (int ii = 0; ii < stakeList.size(); ii++) {
                    stakeList.get(ii).setSelected(false);
                }
            }
        }
    }

    /**
     * Each stake is posted on its own through StakeLiveData, not through stakesLiveData.
     */
    public void selectAll() {
        for (int i = 0; i < stakeGroups.size(); i++) {
            List<Stake> stakeList = stakeGroups.valueAt(i);
            if (stakeList != null) {
                for (int ii = 0; ii < stakeList.size(); ii++) {
                    stakeList.get(ii).setSelected(true);
                    StakeLiveData.postStake(stakeList.get(ii));
                }
            }

        }
    }

    public void setESports(boolean ESports) {
        isESports = ESports;
    }

    public void setFromHome(boolean fromHome) {
        this.fromHome = fromHome;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public static boolean isTournamentMode() {
        Integer mode = JalveDorManager.getInstance().mode.getValue();
        return mode != null && mode == 3;
    }

    public void setFactorMultiplier(double factorMultiplier) {
        this.factorMultiplier = factorMultiplier;
    }

    public void setMinimumAmount(double minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public LiveData<List<Stake>> getStakesLiveData() {
        return stakesLiveData;
    }

    /**
     * When the slip key is taken by a stake with another id, the old group and entry are removed
     * first. A stake with the same id simply overwrites the entry. The factor at selection time is
     * kept as the initial factor before storing.
     */
    public void placeStake(Stake stake) {
        if (stake == null) {
            return;
        }
        resetFactorMultiplier();
        Stake matchStake = stakesBySlipId.get(stake.getIdForJalveDor());
        if (matchStake != null && containsStake(stake)) {
            if (matchStake.getId() != stake.getId()) {
                clearGroup(matchStake.getIdForJalveDor());
                removeStake(stake);
            }
        }

        stake.setInitialFactor(stake.getFactor());
        storeStake(stake);
        AppPreferences.setJalveDorStakes(JalveDorManager.getInstance().getStakes());
        notifyStakesChanged();
    }

    /**
     * Only stakes whose real match id is known to SportsRepository are placed. Each placement
     * saves and posts on its own, and the result is true when at least one stake was placed.
     */
    public boolean addStakes(List<Stake> stakes) {
        boolean stakeAdded = false;
        if (stakes != null) {
            for (Stake stake : stakes) {
                if (stake != null) {
                    int id = getRealMatchId(stake);
                    Match match = SportsRepository.getInstance().getMatchById(id);
                    if (match != null) {
                        placeStake(stake);
                        stakeAdded = true;
                    }
                }
            }
        }
        return stakeAdded;
    }

    /**
     * Only selected stakes send an unsubscribe request; all entries leave both maps either way.
     * The saved slip is cleared by storing null.
     */
    public void clearAll() {
        List<Stake> stakes = new ArrayList<>(stakesBySlipId.values());
        for (int i = 0; i < stakes.size(); i++) {
            Stake stake = stakes.get(i);
            if (stake.isSelected()) {
                stake.setSelected(false);
                unsubscribeStake(stake);
            }
        }
        stakesBySlipId.clear();
        stakesByStakeId.clear();
        resetFactorMultiplier();
        notifyStakesChanged();
        AppPreferences.setJalveDorStakes(null);
    }

    public void unsubscribeMatch(int matchId) {
        unsubscribeJalveDor();
        WebSocketClient.getInstance().removeSubscription(1004, matchId);
        WebSocketClient.getInstance().removeSubscription(1009, matchId);
        WebSocketClient.getInstance().removeSubscription(1100, matchId);
        WebSocketClient.getInstance().removeSubscription(1013, matchId);
    }

    /**
     * Only a cached match is changed, and no post follows, so observers see it on the next
     * notifyStakesChanged.
     */
    public void deactivateMatch(int matchId) {
        Match match = matches.get(matchId);
        if (match != null) {
            match.setActive(false);
            match.setBetActive(false);
        }
    }

    /**
     * Only selected stakes become bets, in slip insertion order. For example, three stakes with
     * the middle one deselected give two bets.
     */
    public List<Bet> getBets() {
        int size = stakesBySlipId.size();
        List<Bet> betList = new ArrayList<>();
        List<Stake> betStakes = new ArrayList<>(stakesBySlipId.values());
        for (int i = 0; i < size; i++) {
            Stake stake = betStakes.get(i);
            if (stake != null) {
                if (stake.isSelected()) {
                    Bet bet = new Bet();
                    bet.setFactor(stake.getFactor());
                    bet.setStakeId(stake.getId());
                    bet.setMatchId(stake.getMatchId());
                    bet.setPeltaLix(stake.isPeltaLix());
                    betList.add(bet);
                }
            }
        }
        return betList;
    }

    /**
     * Builds the whole bet list just to count it, so deselected stakes are not counted.
     */
    public int getBetCount() {
        return getBets().size();
    }

    /**
     * betId is the slip key from getIdForJalveDor(), not the stake id; an unknown key changes
     * nothing.
     */
    public void setSingleBetAmount(int betId, double input) {
        Stake stake = stakesBySlipId.get(betId);
        if (stake != null) {
            stake.setSingleBetAmount(input);
        }
    }

    /**
     * Collects getMatchId of every slip stake, plus the parent id when it is non-zero, so a match
     * shared by two stakes is listed twice. Placeholders are keyed by real match id so that
     * mergeMatch can find them.
     */
    public void subscribe(Context context, int matchId) {
        List<Integer> matchIds = new ArrayList<>();
        List<Stake> stakes = new ArrayList<>(stakesBySlipId.values());
        for (int i = 0; i < stakes.size(); i++) {
            Stake stake = stakes.get(i);
            matchIds.add(stake.getMatchId());
            ensureMatch(getRealMatchId(stake));
            if (stake.getParentMatchId() != 0) {
                matchIds.add(stake.getParentMatchId());
            }
        }
        subscribeMatches(matchIds, context, matchId);
    }

    public Match getMatch(int matchId) {
        return matches.get(matchId);
    }

    public LiveData<Integer> getModeLiveData() {
        return mode;
    }

    /**
     * Looks stakes up by stake id, not slip key. Ids not in the slip are skipped, and nothing is
     * posted.
     */
    public void applyStakeUpdates(ArrayList<UpdatedStake> updatedStakes) {
        for (UpdatedStake updatedStake : updatedStakes) {
            Stake stake = findStakeByLongId(updatedStake.getStakeID());
            if (stake != null) {
                stake.setFactorUpdate(updatedStake.getFactor());
                stake.setArgument(updatedStake.getArgument());
            }
        }
    }


    /**
     * Stake type ids come from the current slip, and the fetched matches are handed to
     * handleMatchesResponse together with the matchId to register listeners for.
     */
    private void subscribeMatches(List<Integer> matchIds, Context context, int matchId) {

        BasePayload payload = new MatchesV1Payload.Builder(1414)
                .setMatchIds(matchIds)
                .setStakeTypeIds(StakeUtils.getStakeTypeIds(getStakeList()))
                .setStakesCount(false)
                .setStakes(true)
                .setSubscribe(true)
                .setPeriods(false)
                .setStakeTypes(true)
                .buildMatches();
        SportsRepository.getInstance().fetchMatches(payload, matchList -> handleMatchesResponse(matchId, matchList));
    }

    /**
     * Same copy as getStakes, taken afresh on each call.
     */
    public List<Stake> getStakeList() {
        return new ArrayList<>(stakesBySlipId.values());
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getFactorMultiplier() {
        return factorMultiplier;
    }

    public double getMinimumAmount() {
        return minimumAmount;
    }

    /**
     * Looks up by slip key; returns null when the key is absent.
     */
    public Stake getStake(int betId) {
        return stakesBySlipId.get(betId);
    }
}
