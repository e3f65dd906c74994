/*
 * Drives a match-details screen that shows live scores, market groups of stakes, pinned markets
 * and chat counters. loadMatch records the match id, registers three web socket listeners and then
 * loads the match, either through the inherited requestMatch or by converting a PeltaLix entry.
 * Both routes end in onMatchStored, which builds a live-details list and two tabs whose periods
 * group stakes into markets by stake type. periodsMap, keyed by period id with the main match
 * stored under matchId, is the shared index that stake updates, removals, pinning and stake
 * lookups all use. loadChatInfo starts the chat path, and removeObservers tears down the listeners
 * and clears the built state.
 */
package com.selvetia.totogaming.application.details;

import app.core.AppConfig;
import app.core.AppLiveData;
import app.core.AppPreferences;
import app.core.SportsRepository;
import app.core.StakeLiveData;
import app.core.StakeUtils;

import android.app.Application;
import android.graphics.Color;
import android.net.Uri;
import android.util.Pair;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import api.ApiClient;

import app.alleto.JalveDorManager;

import app.jackpot.Response;
import app.jackpot.ResponseCallback;
import app.jackpot.WebSocketClient;

import app.util.CollectionUtils;
import app.util.DateUtils;
import app.util.DebugLog;
import app.util.FavoritesManager;
import app.util.SportsSorter;
import app.util.StakeGroupUtils;
import app.util.StakeProfitUpdater;

import app.util2.SingleItemLists;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.redact.ChequeRedactManager;
import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.rest.data.response.chat.OnlineChatLastMessageResponse;
import com.selvetia.totogaming.model.rest.data.response.chat.OnlineChatMessageCountResponse;
import com.selvetia.totogaming.model.rest.data.response.chat.OnlineChatResponse;
import com.selvetia.totogaming.model.rest.data.response.peltalix.PeltaLixMatch;
import com.selvetia.totogaming.model.rest.data.response.peltalix.PeltaLixStakeType;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailData;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailMarket;
import com.selvetia.totogaming.model.websocket.data.response.PeriodData;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Score;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.StakeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import collection.IntResourceMap;

import com.fasterxml.jackson.core.type.TypeReference;

/**
 * Builds on inherited members such as requestMatch, sendSubscribe, fetchStakeUpdates, setLoading,
 * readOnly and the matches map. All changes reach the UI through postValue, so the web socket and
 * timer threads can publish them too.
 */
public final class LiveMatchDetailsViewModel extends BaseMatchUpdateViewModel {

    /**
     * Maps a stake type id to its market. buildMarkets writes it for the main period and for every
     * period, so a later period's market for the same stake type replaces the earlier entry.
     */
    private final SparseArray<MatchDetailMarket> markets;
    /**
     * Maps a period id to its PeriodData. A stake is only applied, found or labelled when its
     * getMatchId() is either matchId (the main period) or the id of one of the match's periods.
     */
    private final IntResourceMap<PeriodData> periodsMap;

    private MutableLiveData<List<MatchDetailData>> tabsLiveData;
    private MutableLiveData<IntResourceMap<PeriodData>> periodsLiveData;
    private MutableLiveData<List<LiveDetailsData>> liveDetailsLiveData;
    private MutableLiveData<Match> matchLiveData;
    private MutableLiveData<String> titleLiveData;
    private MutableLiveData<Pair<Integer, Boolean>> pinStateLiveData;
    private MutableLiveData<OnlineChatResponse> chatLiveData;
    private MutableLiveData<OnlineChatLastMessageResponse> chatLastMessageLiveData;
    private MutableLiveData<Integer> chatMessageCountLiveData;
    /**
     * The six chat fields below are parsed by handleChatUrls from the URLs in the chat response,
     * and the two polling loaders read them.
     */
    private String chatBaseUrl;
    private String messageCountBaseUrl;
    private String chatRoomId;
    private String chatApiKey;
    private String messageCountRoomId;
    private String messageCountApiKey;
    /**
     * A non-null timer means polling is running. The start methods return early while it is set,
     * and the stop methods cancel it and null it so polling can start again.
     */
    private Timer chatLastMessageTimer;
    private Timer messageCountTimer;
    private List<MatchDetailData> tabs;
    private List<Stake> stakes;
    private List<StakeType> stakeTypes;
    private List<Match> periods;
    private List<LiveDetailsData> liveDetails;
    private Match match;
    /**
     * Set in loadMatch before the match is stored. onMatchStored drops any match whose id differs
     * from it.
     */
    private int matchId;
    /**
     * Static, so the static createMarket can read it, and it is shared by every instance.
     * onMatchStored sets it from the sports repository, or to 0 when the sport is unknown.
     * setMarketPin does nothing while it is 0.
     */
    private static int sportId;

    /**
     * The favorites and stake LiveData observers are registered once, when the instance is built,
     * not on each loadMatch.
     */
    public LiveMatchDetailsViewModel(Application app) {
        super(app);
        markets = new SparseArray<>();
        periodsMap = new IntResourceMap<>();

        observeFavorites();
        observeStakeLiveData();

    }

