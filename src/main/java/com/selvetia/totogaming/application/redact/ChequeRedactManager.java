/*
 * Holds the stake items of a cheque being edited and lets the user add new stakes, replace
 * existing items with new stakes, and undo changes that are not yet saved. addToCheque and
 * removeStake change the items list, the replacedById map and the jalveDorStakes index keyed by
 * getIdForJalveDor. They also update counters on the RedactCounters notifier and push the list
 * through publish to observeItems, while refusals go out as string resource ids through
 * observeCount. Websocket listeners registered by loadStakes update factors, match data and active
 * flags of items in place. saveCheque marks changes as saved and subscribes them, and release
 * completes the streams, removes the listeners and drops the singleton so that getInstance builds
 * a new one.
 */
package com.selvetia.totogaming.application.redact;

import app.core.SportsRepository;
import app.core.StakeUtils;

import android.content.Context;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;
import com.selvetia.totogaming.model.websocket.data.payload.BasePayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchPayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchSubscribe;
import com.selvetia.totogaming.model.websocket.data.payload.MatchesV1Payload;
import com.selvetia.totogaming.model.websocket.data.payload.SubscribeItem;
import com.selvetia.totogaming.model.websocket.data.payload.UnSubscribePayload;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.util.DebugLog;

import app.jackpot.Response;
import app.jackpot.ResponseCallback;
import app.jackpot.WebSocketClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.collection.SparseArrayCompat;

public final class ChequeRedactManager {

    /**
     * Created by getNotifier on first use; clear sets it to null, so counters start from fresh
     * after a clear.
     */
    private RedactCounters notifier;
    /**
     * Created lazily by the getters; release completes and nulls them, so later getters hand out
     * new subjects that earlier subscribers never see.
     */
    private io.reactivex.subjects.PublishSubject<List<ChequeRedactStakeItem>> itemsSubject;
    private io.reactivex.subjects.PublishSubject<Integer> countSubject;
    private io.reactivex.subjects.PublishSubject<RedactCounters> stateSubject;
    /**
     * Top-level cheque entries only: a replacement is not stored here but is attached to the entry
     * it replaces through setReplacedStakeItem.
     */
    private List<ChequeRedactStakeItem> items = new ArrayList<>();
    /**
     * Replacement items keyed by stake id, in insertion order; addStake fills it and entries are
     * removed only by clear.
     */
    private final LinkedHashMap<Long, ChequeRedactStakeItem> replacedById = new LinkedHashMap<>();
    /**
     * Selected stakes keyed by getIdForJalveDor, so a later stake with the same key displaces the
     * earlier one in addStake.
     */
    private final SparseArrayCompat<Stake> jalveDorStakes = new SparseArrayCompat<>();
    private boolean enabled;

    /**
     * Paired with the synchronized getInstance; release sets it back to null.
     */
    private static volatile ChequeRedactManager instance;

    /**
     * A nonzero parent match id wins over the stake's own match id: parent 0 with match 55 gives
     * 55, and parent 12 with match 55 gives 12.
     */
    private static int matchIdOf(Stake stake) {
        return stake.getParentMatchId() != 0 ? stake.getParentMatchId() : stake.getMatchId();
    }

    public static ChequeRedactManager getInstance() {
        // Locks on every call, so only one instance is built until release clears it.
        synchronized (ChequeRedactManager.class) {
            if (instance == null) {
                instance = new ChequeRedactManager();
            }
            return instance;
        }
    }

    private ChequeRedactManager() { }

    public boolean isInCheque(Stake stake) {
        // Matches either a top-level entry or a replacement attached to one.
        return findById(stake.getId()) != null;
    }

