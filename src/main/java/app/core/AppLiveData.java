/*
 * Holds a single process-wide set of LiveData holders for app state: login and connection flags,
 * config, user and payment data, and home-screen lists. Producers such as socket callbacks and
 * receivers write into them, and UI code observes them. Most holders are created lazily on their
 * first getter call, so every caller shares the same instance afterwards. A few are created
 * eagerly as final fields. resetState clears connection-related state with postValue, so it can
 * run off the main thread.
 */
package app.core;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.selvetia.totogaming.model.rest.data.response.home.HomeEvent;
import com.selvetia.totogaming.model.rest.data.response.home.MultiBetOfTheDayResponse;
import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;
import com.selvetia.totogaming.model.rest.data.response.peltalix.PeltaLixMatch;
import com.selvetia.totogaming.model.websocket.data.response.LiveTopEvent;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

import java.util.List;

public final class AppLiveData {

    /**
     * Created eagerly when the class loads; the private constructor leaves this as the only
     * instance.
     */
    private static final AppLiveData instance = new AppLiveData();

    public static AppLiveData getInstance() {
        return instance;
    }

    private AppLiveData() {
    }

    /**
     * Uses postValue rather than setValue, so it can be called from a background thread; observers
     * see the changes on the main thread later.
     */
    void resetState() {
        getConnectedFlag().postValue(false);
        getTopSports().postValue(null);
        getAnnounces().postValue(null);
    }

    /// --------------------------- Public API ---------------------------
    public MutableLiveData<Boolean> getLoginFlag() {
        // Starts as false rather than with no value, so new observers get false right away until
        // login is set.
        if (loginFlag == null) {
            loginFlag = new MutableLiveData<>(false);
        }
        return loginFlag;
    }

    public MutableLiveData<Boolean> getConnectedFlag() {
        if (connectedFlag == null) {
            connectedFlag = new MutableLiveData<>(false);
        }
        return connectedFlag;
    }

    public MutableLiveData<GeneralConfig> getGeneralConfig() {
        if (generalConfig == null) {
            generalConfig = new MutableLiveData<>();
        }
        return generalConfig;
    }


    public MutableLiveData<List<Announce>> getAnnounces() {
        if (announces == null) {
            announces = new MutableLiveData<>();
        }
        return announces;
    }

    public MutableLiveData<List<JackpotResponse>> getJackpots() {
        if (jackpots == null) {
            jackpots = new MutableLiveData<>();
        }
        return jackpots;
    }

    /**
     * Wildcard element type lets lists of any LiveTopEvent subtype be posted; writes go through
     * postLiveTopEvents only.
     */
    private final MutableLiveData<List<? extends LiveTopEvent>> liveTopEvents = new MutableLiveData<>();

    /**
     * Exposed as read-only LiveData so callers cannot set it directly.
     */
    public LiveData<List<? extends LiveTopEvent>> getLiveTopEvents() {
        return liveTopEvents;
    }

    public MutableLiveData<List<MultiBetOfTheDayResponse>> getMultiBetOfTheDay() {
        if (multiBetOfTheDay == null) {
            multiBetOfTheDay = new MutableLiveData<>();
        }
        return multiBetOfTheDay;
    }

    public MutableLiveData<Pair<String, Object>> getMessagePair() {
        if (messagePair == null) {
            messagePair = new MutableLiveData<>();
        }
        return messagePair;
    }

    /**
     * Unlike the login and refresh flags, it has no initial value, so observers get nothing until
     * it is first set.
     */
    public MutableLiveData<Boolean> getPromoFlag() {
        if (promoFlag == null) {
            promoFlag = new MutableLiveData<>();
        }
        return promoFlag;
    }

    public MutableLiveData<List<DepositItem>> getDepositItems() {
        if (depositItems == null) {
            depositItems = new MutableLiveData<>();
        }
        return depositItems;
    }

    /**
     * Created eagerly with no initial value; NetworkReceiver and SocketManager both write to it.
     */
    public MutableLiveData<Boolean> getConnectionStatus() {
        return connectionStatus;
    }