    /**
     * The first tick fires after 10 seconds and then every 10 seconds. The immediate first load is
     * done by handleChatUrls. The task runs on the Timer's own thread, which is why the result is
     * delivered with postValue.
     */
    private void startMessageCountPolling() {
        if (messageCountTimer != null) return;
        messageCountTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                loadMessageCount();
            }
        };
        messageCountTimer.scheduleAtFixedRate(task, 10_000L, 10_000L);
    }

    /**
     * Registered under code 1009 and keyed by this instance's hashCode(), so removeObservers can
     * remove exactly this listener. Null data is passed on, and applyStakeUpdates ignores it.
     * Failures are only printed.
     */
    private void subscribeStakeUpdates() {

        WebSocketClient.getInstance().registerListener(1009,
                hashCode(),
                new TypeReference<ResponseModel<List<Stake>>>() {
                },
                new ResponseCallback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                        if (response.hasBody()) {
                            final List<Stake> data = response.getBody().getData();
                            applyStakeUpdates(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        System.out.println(e.getMessage());
                    }
                });
    }

    /**
     * Registered under code 1004. Null data is filtered here because applyStakeRemovals iterates
     * the list without checking it.
     */
    private void subscribeStakeRemovals() {
        WebSocketClient.getInstance().registerListener(1004, hashCode(), new TypeReference<ResponseModel<List<Stake>>>() {
        }, new ResponseCallback<ResponseModel<List<Stake>>>() {
            @Override
            public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                if (response.hasBody()) {
                    final List<Stake> data = response.getBody().getData();
                    if (data != null) {
                        applyStakeRemovals(data);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                System.out.println(e.getMessage());
            }
        });
    }

    /**
     * Sorts the given list in place, stores it on the period and posts the whole shared map
     * instance. An unknown period id changes and posts nothing.
     */
    private void refreshPeriod(int periodId, List<MatchDetailMarket> markets) {
        final PeriodData periodData = periodsMap.get(periodId);
        if (periodData != null) {
            periodData.setMatchDetailDataList(sortMarkets(markets));
            getPeriodsLiveData().postValue(periodsMap);
        }
    }

    /**
     * Searches the PeltaLix list held in AppLiveData for the entry with this match's id. If the
     * list is empty or has no such entry, onMatchStored is never called and the loading flag set
     * by loadMatch is left as it is.
     */
    private void applyPeltaLixMatch(final Match peltaLixMatch) {
        final List<PeltaLixMatch> matches = AppLiveData.getInstance().getPeltaLixMatches().getValue();
        if (!CollectionUtils.isNullOrEmptyList(matches)) {
            for (final PeltaLixMatch originalMatch : matches) {
                if (originalMatch.getId() == peltaLixMatch.getId()) {
                    final BaseData sport = SportsRepository.getInstance().getSportByMatchId(originalMatch.getId());
                    // An unknown sport has no gid; the empty tag gets StakeUtils' default id.
                    final String sportName = sport != null ? sport.getGId() : "";
                    // The converted match gets a single-element list holding StakeUtils' first id
                    // for the sport tag.
                    final Match match = originalMatch.asMatch(SingleItemLists.singletonList(StakeUtils.getFirstId(getApplication(), sportName)));
                    final List<Stake> matchStakes = match.getStakes();

                    // Drops whatever stakes the conversion produced, so the list is rebuilt from
                    // each stake type's original stakes for this match id.
                    matchStakes.clear();

                    for (final PeltaLixStakeType stakeType : originalMatch.getStakeTypes()) {

                        // The stake-type list is created on the first pass when the converted
                        // match has none, and every later type is appended to that same list.
                        List<StakeType> stakeTypes = match.getStakeTypes();
                        if (stakeTypes == null) {
                            stakeTypes = new ArrayList<>();
                            match.setStakeTypes(stakeTypes);
                        }
                        stakeTypes.add(stakeType.asStakeType());

                        final List<Stake> stakes = stakeType.getOriginalStakes(peltaLixMatch.getId());
                        if (!CollectionUtils.isNullOrEmptyList(stakes)) {
                            matchStakes.addAll(stakes);
                        }

                    }
                    // Sort periods if any
                    List<Match> periods = match.getPeriods();
                    if (periods != null) {
                        SportsSorter.sortMatchesByPeriod(periods);
                    }

                    // loadMatch sets matchId before calling this method, so the id check in
                    // onMatchStored passes for this match.
                    onMatchStored(match);
                }

            }

        }
    }

    /**
     * Uses the same fixed 10-second rate and first delay as the message-count timer.
     * handleChatUrls makes the first request itself.
     */
    private void startChatLastMessagePolling() {
        if (chatLastMessageTimer != null) return;
        chatLastMessageTimer = new Timer();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                loadChatLastMessage();
            }
        };

        chatLastMessageTimer.scheduleAtFixedRate(task, 10_000L, 10_000L);
    }


    /**
     * Safe to call repeatedly: it does nothing when no timer is running.
     */
    public void stopMessageCountPolling() {
        if (messageCountTimer != null) {
            messageCountTimer.cancel();
            messageCountTimer = null;
        }
    }

    public void stopChatLastMessagePolling() {
        if (chatLastMessageTimer != null) {
            chatLastMessageTimer.cancel();
            chatLastMessageTimer = null;
        }
    }


    /**
     * Resets the state built by onMatchStored. matchId and the static sportId are kept. Once
     * periodsMap is empty, stake updates and removals skip every stake until the match is stored
     * again.
     */
    @Override
    public void clearMatches() {
        super.clearMatches();

        tabs = null;
        stakes = null;
        stakeTypes = null;
        periods = null;
        match = null;

        periodsMap.clear();

        markets.clear();
    }


    /**
     * Only stakes in the main match's stake list are checked. Each stake with the same id gets its
     * selected flag from JalveDorManager's addIfSameId result.
     */
    @Override
    public void refreshSelection(final Stake stake) {
        if (stakes != null) {
            for (Stake storedStake : stakes) {
                if (storedStake.getId() == stake.getId()) {
                    storedStake.setSelected(JalveDorManager.getInstance().addIfSameId(storedStake));
                }
            }
        }
    }

    /**
     * Each LiveData getter in this class creates its instance on first use and returns the same
     * one afterwards, so observers and later posts share it.
     */
    MutableLiveData<OnlineChatLastMessageResponse> getChatLastMessageLiveData() {
        if (chatLastMessageLiveData == null) {
            chatLastMessageLiveData = new MutableLiveData<>();
        }
        return chatLastMessageLiveData;
    }

    MutableLiveData<Integer> getChatMessageCountLiveData() {
        if (chatMessageCountLiveData == null) {
            chatMessageCountLiveData = new MutableLiveData<>();
        }
        return chatMessageCountLiveData;
    }

    public MutableLiveData<Pair<Integer, Boolean>> getPinStateLiveData() {
        if (pinStateLiveData == null) {
            pinStateLiveData = new MutableLiveData<>();
        }
        return pinStateLiveData;
    }


    MutableLiveData<List<LiveDetailsData>> getLiveDetailsLiveData() {
        if (liveDetailsLiveData == null) {
            liveDetailsLiveData = new MutableLiveData<>();
        }
        return liveDetailsLiveData;
    }

    MutableLiveData<String> getTitleLiveData() {
        if (titleLiveData == null) {
            titleLiveData = new MutableLiveData<>();
        }
        return titleLiveData;
    }

    MutableLiveData<List<MatchDetailData>> getTabsLiveData() {
        if (tabsLiveData == null) {
            tabsLiveData = new MutableLiveData<>();
        }
        return tabsLiveData;
    }

    MutableLiveData<IntResourceMap<PeriodData>> getPeriodsLiveData() {
        if (periodsLiveData == null) {
            periodsLiveData = new MutableLiveData<>();
        }
        return periodsLiveData;
    }

    /**
     * When the stake belongs to a known period, it is labelled with that period's name. Example: a
     * stake from period 55 of match 10 gets period 55's name and parent id 10. It subscribes to
     * both ids only when the cheque accepts it.
     */
    @Override
    public boolean tryAddStake(final Stake stake) {
        final PeriodData parent = periodsMap.get(stake.getMatchId());
        if (parent != null) {
            stake.setPeriodName(parent.getPeriodName());
        }
        stake.setParentMatchId(matchId);
        boolean isSuccess = ChequeRedactManager.getInstance().addToCheque(stake);
        if (isSuccess) {
            subscribeMatchId(stake.getMatchId());
            subscribeMatchId(matchId);
        }
        return isSuccess;
    }

    /**
     * The order matters: matchId must be set before applyPeltaLixMatch, which ends in
     * onMatchStored, and that method compares ids. readOnly takes the isLive flag. The three
     * listeners are registered before the match data arrives.
     */
    void loadMatch(Match match, boolean isLive, boolean isPeltaLix) {
        setLoading(true);
        this.match = match;
        this.readOnly = isLive;

        fetchMatchUpdate();
        subscribeStakeRemovals();
        subscribeStakeUpdates();

        matchId = match.getId();
        if (isPeltaLix) {
            applyPeltaLixMatch(match);
        } else {
            requestMatch(match.getId(), true, true, true, true);
        }
    }

    MutableLiveData<OnlineChatResponse> getChatLiveData() {
        if (chatLiveData == null) {
            chatLiveData = new MutableLiveData<>();
        }
        return chatLiveData;
    }


    /**
     * Like tryAddStake, it also copies the period's type id, but it always places the stake. It
     * subscribes and then asks for fresh stake updates.
     */
    @Override
    public void toggleStake(final Stake stake) {
        final PeriodData parent = periodsMap.get(stake.getMatchId());
        if (parent != null) {
            stake.setPeriodName(parent.getPeriodName());
            stake.setMatchPeriodTypeId(parent.getMatchPeriodTypeId());

        }
        stake.setParentMatchId(matchId);
        JalveDorManager.getInstance().placeStake(stake);

        sendSubscribe(matchId, null);
        sendSubscribe(stake.getParentMatchId(), null);

        fetchStakeUpdates();

    }

    /**
     * The response goes to onChatResponse, which posts it and then starts the URL-based polling.
     */
    public void loadChatInfo(int eventId) {
        execute(ApiClient.getAccountService().getOnlineChat(eventId, AppPreferences.getLanguageId()), this::onChatResponse);
    }

    /**
     * Marks the held match as finished by setting the finish text and a match time of 0, then
     * unsubscribes from the match. The match is not posted here.
     */
    @Override
    protected void onLiveMatchMissing() {
        setLoading(false);

        if (match != null) {
            Match returnedMatch = match;
            returnedMatch.setComments(getApplication().getString(R.string.match_finish_text));
            returnedMatch.setMatchTime(0);
        }

        sendUnsubscribe(matchId, null);
    }

    /**
     * Returns null for an id that is neither matchId nor a stored period id.
     */
    public PeriodData getPeriod(int periodId) {
        return periodsMap.get(periodId);
    }

    public MutableLiveData<Match> getMatchLiveData() {
        if (matchLiveData == null) {
            matchLiveData = new MutableLiveData<>();
        }

        return matchLiveData;
    }

    /**
     * Registered under code 1013. An update is applied only when a match is held and the ids
     * agree, and it is merged into that match through update().
     */
    @Override
    public void fetchMatchUpdate() {

        WebSocketClient.getInstance().registerListener(1013, hashCode(), new TypeReference<ResponseModel<Match>>() {
        }, new ResponseCallback<ResponseModel<Match>>() {
            @Override
            public void onSuccess(Response<ResponseModel<Match>> response) {
                if (response.hasBody()) {
                    final Match data = response.getBody().getData();

                    if (LiveMatchDetailsViewModel.this.getMatch() != null && data != null && LiveMatchDetailsViewModel.this.getMatch().getId() == data.getId()) {
                        LiveMatchDetailsViewModel.this.getMatch().update(data);

                        // Index 0 of the live-details list is the main match entry built by
                        // onMatchStored. Only that entry's minute and scores are refreshed, and
                        // the match is posted only when this list exists.
                        if (LiveMatchDetailsViewModel.this.getLiveDetailsList() != null && LiveMatchDetailsViewModel.this.getLiveDetailsList().size() > 0) {
                            LiveMatchDetailsViewModel.this.getLiveDetailsList().get(0).setCurrentMinute(LiveMatchDetailsViewModel.this.getMatch().getMatchTime());
                            LiveMatchDetailsViewModel.this.getLiveDetailsList().get(0).setScoreList(buildScores(LiveMatchDetailsViewModel.this.getMatch()));
                            LiveMatchDetailsViewModel.this.getMatchLiveData().postValue(LiveMatchDetailsViewModel.this.getMatch());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failure clears the loading flag, so the screen does not stay in its loading
                // state.
                setLoading(false);
                DebugLog.debug(e.getMessage());
            }
        });
    }

    /**
     * Searches three levels: the period by the stake's match id, then the markets with the same
     * stake type, then the stake id. It returns null as soon as any level has no match.
     */
    public Stake findStake(Stake stakeToFind) {
        PeriodData parent = periodsMap.get(stakeToFind.getMatchId());
        if (parent != null) {

            for (MatchDetailMarket stakeType : parent.getMatchDetailDataList()) {
                if (stakeType.getStakeType() == stakeToFind.getStakeTypeId()) {
                    for (Stake storedStake : stakeType.getStakeArray()) {
                        if (storedStake.getId() == stakeToFind.getId()) {
                            return storedStake;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Recomputes the factors of every stored period match, whichever id is passed in.
     */
    @Override
    protected void onMatchMissing(final int matchId) {

        if (periods != null && !periods.isEmpty()) {
            for (final Match match : periods) {
                StakeProfitUpdater.applyMatchFactors(match);
            }
        }

    }

    /**
     * Pinning is stored per stake type and sport. Every period then marks its market with that
     * stake type id and re-sorts through refreshPeriod, so a pinned market moves to the front.
     * Example: pinning type 7 moves market 7 to the top of each period that has it, and each
     * period posts once.
     */
    void setMarketPin(final boolean favorite, int stakeTypeId) {
        int sportId = LiveMatchDetailsViewModel.sportId;
        if (sportId == 0) {
            return;
        }

        if (favorite) {
            FavoritesManager.addFavoriteMarket(stakeTypeId, sportId);
        } else {
            FavoritesManager.removeFavoriteMarket(stakeTypeId, sportId);
        }

        for (int i = 0; i < periodsMap.size(); i++) {
            final PeriodData periodData = periodsMap.valueAt(i);
            if (periodData != null) {
                List<MatchDetailMarket> markets = periodData.getMatchDetailDataList();
                final MatchDetailMarket market = findMarketById(markets, stakeTypeId);
                if (market != null) {
                    market.setPin(favorite);
                }
                refreshPeriod(periodData.getPeriodId(), markets);
            }

        }

    }

    /**
     * The market's id and stake type are both the stake type id. The pin state is read with the
     * static sportId, which onMatchStored sets before building tabs.
     */
    private static MatchDetailMarket createMarket(final StakeType stakeType, List<Stake> stakes) {
        MatchDetailMarket market = new MatchDetailMarket(stakes);
        market.setId(stakeType.getId());
        market.setName(stakeType.getName());
        market.setStakeType(stakeType.getId());
        market.setPin(FavoritesManager.isFavoriteMarket(stakeType.getId(), sportId));
        return market;
    }

    /**
     * Linear search that returns the first market whose id equals the stake type id, or null.
     */
    private static MatchDetailMarket findMarketById(List<MatchDetailMarket> markets, int stakeTypeId) {
        for (final MatchDetailMarket market : markets) {
            if (market.getId() == stakeTypeId) {
                return market;
            }
        }
        return null;
    }

    /**
     * On the first store, the incoming instance is kept. Later stores merge into it through
     * updateFull, so references held by live-details entries and the matches map stay valid.
     */
    @Override
    protected void onMatchStored(final Match inputMatch) {

        if (inputMatch.getId() != matchId) {
            return;
        }

        if (match == null) {
            match = inputMatch;
        } else {
            match.updateFull(inputMatch);
        }

        if (matches != null) {
            matches.put(inputMatch.getId(), match);
        }

        BaseData sport = SportsRepository.getInstance().getSportByMatchId(inputMatch.getId());
        // Must be set before buildTabs below, because createMarket reads it for each market's pin
        // state.
        sportId = sport != null ? sport.getId() : 0;
        boolean favorite = FavoritesManager.isFavoriteMatch(inputMatch.getId());
        match.setFavorite(favorite);

        liveDetails = new ArrayList<>();

        // Periods, stake types and stakes come from the incoming match rather than the merged one.
        periods = inputMatch.getPeriods();
        stakeTypes = inputMatch.getStakeTypes();
        stakes = inputMatch.getStakes();

        // The main match is added first so that index 0 is the entry fetchMatchUpdate refreshes.
        // One entry per period follows, in the periods' order.
        liveDetails.add(buildLiveDetails(match));
        if (periods != null) {
            liveDetails.addAll(buildPeriodLiveDetails(periods, match));
        }

        // Also refills periodsMap and markets, which stake updates and lookups depend on.
        tabs = buildTabs(inputMatch, stakes, stakeTypes, periods);

        sendSubscribe(match.getId(), null);
        fetchStakeUpdates();

        setLoading(false);

        getTabsLiveData().postValue(tabs);
        getLiveDetailsLiveData().postValue(liveDetails);
    }

    /**
     * Toggles the first stake in the main list with this id and posts it to StakeLiveData. An
     * unknown id does nothing.
     */
    void toggleStakeById(long stakeId) {
        if (stakes != null) {
            for (int i = 0; i < stakes.size(); i++) {
                if (stakes.get(i).getId() == stakeId) {
                    toggleStake(stakes.get(i));
                    StakeLiveData.postStake(stakes.get(i));
                    return;
                }
            }
        }
    }

    /**
     * The new factor goes onto the stored stake found through periodsMap. The stake's own match is
     * then recomputed: the main match directly, or every period match through onMatchMissing.
     */
    @Override
    protected void updateStakeFactor(final Stake stake) {
        if (stake != null) {
            Stake storedStake = findStake(stake);
            if (storedStake != null) {
                storedStake.setFactorUpdate(stake.getFactor());
                if (stake.getMatchId() == matchId) {
                    StakeProfitUpdater.applyMatchFactors(match);
                } else {
                    onMatchMissing(stake.getMatchId());
                }
            }
        }
    }

    /**
     * The period match's own id becomes the period id, which is the key periodsMap uses for stakes
     * of that period. The market list is set only when the period has stake types and buildMarkets
     * returns a list.
     */
    private static PeriodData createPeriodData(final Match match, final SparseArray<MatchDetailMarket> markets) {
        PeriodData periodData = new PeriodData();
        periodData.setPeriodId(match.getId());
        periodData.setPeriodName(match.getName());
        periodData.setMatchPeriodTypeId(match.getPartTypeId());
        periodData.setOrder(match.getOrder());
        periodData.setPeroidIdForSort(match.getPeriodId());

        final List<StakeType> stakeTypes = match.getStakeTypes();
        final List<Stake> stakes = match.getStakes();

        if (stakeTypes != null) {
            List<MatchDetailMarket> periodMarkets = buildMarkets(stakeTypes, stakes, markets);

            if (periodMarkets != null) {
                periodData.setMatchDetailDataList(sortMarkets(periodMarkets));
            }

        }
        return periodData;
    }

    /**
     * Collects the stakes of one type, skipping null entries. As a side effect, it refreshes each
     * collected stake's selected flag from JalveDorManager. Null stakes give an empty list.
     */
    private static List<Stake> filterStakesByType(final List<Stake> stakes, final StakeType stakeType) {
        List<Stake> umarketStakes = new ArrayList<>();

        if (stakes != null) {
            for (final Stake stake : stakes) {
                if (stake != null && stake.getStakeTypeId() == stakeType.getId()) {
                    stake.setSelected(JalveDorManager.getInstance().addIfSameId(stake));
                    umarketStakes.add(stake);
                }
            }
        }

        return umarketStakes;
    }

    /**
     * Membership is by stake id, not by object identity.
     */
    private boolean containsStake(final Stake stake, final List<Stake> stakeArray) {
        for (int ix = 0; ix < stakeArray.size(); ix++) {
            if (stakeArray.get(ix).getId() == stake.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first market of the period with this stake type, or null.
     */
    private MatchDetailMarket findMarket(final int stakeType, final PeriodData parent) {
        for (MatchDetailMarket detailMarket : parent.getMatchDetailDataList()) {
            if (detailMarket.getStakeType() == stakeType) {
                return detailMarket;
            }
        }
        return null;
    }

    /**
     * The main period uses matchId as its id and a translated name from the resource, and it goes
     * into periodsMap before the periods. StakeGroupUtils then decides the returned order, while
     * periodsMap just holds every period by id.
     */
    private List<PeriodData> buildPeriods(final List<Stake> stakes, final List<StakeType> stakeTypes,
                                          final List<Match> periods, final SparseArray<MatchDetailMarket> markets) {
        List<PeriodData> periodDataList = new ArrayList<>();
        PeriodData mainPeriod = new PeriodData();
        mainPeriod.setPeriodName(AppConfig.getInstance().translate(getApplication().getString(R.string.period_name_main)));
        mainPeriod.setPeriodId(matchId);
        periodsMap.put(matchId, mainPeriod);
        List<MatchDetailMarket> mainMarkets = buildMarkets(stakeTypes, stakes, markets);

        if (mainMarkets != null) {
            mainPeriod.setMatchDetailDataList(sortMarkets(mainMarkets));
        }
        // On an empty list, inserting at index 0 is the same as appending, so the main period
        // starts the list before sorting.
        periodDataList.add(0, mainPeriod);

        if (periods != null) {

            for (int ix = 0; ix < periods.size(); ix++) {
                Match period = periods.get(ix);
                if (period != null) {
                    PeriodData periodData = createPeriodData(period, markets);
                    periodDataList.add(periodData);

                    periodsMap.put(periodData.getPeriodId(), periodData);
                }
            }
        }

        return StakeGroupUtils.sortPeriods(periodDataList);
    }

    /**
     * Tab 0 carries only its id. Tab 1 holds the sorted periods and the tournament.
     */
    private List<MatchDetailData> buildTabs(final Match match, final List<Stake> stakes,
                                            final List<StakeType> stakeTypes, final List<Match> periods) {
        MatchDetailData tab1 = new MatchDetailData(0);
        MatchDetailData tab2 = new MatchDetailData(1);

        tab2.setPeriods(buildPeriods(stakes, stakeTypes, periods, markets));
        tab2.setTournament(SportsRepository.getInstance().getTournamentById(match.getId()));
        final List<MatchDetailData> tabs = new ArrayList<>(2);

        // Uses each tab's id as its list index, which works only because id 0 is added before id
        // 1.
        tabs.add(tab1.getTabId(), tab1);
        tabs.add(tab2.getTabId(), tab2);

        return tabs;
    }

    /**
     * Returns null when there are no stake types or no stakes, and callers then leave the period's
     * list untouched. The stake types are sorted in place, so the caller's list is reordered.
     */
    private static List<MatchDetailMarket> buildMarkets(final List<StakeType> stakeTypes, final List<Stake> stakes,
                                                        final SparseArray<MatchDetailMarket> markets) {

        if (stakeTypes == null || stakes == null || stakes.isEmpty()) {
            return null;
        }

        SportsSorter.sortBaseDataByOrder(stakeTypes);

        final int stakeTypesCount = stakeTypes.size();
        List<MatchDetailMarket> detailMarkets = new ArrayList<>(stakeTypesCount);

        for (StakeType stakeType : stakeTypes) {
            if (stakeType == null) {
                continue;
            }

            List<Stake> umarketStakes = filterStakesByType(stakes, stakeType);
            // Stake types with no stakes get no market.
            if (!umarketStakes.isEmpty()) {
                MatchDetailMarket market = createMarket(stakeType, umarketStakes);
                detailMarkets.add(market);

                markets.put(market.getStakeType(), market);
            }

        }

        // Sorting before expansion means pinned markets and then lower-order markets are the ones
        // opened.
        sortMarkets(detailMarkets);

        // Opens at most six markets. Example: 10 markets expand the first 6, while 4 markets
        // expand all 4.
        int expandCount = Math.min(6, detailMarkets.size());

        for (int i = 0; i < expandCount; i++) {
            detailMarkets.get(i).setExpanded(true);
        }

        return detailMarkets;
    }

    /**
     * Errors are swallowed, so a failed request does not stop the timer and the next tick tries
     * again.
     */
    private void loadChatLastMessage() {

        subscribeWithErrors(ApiClient.getAccountService().getOnlineChatLastMessage(chatBaseUrl, chatRoomId, chatApiKey)
                , this::onChatLastMessage
                , LiveMatchDetailsViewModel::ignoreChatError);
    }

    /**
     * The base URL is everything before the last '?', so each URL must contain one. Example:
     * "a/b?externalRoomId=7&apiKey=k" gives base "a/b", room "7" and key "k".
     */
    private void handleChatUrls(OnlineChatResponse chatInfo) {

        if (chatInfo != null) {
            final String lastChatUrl = chatInfo.getLastChatUrl();
            final String messageCountUrl = chatInfo.getMessageCountUrl();

            if (lastChatUrl != null) {
                Uri uri = Uri.parse(chatInfo.getLastChatUrl());
                chatBaseUrl = lastChatUrl.substring(0, lastChatUrl.lastIndexOf("?"));
                chatRoomId = uri.getQueryParameter("externalRoomId");
                chatApiKey = uri.getQueryParameter("apiKey");

                // Returning here also skips the message-count setup below, so an unusable chat URL
                // leaves both kinds of polling off.
                if (chatRoomId == null || chatRoomId.trim().isEmpty() || chatBaseUrl.trim().isEmpty()) {
                    return;
                }

                loadChatLastMessage();
                startChatLastMessagePolling();
            }

            if (messageCountUrl != null) {

                Uri messageCountUri = Uri.parse(chatInfo.getMessageCountUrl());
                messageCountBaseUrl = messageCountUrl.substring(0, messageCountUrl.lastIndexOf("?"));
                messageCountRoomId = messageCountUri.getQueryParameter("roomId");
                messageCountApiKey = messageCountUri.getQueryParameter("apiKey");

                // Polling starts only when the room id is non-blank. The first count is loaded
                // right away, because the timer's first tick comes after 10 seconds.
                if (messageCountRoomId != null && !messageCountRoomId.trim().isEmpty() && !messageCountApiKey.trim().isEmpty()) {
                    loadMessageCount();
                    startMessageCountPolling();
                }
            }

        }

    }


    private void loadMessageCount() {

        subscribeWithErrors(ApiClient.getAccountService().getOnlineChatMessageCount(messageCountBaseUrl, messageCountRoomId, messageCountApiKey)
                , this::onMessageCount
                , LiveMatchDetailsViewModel::ignoreMessageCountError);
    }

    /**
     * Maps each pin flag to an int and subtracts the first from the second. Example: a pinned
     * market compared with an unpinned one gives 0 - 1 = -1, so the pinned market sorts first.
     * Equal flags give 0.
     */
    private static int comparePin(final MatchDetailMarket one, final MatchDetailMarket two) {
        return SportsSorter.toInt(two.isPin()) - SportsSorter.toInt(one.isPin());
    }

    /**
     * Builds the main entry. The sport id is set only when the repository knows the match's sport.
     * The home and away colors are fixed.
     */
    private LiveDetailsData buildLiveDetails(final Match match) {
        final LiveDetailsData liveData = new LiveDetailsData();
        final BaseData sport = SportsRepository.getInstance().getSportByMatchId(match.getId());
        if (sport != null) {
            liveData.setSportId(sport.getId());
        }
        liveData.setScoreList(buildScores(match));
        liveData.setComments(match.getComments());
        liveData.setHomeCompetitorName(match.getHomeCompetitorName());
        liveData.setAwayCompetitorName(match.getAwayCompetitorName());
        liveData.setHomeColor(Color.RED);
        liveData.setAwayColor(Color.GREEN);
        liveData.setMatch(match);
        liveData.setCurrentMinute(match.getMatchTime());
        liveData.setMatchStartTime(DateUtils.formatLongDateTime(match.getStartDate()));
        return liveData;
    }


    /**
     * Each period gets its own scores, minute, start time and match. Names, comments and sport
     * come from the parent match.
     */
    private static List<LiveDetailsData> buildPeriodLiveDetails(List<Match> periods, Match match) {
        List<LiveDetailsData> periodsLiveDetail = new ArrayList<>();
        int size = periods.size();
        for (int i = 0; i < size; i++) {
            final LiveDetailsData liveData = new LiveDetailsData();
            final BaseData sport = SportsRepository.getInstance().getSportByMatchId(match.getId());
            if (sport != null) {
                liveData.setSportId(sport.getId());
            }
            liveData.setScoreList(buildScores(periods.get(i)));
            liveData.setComments(match.getComments());
            liveData.setHomeCompetitorName(match.getHomeCompetitorName());
            liveData.setAwayCompetitorName(match.getAwayCompetitorName());
            liveData.setHomeColor(Color.RED);
            liveData.setAwayColor(Color.GREEN);
            liveData.setMatch(periods.get(i));
            liveData.setCurrentMinute(periods.get(i).getMatchTime());
            liveData.setMatchStartTime(DateUtils.formatLongDateTime(periods.get(i).getStartDate()));
            periodsLiveDetail.add(liveData);
        }

        return periodsLiveDetail;
    }

    /**
     * The first entry holds the full-time score, flagged true, and one entry follows for each home
     * split. Example: score 2:1 with home ["1","1"] and away ["0","1"] gives (2,1,true),
     * (1,0,false), (1,1,false). The away list needs at least as many entries as the home list, and
     * each entry must parse as an int after trimming.
     */
    private static List<Score> buildScores(final Match match) {
        final List<Score> scores = new ArrayList<>();

        final int homeScore = match.getHomeTeamScore();
        final int awayScore = match.getAwayTeamScore();
        scores.add(0, new Score(homeScore, awayScore, true));

        final List<String> homeTimeTotal = match.getHomeTimeScoreTotal();
        final List<String> awayTimeTotal = match.getAwayTimeScoreTotal();

        final int count = homeTimeTotal.size();
        for (int i = 0; i < count; i++) {

            final int homeTotal = Integer.parseInt(homeTimeTotal.get(i).trim());
            final int awayTotal = Integer.parseInt(awayTimeTotal.get(i).trim());

            scores.add(new Score(homeTotal, awayTotal, false));

        }
        return scores;
    }

    /**
     * The response is posted even when null, and handleChatUrls then does nothing.
     */
    private void onChatResponse(OnlineChatResponse data) {
        getChatLiveData().postValue(data);
        handleChatUrls(data);
    }

    private void onChatLastMessage(OnlineChatLastMessageResponse data) {
        getChatLastMessageLiveData().postValue(data);
    }

    private static void ignoreChatError(Throwable throwable) {
        // ignore errors
    }

    /**
     * Posts only the count, not the whole response.
     */
    private void onMessageCount(OnlineChatMessageCountResponse data) {
        getChatMessageCountLiveData().postValue(data.getCount());
    }

    private static void ignoreMessageCountError(Throwable throwable) {
        // ignore errors
    }

    /**
     * Sorts the markets by their order, pinned markets first.
     *
     * @param markets markets to sort in place
     * @return the sorted list
     */
    private static List<MatchDetailMarket> sortMarkets(final List<MatchDetailMarket> markets) {
        // Orders by the order field first. The pin sort that follows is stable, so markets keep
        // this order within the pinned group and within the unpinned group.
        SportsSorter.sortBaseDataByOrder(markets);
        Collections.sort(markets, LiveMatchDetailsViewModel::comparePin);
        return markets;
    }

    /**
     * Synchronized with applyStakeRemovals, so a stake update and a removal arriving on the
     * listener threads never edit the market lists at the same time.
     */
    private synchronized void applyStakeUpdates(final List<Stake> data) {
        if (data != null) {

            for (int ix = 0; ix < data.size(); ix++) {
                final Stake stake = data.get(ix);
                if (stake != null) {

                    // Stakes for a match that is neither the main match nor a stored period are
                    // ignored, including every stake after clearMatches.
                    if (!periodsMap.containsKey(stake.getMatchId())) {
                        continue;
                    }

                    final PeriodData parent = periodsMap.get(stake.getMatchId());
                    MatchDetailMarket stk = findMarket(stake.getStakeTypeId(), parent);

                    // A stake type the period lacks becomes a new one-stake market, appended to
                    // the period with the stake's match id. It is not added to markets and is not
                    // expanded. Sorting happens in the final refresh.
                    if (stk == null) {
                        // stake type is missing in this match
                        StakeType stakeType = new StakeType();
                        stakeType.setId(stake.getStakeTypeId());
                        stakeType.setName(stake.getStakeTypeName());

                        List<Stake> stakeList = new ArrayList<>();
                        stakeList.add(stake);

                        MatchDetailMarket periodMarket = createMarket(stakeType, stakeList);

                        for (int i = 0; i < periodsMap.size(); i++) {
                            final PeriodData periodData = periodsMap.valueAt(i);
                            if (periodData != null && periodData.getPeriodId() == stake.getMatchId()) {
                                periodData.getMatchDetailDataList().add(periodMarket);
                            }

                        }
                        DebugLog.debug("stake type created " + stake.getStakeTypeName());


                    } else {
                        // stake type exists
                        List<Stake> stakeArray = stk.getStakeArray();
                        final boolean containsStake = containsStake(stake, stakeArray);
                        // A stake whose id is already present is left as it is, so this path adds
                        // new stakes but does not change existing ones.
                        if (!containsStake) {
                            // stake is new
                            stakeArray.add(stake);
                        }

                        if (match != null) {
                            match.setStakes(stakeArray);
                        }
                        DebugLog.debug("stake created " + stake.getStakeTypeName() + " " + stake.getStakeFullName());

                    }
                }
            }

            // Re-sorts and posts every period after the whole batch, rather than once per stake.
            for (int ix = 0; ix < periodsMap.size(); ix++) {
                final PeriodData period = periodsMap.valueAt(ix);
                refreshPeriod(period.getPeriodId(), period.getMatchDetailDataList());
            }

        }
    }

    /**
     * Each stake is matched by period and stake type and then removed by id. The iterator's remove
     * keeps the loop from throwing ConcurrentModificationException while it deletes.
     */
    private synchronized void applyStakeRemovals(final List<Stake> list) {

        for (int j = 0; j < list.size(); j++) {
            Stake incomingStake = list.get(j);

            if (!periodsMap.containsKey(incomingStake.getMatchId())) {
                continue;
            }

            PeriodData periodData = periodsMap.get(incomingStake.getMatchId());

            MatchDetailMarket data = findMarket(incomingStake.getStakeTypeId(), periodData);

            if (data != null) {

                Iterator<Stake> stakeArray = data.getStakeArray().iterator();

                while (stakeArray.hasNext()) {
                    Stake stake = stakeArray.next();
                    if (stake.getId() == incomingStake.getId()) {
                        stakeArray.remove();
                        DebugLog.debug("stake deleted " + stake.getStakeTypeName() + " " + stake.getStakeFullName());

                        // A market left with no stakes is removed from every period's list by
                        // object equality, so the UI stops showing an empty market.
                        if (data.getStakeArray().isEmpty()) {
                            for (int i = 0; i < periodsMap.size(); i++) {
                                final PeriodData period = periodsMap.valueAt(i);
                                if (period != null) {
                                    period.getMatchDetailDataList().remove(data);
                                }
                                DebugLog.debug("stake type deleted " + stake.getStakeTypeName());

                                if (match != null) {
                                    match.setStakes(data.getStakeArray());
                                }

                            }
                        }
                    }
                }
            }

        }

        // As with updates, every period is re-sorted and posted once after the batch.
        for (int ix = 0; ix < periodsMap.size(); ix++) {
            final PeriodData period = periodsMap.valueAt(ix);
            refreshPeriod(period.getPeriodId(), period.getMatchDetailDataList());
        }

    }

    /**
     * Used by the match-update callback, which reads the list from the web socket thread.
     */
    private List<LiveDetailsData> getLiveDetailsList() {
        return liveDetails;
    }

    private Match getMatch() {
        return match;
    }

    /**
     * Undoes loadMatch: it unsubscribes from the match, removes the three listeners registered
     * under this hashCode(), drops the observers of five LiveData and clears the built state. The
     * chat timers are stopped only through the public stop methods.
     */
    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        sendUnsubscribe(matchId, null);

        WebSocketClient.getInstance().removeSubscription(1004, hashCode());
        WebSocketClient.getInstance().removeSubscription(1009, hashCode());
        WebSocketClient.getInstance().removeSubscription(1013, hashCode());

        unsubscribeFromAll();

        getTabsLiveData().removeObservers(owner);
        getPeriodsLiveData().removeObservers(owner);
        getMatchLiveData().removeObservers(owner);
        getTitleLiveData().removeObservers(owner);
        getLiveDetailsLiveData().removeObservers(owner);
        clearMatches();

    }

}