    public boolean isEnabled() {
        return enabled;
    }
    public int countAdded() {
        // Only top-level entries are checked; replacements attached to entries are not visited.
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            ChequeRedactStakeItem chequeRedactStakeItem = items.get(i);
            if (chequeRedactStakeItem.isAdded()) {
                count++;
            }
        }
        return count;
    }

    public RedactCounters getNotifier() {
        // Created on demand after clear has dropped it.
        if (notifier == null) {
            notifier = new RedactCounters();
        }
        return notifier;
    }

    /* Drops unsaved added items and reverts unsaved replacements. */
    public void removeUnsaved() {
        // Walks backwards so that removing index i does not shift entries that are still to be
        // visited.
        for (int i = items.size() - 1; i >= 0; i--) {
            ChequeRedactStakeItem item = items.get(i);
            if (item.isAdded() && !item.getSaved()) {
                jalveDorStakes.remove(item.getIdForJalveDor());
                items.remove(i);
            } else if (item.isReplaced() && item.getReplacedStakeItem() != null && !item.getReplacedStakeItem().getSaved()) {
                item.setReplacedStakeItem(null);
                item.setChequeRedactStatus(2);
                jalveDorStakes.remove(item.getIdForJalveDor());
            }
        }
        // Publishes even when nothing changed.
        publish();
    }

    void clear() {
        // Sends one global unsubscribe before emptying local state; the singleton and its subjects
        // stay in place.
        unsubscribeAll();

        replacedById.clear();
        jalveDorStakes.clear();
        items.clear();
        notifier = null;
    }

    public int countReplaced() {
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            ChequeRedactStakeItem chequeRedactStakeItem = items.get(i);
            if (chequeRedactStakeItem.isReplaced()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts entries that are waiting for a replacement or already replaced; discardItem uses this
     * as the new max count.
     */
    public int countPendingReplacements() {
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            ChequeRedactStakeItem chequeRedactStakeItem = items.get(i);
            if (chequeRedactStakeItem.isWillReplace() || chequeRedactStakeItem.isReplaced()) {
                count++;
            }
        }
        return count;
    }

    void discardItem(ChequeRedactStakeItem item) {
        // An entry with status 4 is simply taken out of the list. Any other entry returns to
        // status 2 and loses its replacement, unless exactly one default entry is left in the
        // whole list. In that case the changed-cheque error id goes to observeCount and the method
        // returns without changing or publishing anything.
        if (item.getChequeRedactStatus() == 4) {
            items.remove(item);
        } else {
            if (countDefaults() == 1) {
                getCountSubject().onNext(R.string.error_cheque_redact_changed);
                return;
            }
            item.setChequeRedactStatus(2);
            item.setReplacedStakeItem(null);
            getNotifier().setMaxCount(countPendingReplacements());
        }
        publish();
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean removeStake(Stake stake) {
        int jalveDorId = stake.getIdForJalveDor();
        // findById may return an attached replacement, while findDefault asks each entry whether
        // it is the default for this id.
        ChequeRedactStakeItem alreadyIn = findById(stake.getId());
        ChequeRedactStakeItem defaultItem = findDefault(stake.getId());

        // Refuses with the changed-cheque error when the stake is in the cheque and is either
        // saved or tied to a default entry.
        if (alreadyIn != null && (alreadyIn.getSaved() || defaultItem != null)) {
            getCountSubject().onNext(R.string.error_cheque_redact_changed);
            return false;
        }

        // Only the first match is undone because of the breaks. The return value is true only
        // when a matching item was undone.
        int i = 0;
        boolean undone = false;
        while (i < items.size()) {
            ChequeRedactStakeItem item = items.get(i);
            // A newly added stake is removed from the list, the selected counter is recounted
            // after the removal, and its websocket subscription is dropped.
            if (item.isAdded() && item.getIdForJalveDor() == jalveDorId) {
                items.remove(item);
                getNotifier().setSelectedCount(countAdded());
                unsubscribeItem(item);
                undone = true;
                break;
            } else if (item.getReplacedStakeItem() != null) {
                // Only an unsaved replacement whose key matches is detached; its entry returns to
                // status 2 and the min counter is recounted.
                if (item.isReplaced() && !item.getReplacedStakeItem().getSaved() && item.getReplacedStakeItem().getIdForJalveDor() == jalveDorId) {
                    item.setChequeRedactStatus(2);
                    item.setReplacedStakeItem(null);
                    getNotifier().setMinCount(countReplaced());
                    undone = true;
                    break;
                }
            }
            i++;

        }

        // These steps run whether or not anything was undone, so the stake is always deselected,
        // the list republished and the key dropped from jalveDorStakes.
        stake.setSelected(false);
        publish();
        jalveDorStakes.remove(jalveDorId);

        return undone;
    }

    public boolean addToCheque(Stake stake) {
        int jalveDorId = stake.getIdForJalveDor();
        // Status 2 searches the entries themselves and status 3 searches their attached
        // replacements.
        ChequeRedactStakeItem addedExitingItem = findByJalveDorId(jalveDorId, 2);
        ChequeRedactStakeItem replacedExitingItem = findByJalveDorId(jalveDorId, 3);

        // A saved entry or saved replacement with the same key blocks the add with the
        // changed-cheque error and leaves the stake's selected flag untouched.
        if (addedExitingItem != null && addedExitingItem.getSaved()
                || replacedExitingItem != null && replacedExitingItem.getSaved()) {
            getCountSubject().onNext(R.string.error_cheque_redact_changed);
            return false;
        }

        // The stake's selected flag follows the result, which addStake returns as true.
        boolean added = addStake(stake);
        stake.setSelected(added);

        return added;
    }

    private boolean addStake(Stake stake) {
        int jalveDorId = stake.getIdForJalveDor();
        // Team names and the live flag come from the repository's match for the parent-preferred
        // id; when no match is found they stay unset.
        Match match = SportsRepository.getInstance().getMatchById(matchIdOf(stake));
        ChequeRedactStakeItem item = createItem(stake);

        if (match != null) {
            item.setHomeTeamName(match.getHomeCompetitorName());
            item.setAwayTeamName(match.getAwayCompetitorName());
            item.setMatchIsLive(match.isLiveNow());

        }

        // An earlier stake with the same key is undone first: removeStake is called with the new
        // stake, which shares the key, and the old stake is deselected.
        if (jalveDorStakes.containsKey(jalveDorId)) {
            Stake jalveDorStake = jalveDorStakes.get(jalveDorId);
            if (jalveDorStake != null) {
                removeStake(stake);
                jalveDorStake.setSelected(false);
                jalveDorStakes.remove(jalveDorId);
            }
        }

        // Registered before findReplaceable, so the new stake holds the key whichever branch
        // follows.
        jalveDorStakes.put(jalveDorId, stake);

        ChequeRedactStakeItem replaceable = findReplaceable(item);

        // Replacement: both sides get status 3, and the new item is attached to the chosen entry
        // and recorded in replacedById but is not added to items.
        if (replaceable != null) {
            item.setChequeRedactStatus(3);
            replaceable.setChequeRedactStatus(3);
            replaceable.setReplacedStakeItem(item);
            stake.setSelected(true);
            replacedById.put(item.getId(), item);

        } else {
            // With nothing to replace, the new item joins the list as an added entry with status
            // 4.
            item.setChequeRedactStatus(4);
            items.add(item);
        }

        // Both counters are recounted after every add, whichever branch was taken.
        getNotifier().setSelectedCount(countAdded());
        getNotifier().setMinCount(countReplaced());
        publish();
        return true;
    }

    private static ChequeRedactStakeItem createItem(Stake stake) {
        ChequeRedactStakeItem chequeRedactStakeItem = new ChequeRedactStakeItem();
        copyStakeToItem(stake, chequeRedactStakeItem, true);
        // Overrides the plain match id copied above with the parent-preferred one, so a stake with
        // parent 12 gets 12.
        chequeRedactStakeItem.setMatchId(matchIdOf(stake));
        return chequeRedactStakeItem;
    }

    private ChequeRedactStakeItem findReplaceable(ChequeRedactStakeItem incoming) {
        // Returns null when the list is empty or when the notifier reports that max is not above
        // min.
        if (items.size() <= 0 || !getNotifier().isMaxAboveMin()) {
            return null;
        }

        ChequeRedactStakeItem result = null;
        for (int i = 0; i < items.size(); i++) {
            ChequeRedactStakeItem item = items.get(i);
            double factor = incoming.getFactor();
            if (item != null && item.canBeReplaced(factor)) {
                // Among entries whose canBeReplaced accepts the incoming factor, the highest
                // factor wins: candidates at 1.8 and 2.4 give the 2.4 entry, and on a tie the
                // earlier entry stays because the test is strict.
                if (result == null || item.getFactor() > result.getFactor()) {
                    result = item;
                }
            }
        }
        return result;
    }

    private ChequeRedactStakeItem findById(final long id) {
        for (int i = 0; i < items.size(); i++) {
            ChequeRedactStakeItem item = items.get(i);
            // Each entry is checked before its replacement, so an id matching both returns the
            // entry.
            if (item.getId() == id) {
                return item;
            }
            if (item.getReplacedStakeItem() != null &&
                    item.getReplacedStakeItem().getId() == id) {
                return item.getReplacedStakeItem();
            }
        }
        return null;
    }

    private ChequeRedactStakeItem findDefault(final long id) {
        for (int i = 0; i < items.size(); i++) {
            ChequeRedactStakeItem item = items.get(i);
            // Returns the first entry that isDefault reports for this id, or null.
            if (item.isDefault(id)) {
                return item;
            }
        }
        return null;
    }

    private int countDefaults() {
        int count = 0;
        for (int index = 0; index < items.size(); index++) {
            // Counts entries flagged as default; discardItem refuses when this is exactly 1.
            if (items.get(index).getDefault()) {
                count++;
            }
        }
        return count;
    }


    private io.reactivex.subjects.PublishSubject<List<ChequeRedactStakeItem>> getItemsSubject() {
        if (itemsSubject ==  null) {
            itemsSubject = io.reactivex.subjects.PublishSubject.create();
        }
        return itemsSubject;
    }

    private io.reactivex.subjects.PublishSubject<Integer> getCountSubject() {
        if (countSubject ==  null) {
            countSubject = io.reactivex.subjects.PublishSubject.create();
        }
        return countSubject;
    }


    public void publish() {
        // Emits the live list itself, so observers see any later in-place edits to the same list.
        getItemsSubject().onNext(this.items);
    }

    // --- remote handlers ---

    /* Registers listeners for stake factor updates, match updates and active/inactive stake changes of the match. */
    void loadStakes(int matchId) {
        // Each listener is keyed by a message code and the match id; release removes the same four
        // codes for that match.
        loadStakeUpdates(matchId);
        loadMatch(matchId);
        loadActiveStakes(matchId);
        loadInactiveStakes(matchId);
    }

    private void loadStakeUpdates(int matchId) {
        WebSocketClient.getInstance().registerListener(
                1100,
                matchId,
                new com.fasterxml.jackson.core.type.TypeReference<ResponseModel<List<Stake>>>() {
                },
                new ResponseCallback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                        if (response.hasBody()) {
                            // Each stake in the update is matched by id against entries and their
                            // replacements.
                            for (Stake stake : response.getBody().getData()) {
                                updateStakeFactor(stake);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        DebugLog.debug(t.getMessage());
                    }
                });
    }

    private void loadMatch(int matchId) {
        WebSocketClient.getInstance().registerListener(1013, matchId,
                new com.fasterxml.jackson.core.type.TypeReference<ResponseModel<Match>>() {
                }, new ResponseCallback<ResponseModel<Match>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<Match>> response) {
                        if (response.hasBody()) {
                            Match match = response.getBody().getData();
                            // A body without match data is skipped.
                            if (match != null) {
                                onMatchUpdate(match);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        DebugLog.debug(t.getMessage());
                    }
                });
    }

    private void loadActiveStakes(int matchId) {
        WebSocketClient.getInstance().registerListener(1009, matchId,
                new com.fasterxml.jackson.core.type.TypeReference<ResponseModel<List<Stake>>>() {
                }, new ResponseCallback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                        // Like the other two listeners, an empty response is skipped.
                        if (!response.hasBody()) {
                            return;
                        }
                        List<Stake> data = response.getBody().getData();
                        // A body without data is ignored; otherwise each stake found by id is
                        // flagged active.
                        if (data != null) {
                            setStakesActive(data, true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        System.out.println(t.getMessage());
                    }
                });
    }

    private void loadInactiveStakes(int matchId) {
        WebSocketClient.getInstance().registerListener(1004, matchId,
                new com.fasterxml.jackson.core.type.TypeReference<ResponseModel<List<Stake>>>() {
                }, new ResponseCallback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                        if (!response.hasBody()) {
                            return;
                        }
                        List<Stake> data = response.getBody().getData();
                        // Same as the active handler, but clears the flag instead.
                        if (data != null) {
                            setStakesActive(data, false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        System.out.println(t.getMessage());
                    }
                });
    }

    // --- mutations ---

    private void updateMatchInItems(Match data) {
        // Looks at the replacement when there is one, otherwise at the entry itself.
        for (int i = 0; i < items.size(); i++) {
            ChequeRedactStakeItem chequeRedactStakeItem = items.get(i);
            ChequeRedactStakeItem redactItem;
            if (chequeRedactStakeItem.getReplacedStakeItem() != null) {
                redactItem = chequeRedactStakeItem.getReplacedStakeItem();
            } else {
                redactItem = chequeRedactStakeItem;
            }

            int matchId = data.getId();

            if (redactItem != null) {
                // A match id or parent match id equal to the update counts, but only for added or
                // replaced items; the first hit is updated and published, and the loop stops
                // there.
                if ((redactItem.getMatchId() == matchId || redactItem.getParentMatchId() == matchId) && (redactItem.isReplaced() || redactItem.isAdded())) {
                    redactItem.setHomeTeamName(data.getHomeCompetitorName());
                    redactItem.setAwayTeamName(data.getAwayCompetitorName());
                    redactItem.setBetActive(data.isBetActive());
                    publish();
                    break;
                }
            }
        }
    }

    private void applyMatches(List<Match> matchList) {
        // Each non-null match from the fetched list is applied; a null list is only logged.
        if (matchList != null) {
            for (Match matchById : matchList) {
                if (matchById != null) {
                    updateMatchInItems(matchById);
                }
            }
        } else DebugLog.debug("Cheque Redact Live Match By ID is null");
    }

    private void onMatchUpdate(Match data) {
        // Sets the bet-active flag only on the first added entry or attached replacement whose own
        // match id equals the update's id, then returns. Unlike updateMatchInItems it does not
        // compare parent ids and does not publish.
        for (int i = 0; i < items.size(); i++) {
            ChequeRedactStakeItem item = items.get(i);

            // Entries that are neither added nor replaced are skipped, so their replacements are
            // not checked either.
            if (!item.isReplaced() && !item.isAdded()) {
                continue;
            }
            if (item.isAdded() && item.getMatchId() == data.getId()) {
                item.setBetActive(data.isBetActive());
                return;
            }

            ChequeRedactStakeItem redactItem = item.getReplacedStakeItem();
            if (redactItem != null && redactItem.getMatchId() == data.getId()) {
                redactItem.setBetActive(data.isBetActive());
                return;
            }
        }
    }

    private void updateStakeFactor(Stake stake) {
        // Only the first entry whose own id matches, or whose replacement's id matches, gets the
        // new factor; the search then stops.
        for (int i = 0; i < items.size(); i++) {
            ChequeRedactStakeItem chequeRedactStakeItem = items.get(i);
            if (chequeRedactStakeItem.getId() == stake.getId()) {
                chequeRedactStakeItem.setFactor(stake.getFactor());
                return;
            }

            if (chequeRedactStakeItem.isReplaced() && chequeRedactStakeItem.getReplacedStakeItem() != null) {
                if (chequeRedactStakeItem.getReplacedStakeItem().getId() == stake.getId()) {
                    // Keep the original item's factor as the replacement's initial factor before updating it.
                    chequeRedactStakeItem.getReplacedStakeItem().setInitialFactor(chequeRedactStakeItem.getFactor());
                    chequeRedactStakeItem.getReplacedStakeItem().setFactor(stake.getFactor());
                    return;
                }
            }
        }
    }

    private void setStakesActive(List<Stake> stakes, boolean active) {
        // Uses findById, so both entries and attached replacements can be flagged; unknown ids are
        // ignored.
        for (int i = 0; i < stakes.size(); i++) {
            ChequeRedactStakeItem chequeRedactStakeItem = findById(stakes.get(i).getId());
            if (chequeRedactStakeItem != null) {
                chequeRedactStakeItem.setStakeActive(active);
            }
        }
    }

    // --- subscription management ---
    private void subscribeMatches(final Context context, List<Integer> matchIds) {
        // One payload covers all collected match ids and asks for stakes and stake types with a
        // subscription, with market ids chosen by StakeUtils for those matches.
        BasePayload payload = new MatchesV1Payload.Builder(14)
                .setMatchIds(matchIds)
                .setStakeTypeIds(StakeUtils.getUniqueMarketIds(context, matchIds))
                .setStakesCount(false)
                .setStakes(true)
                .setSubscribe(true)
                .setStakeTypes(true)
                .buildMatches();

        // The fetched matches refresh team names and bet-active flags through applyMatches.
        SportsRepository.getInstance().fetchMatches(payload, matchList ->
                applyMatches(matchList)
        );
    }

    private void subscribeItem(ChequeRedactStakeItem item) {
        // A null item is skipped, and a success reply is ignored.
        if (item == null) {
            return;
        }
        final List<SubscribeItem> items = Collections.singletonList(new SubscribeItem(item.getStakeTypeId(), 0));
        MatchPayload payload = new MatchPayload(
                1000,
                13
        );
        // Subscribes only the item's stake type on the item's match.
        payload.addMatch(new MatchSubscribe(item.getMatchId(), items));
        WebSocketClient.getInstance().send(payload, new com.fasterxml.jackson.core.type.TypeReference<ResponseModel<String>>() {
        }, new ResponseCallback<ResponseModel<String>>() {
            @Override
            public void onSuccess(Response<ResponseModel<String>> response) {
            }

            @Override
            public void onFailure(Throwable t) {
                DebugLog.debug("Cheque-redact: " + t.getMessage());
            }
        });
    }

    private void unsubscribeItem(ChequeRedactStakeItem item) {
        // Mirrors subscribeItem with its own message codes; the reply is only logged.
        if (item == null) {
            return;
        }
        final List<SubscribeItem> items = Collections.singletonList(new SubscribeItem(item.getStakeTypeId(), 0));
        MatchPayload payload = new MatchPayload(
                1001,
                31
        );
        payload.addMatch(new MatchSubscribe(item.getMatchId(), items));
        WebSocketClient.getInstance().send(payload, new com.fasterxml.jackson.core.type.TypeReference<ResponseModel<String>>() {
        }, new ResponseCallback<ResponseModel<String>>() {
            @Override
            public void onSuccess(Response<ResponseModel<String>> response) {
                DebugLog.info("Cheque-redact unsubscribe: " + response.toString());
            }

            @Override
            public void onFailure(Throwable t) {
                DebugLog.debug(t.getMessage());
            }
        });
    }

    private void unsubscribeAll() {
        // Sends one unsubscribe message with no match data; both outcomes are only logged.
        UnSubscribePayload p = new UnSubscribePayload(
                1002,
                31
        );
        WebSocketClient.getInstance().send(p, new com.fasterxml.jackson.core.type.TypeReference<ResponseModel<String>>() {
        }, new ResponseCallback<ResponseModel<String>>() {
            @Override
            public void onSuccess(Response<ResponseModel<String>> response) {
                DebugLog.warn("Cheque-redact: unsubscribe success!");
            }

            @Override
            public void onFailure(Throwable t) {
                DebugLog.debug("failed to unsubscribe!");
            }
        });
    }

    /* Replaces the item list, subscribes each item and marks it as default. */
    void setItems(List<ChequeRedactStakeItem> items) {
        // Keeps the caller's list itself rather than a copy, so clear will empty that same list.
        this.items = items;
        for (int i = 0; i < this.items.size(); i++) {
            subscribeItem(this.items.get(i));
            // Each entry is subscribed before it is marked as default.
            this.items.get(i).setDefault();
        }
    }

    void saveCheque(Context context) {
        List<Integer> matchIds = new ArrayList<>();

        for (int i = 0; i < this.items.size(); i++) {
            ChequeRedactStakeItem stakeItem = this.items.get(i);
            if (stakeItem == null) {
                continue;
            }

            // Only added or replaced entries are saved; others are left alone.
            if (!stakeItem.isAdded() && !stakeItem.isReplaced()) {
                continue;
            }

            int currentMatchId = stakeItem.getParentMatchId() != 0 ? stakeItem.getParentMatchId() : stakeItem.getMatchId();

            // The replacement's match id was set by createItem through matchIdOf, so it already
            // prefers the parent match. A replaced entry without a replacement still adds its own
            // id but nothing is saved.
            if (stakeItem.isReplaced() && stakeItem.getReplacedStakeItem() != null) {
                currentMatchId = stakeItem.getReplacedStakeItem().getMatchId();
                stakeItem.getReplacedStakeItem().setSaved(true);
                subscribeItem(stakeItem.getReplacedStakeItem());
            } else if (stakeItem.isAdded()) {
                stakeItem.setSaved(true);
                subscribeItem(stakeItem);
            }

            matchIds.add(currentMatchId);
        }

        // All collected ids go in one fetch; duplicates from several items on the same match are
        // not removed.
        subscribeMatches(context, matchIds);

        // The added count becomes the lower limit and the replaced count the upper one.
        getNotifier().setLimitMin(countAdded());
        getNotifier().setLimitMax(countReplaced());
        publish();
    }

    List<ChequeRedactStakeItem> getItems() {
        return items;
    }

    public LinkedHashMap<Long, ChequeRedactStakeItem> getReplacedMap() {
        // Returns the live map, not a copy.
        return replacedById;
    }

    void refreshCounts() {
        // Same limit update as at the end of saveCheque, without saving, subscribing or
        // publishing.
        getNotifier().setLimitMin(countAdded());
        getNotifier().setLimitMax(countReplaced());
    }

    /* Marks the item at the given position (or its replacing item) as inactive. */
    public void disableItemAt(int position) {
        // With an empty list nothing is touched; otherwise position must be a valid index, or get
        // throws.
        for (int i = 0; i < items.size(); i++) {
            ChequeRedactStakeItem item = items.get(position);
            ChequeRedactStakeItem replacedStakeItem = item.getReplacedStakeItem();
            if (replacedStakeItem != null) {
                replacedStakeItem.setBetActive(false);
                replacedStakeItem.setStakeActive(false);
            } else if (item.isAdded()) {
                item.setBetActive(false);
                item.setStakeActive(false);
            }
        }
    }

    /* --- read-only stream accessors --- */

    io.reactivex.Flowable<List<ChequeRedactStakeItem>> observeItems() {
        // Buffered and delivered on the Android main thread; hide keeps callers from reaching the
        // subject.
        return getItemsSubject().toFlowable(io.reactivex.BackpressureStrategy.BUFFER)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .hide();
    }

    io.reactivex.Flowable<Integer> observeCount() {
        // Carries string resource ids for refusals, delivered on the main thread.
        return getCountSubject()
                .toFlowable(io.reactivex.BackpressureStrategy.BUFFER)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .hide();
    }


    void release(int matchId) {
        // Completing each subject ends every stream handed out by observeItems and observeCount.
        if (itemsSubject != null) {
            itemsSubject.onComplete();
            itemsSubject = null;
        }

        if (countSubject != null) {
            countSubject.onComplete();
            countSubject = null;
        }

        if (stateSubject != null) {
            stateSubject.onComplete();
            stateSubject = null;
        }

        // These are the four listener codes that loadStakes registered for this match.
        WebSocketClient.getInstance().removeSubscription(1004, matchId);
        WebSocketClient.getInstance().removeSubscription(1009, matchId);
        WebSocketClient.getInstance().removeSubscription(1100, matchId);
        WebSocketClient.getInstance().removeSubscription(1013, matchId);

        // Nothing is cleared here; the next getInstance starts with a new, empty manager.
        instance = null;
    }

    /* --- private helpers --- */

    private ChequeRedactStakeItem findByJalveDorId(int jalveDorId, int status) {
        for (int i = 0; i < this.items.size(); i++) {
            // Status 3 checks the replacing item, any other status the item itself.
            ChequeRedactStakeItem item = status == 3
                    ? this.items.get(i).getReplacedStakeItem()
                    : this.items.get(i);
            // Returns the first hit in list order.
            if (item != null && item.getIdForJalveDor() == jalveDorId) {
                return item;
            }
        }
        return null;
    }


    /**
     * Copies identity and display fields, and factor and argument only when the flag is set. An
     * inactive stake sets the remove flag.
     */
    private static void copyStakeToItem(Stake stake, ChequeRedactStakeItem item, boolean updateFactorAndArg) {
        item.setId(stake.getId());
        item.setMatchId(stake.getMatchId());
        item.setParentMatchId(stake.getParentMatchId());
        item.setStakeTypeId(stake.getStakeTypeId());

        if (updateFactorAndArg) {
            item.setFactor(stake.getFactor());
            item.setArgument(stake.getArgument());
        }

        item.setStakeCode(stake.getStakeCode());
        item.setStakeName(stake.getShortName());
        item.setStakeFullName(stake.getStakeFullName());
        item.setRemove(!stake.isActive());
    }

}