    /**
     * Builds a new distinct-until-changed wrapper on every call, so observers see only real
     * changes, such as true then false, never true followed by true.
     */
    public LiveData<Boolean> getConnectionStatusLiveData() {
        return androidx.lifecycle.Transformations.distinctUntilChanged(connectionStatus);
    }

    public MutableLiveData<Boolean> getRefreshFlag() {
        if (refreshFlag == null) {
            // Starts as false so observers get a defined value before the first refresh.
            refreshFlag = new MutableLiveData<>(false);
        }
        return refreshFlag;
    }

    public MutableLiveData<GeneralConfig> getConfigSnapshot() {
        if (configSnapshot == null) {
            configSnapshot = new MutableLiveData<>();
        }
        return configSnapshot;
    }

    public MutableLiveData<List<PeltaLixMatch>> getPeltaLixMatches() {
        if (peltaLixMatches == null) {
            peltaLixMatches = new MutableLiveData<>();
        }
        return peltaLixMatches;
    }

    public MutableLiveData<List<HomeEvent>> getHomeEvents() {
        if (homeEvents == null) {
            homeEvents = new MutableLiveData<>();
        }
        return homeEvents;
    }

    public MutableLiveData<List<TopSport>> getTopSports() {
        if (topSports == null) {
            topSports = new MutableLiveData<>();
        }
        return topSports;
    }

    private final MutableLiveData<List<LiveTopEvent>> allLiveEvents = new MutableLiveData<>();

    /**
     * Final and never replaced, so every getter call returns the same holder.
     */
    private final MutableLiveData<Boolean> connectionStatus = new MutableLiveData<>();

    private final MutableLiveData<List<TopTournament>> topTournaments = new MutableLiveData<>();

    public MutableLiveData<List<TopTournament>> getTopTournaments() {
        return topTournaments;
    }

    private MutableLiveData<Boolean> loginFlag;

    private MutableLiveData<Boolean> connectedFlag;

    private MutableLiveData<List<TopSport>> topSports;

    private MutableLiveData<List<HomeEvent>> homeEvents;

    private MutableLiveData<List<MultiBetOfTheDayResponse>> multiBetOfTheDay;

    private MutableLiveData<GeneralConfig> generalConfig;

    private MutableLiveData<List<Announce>> announces;

    private MutableLiveData<Pair<String, Object>> messagePair;

    private MutableLiveData<GeneralConfig> configSnapshot;

    private MutableLiveData<List<PeltaLixMatch>> peltaLixMatches;

    /**
     * Every lazily created holder below stays null until its getter runs, so code in this class
     * must read it through the getter and not the field.
     */
    private MutableLiveData<Integer> selectedCount;

    private MutableLiveData<UserData> userData;

    private MutableLiveData<UserToken> userToken;

    private MutableLiveData<List<WithdrawalItem>> withdrawalItems;

    private MutableLiveData<List<DepositItem>> depositItems;

    private MutableLiveData<Boolean> promoFlag;

    private MutableLiveData<Boolean> refreshFlag;

    private MutableLiveData<List<JackpotResponse>> jackpots;

    public MutableLiveData<Integer> getSelectedCount() {
        if (selectedCount == null) {
            selectedCount = new MutableLiveData<>();
        }
        return selectedCount;
    }

    public MutableLiveData<UserData> getUserData() {
        if (userData == null) {
            userData = new MutableLiveData<>();
        }
        return userData;
    }

    public MutableLiveData<UserToken> getUserToken() {
        if (userToken == null) {
            userToken = new MutableLiveData<>();
        }
        return userToken;
    }

    public MutableLiveData<List<WithdrawalItem>> getWithdrawalItems() {
        if (withdrawalItems == null) {
            withdrawalItems = new MutableLiveData<>();
        }
        return withdrawalItems;
    }

    /**
     * setValue must be called on the main thread; resetState uses postValue for this reason.
     */
    public void resetLoginFlag() {
        getLoginFlag().setValue(false);
    }

    /**
     * Generic parameter lets a List of any LiveTopEvent subtype be posted without a cast;
     * postValue makes it callable from any thread.
     */
    public <T extends LiveTopEvent> void postLiveTopEvents(List<T> list) {
        liveTopEvents.postValue(list);
    }
}
