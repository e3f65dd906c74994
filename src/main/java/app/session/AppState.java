/*
 * Holds screen-to-screen state in one eagerly created instance. Plain fields with getters and
 * setters carry payloads, selected matches, tournaments and server responses, alongside a lazily
 * created SparseArray of period data keyed by match id and three LiveData holders. Values persist
 * until a caller overwrites them; no method here clears them on its own, so a reader gets whatever
 * was set last, or null. For example, the order history filter screen reads orderPayload to
 * restore itself and writes null when its view is destroyed.
 */
package app.session;

import android.util.Pair;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import app.bet2.BetSelectionModel;
import app.bets.BetStake;
import app.liveinfo2.LiveInfoState;
import app.tournament.filter.FilterItem;
import com.selvetia.totogaming.application.details.sections.livetv.LiveTvSection;
import com.selvetia.totogaming.model.rest.data.NotificationData;
import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.UserAllTransactionPayload;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutHistory;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import com.selvetia.totogaming.model.rest.data.response.bet.DepositOptions;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsResponse;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.PeriodData;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.List;

public final class AppState {
    /**
     * Built when the class is initialized, so getInstance always returns the same non-null object
     * without any check.
     */
    private static final AppState INSTANCE = new AppState();

    /**
     * Both LiveData holders start without a value, so getValue returns null until the first set.
     */
    private final MutableLiveData<List<BetStake>> liveMatches = new MutableLiveData<>();
    private final MutableLiveData<List<SportTournamentInfo>> tournamentList = new MutableLiveData<>();
    /**
     * Public as well as returned by getStateData, so callers can also set it directly instead of
     * through setState.
     */
    public MutableLiveData<Pair<Boolean, Integer>> stateData = new MutableLiveData<>();

    /**
     * Each field is null until its setter runs. Setters keep the passed reference itself, so later
     * changes to that object show through the getter.
     */
    private BonusSportsResponse bonusSports;
    private ArrayList<BetSelectionModel> betSlips;
    private List<? extends BaseData> baseData;
    private DepositItem depositItem;
    private DepositOptions depositOptions;
    private NotificationData notification;
    private CashoutHistory cashoutHistory;
    private GetDepositTransactionRequest depositRequest;
    private LiveInfoState paymentState;
    private LiveTvSection liveTvSection;
    private Match match;
    private Match liveMatch;
    private String lastSearch;
    private SportTournamentInfo tournamentInfo;
    private Tournament tournament;
    private Stake stake;
    private SparseArray<PeriodData> periodData;
    private ArrayList<FilterItem> eventList;
    private UserAllTransactionPayload transactionPayload;
    private UserOrderPayload orderPayload;
    private WithdrawalItem withdrawalItem;

    private AppState() {
    }

    public static AppState getInstance() {
        return INSTANCE;
    }

    public BonusSportsResponse getBonusSports() {
        return bonusSports;
    }

    public void setBonusSports(BonusSportsResponse bonusSports) {
        this.bonusSports = bonusSports;
    }

    public CashoutHistory getCashoutHistory() {
        return cashoutHistory;
    }

    public void setCashoutHistory(CashoutHistory cashoutHistory) {
        this.cashoutHistory = cashoutHistory;
    }

    /**
     * The wildcard lets the setter take a list of any BaseData subtype, while readers see elements
     * only as BaseData.
     */
    public List<? extends BaseData> getBaseData() {
        return baseData;
    }

    public void setBaseData(List<? extends BaseData> baseData) {
        this.baseData = baseData;
    }

    public DepositItem getDepositItem() {
        return depositItem;
    }

    public void setDepositItem(DepositItem depositItem) {
        this.depositItem = depositItem;
    }

    public GetDepositTransactionRequest getDepositRequest() {
        return depositRequest;
    }

    public void setDepositRequest(GetDepositTransactionRequest depositRequest) {
        this.depositRequest = depositRequest;
    }

    /**
     * Returns the stored list itself, so edits made through it are seen by every later caller.
     */
    public ArrayList<BetSelectionModel> getBetSlips() {
        return betSlips;
    }

    public void setBetSlips(ArrayList<BetSelectionModel> betSlips) {
        this.betSlips = betSlips;
    }

    public MutableLiveData<Pair<Boolean, Integer>> getStateData() {
        return stateData;
    }

    /**
     * Calls setValue, not postValue, so it must be called on the main thread or LiveData throws.
     */
    public void setState(Pair<Boolean, Integer> value) {
        stateData.setValue(value);
    }

    public LiveInfoState getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(LiveInfoState paymentState) {
        this.paymentState = paymentState;
    }

    public LiveTvSection getLiveTvSection() {
        return liveTvSection;
    }

    public void setLiveTvSection(LiveTvSection liveTvSection) {
        this.liveTvSection = liveTvSection;
    }

    public Match getMatch() {
        return match;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public Match getLiveMatch() {
        return liveMatch;
    }

    public void setLiveMatch(Match liveMatch) {
        this.liveMatch = liveMatch;
    }

    public NotificationData getNotification() {
        return notification;
    }

    public void setNotification(NotificationData notification) {
        this.notification = notification;
    }

    public String getLastSearch() {
        return lastSearch;
    }

    public void setLastSearch(String lastSearch) {
        this.lastSearch = lastSearch;
    }

    public DepositOptions getDepositOptions() {
        return depositOptions;
    }

    public void setDepositOptions(DepositOptions depositOptions) {
        this.depositOptions = depositOptions;
    }

    /**
     * Returns null both before any map exists and when matchId has no entry.
     */
    public PeriodData getPeriodData(int matchId) {
        if (periodData == null) {
            return null;
        }
        return periodData.get(matchId);
    }

    public void putPeriodData(PeriodData periodData, int matchId) {
        // The map is created on the first put; a second put for the same matchId replaces the
        // earlier entry.
        if (this.periodData == null) {
            this.periodData = new SparseArray<>();
        }

        this.periodData.put(matchId, periodData);
    }

    public void setPeriodData(SparseArray<PeriodData> periodData) {
        // Replaces the whole map, null included; after null, the next put starts a fresh one.
        this.periodData = periodData;
    }

    public MutableLiveData<List<BetStake>> getLiveMatches() {
        // Exposing the MutableLiveData lets callers observe it and also set values without going
        // through postLiveMatches.
        return liveMatches;
    }

    /**
     * Uses setValue, so it has the same main-thread rule as setState.
     */
    public void postLiveMatches(List<BetStake> liveMatches) {
        this.liveMatches.setValue(liveMatches);
    }

    public Tournament getTournament() {
        return tournament;
    }

    public void setTournament(Tournament tournament) {
        this.tournament = tournament;
    }

    public SportTournamentInfo getTournamentInfo() {
        return tournamentInfo;
    }

    public void setTournamentInfo(SportTournamentInfo tournamentInfo) {
        this.tournamentInfo = tournamentInfo;
    }

    public MutableLiveData<List<SportTournamentInfo>> getTournamentList() {
        // Same exposure as getLiveMatches: callers may observe it or set it directly.
        return tournamentList;
    }

    /**
     * Uses setValue, so it has the same main-thread rule as setState.
     */
    public void postTournamentList(List<SportTournamentInfo> tournamentList) {
        this.tournamentList.setValue(tournamentList);
    }

    public Stake getStake() {
        return stake;
    }

    public void setStake(Stake stake) {
        this.stake = stake;
    }

    public ArrayList<FilterItem> getEventList() {
        return eventList;
    }

    public void setEventList(ArrayList<FilterItem> eventList) {
        this.eventList = eventList;
    }

    public UserAllTransactionPayload getTransactionPayload() {
        return transactionPayload;
    }

    public void setTransactionPayload(UserAllTransactionPayload transactionPayload) {
        this.transactionPayload = transactionPayload;
    }

    public UserOrderPayload getOrderPayload() {
        // The order history filter screen reads this during setup to restore its status, period,
        // check number and dates.
        return orderPayload;
    }

    public void setOrderPayload(UserOrderPayload orderPayload) {
        // Passing null drops the saved filter, as the filter screen does when its view is
        // destroyed.
        this.orderPayload = orderPayload;
    }

    public WithdrawalItem getWithdrawalItem() {
        return withdrawalItem;
    }

    public void setWithdrawalItem(WithdrawalItem withdrawalItem) {
        this.withdrawalItem = withdrawalItem;
    }
}
