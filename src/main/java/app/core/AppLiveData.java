package app.core;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.s_2;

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

    private static final AppLiveData instance = new AppLiveData();

    public static AppLiveData getInstance() {
        return instance;
    }

    private AppLiveData() {
    }

    void resetState() {
        getConnectedFlag().o(false);
        getTopSports().o(null);
        getAnnounces().o(null);
    }

    /// --------------------------- Public API ---------------------------
    public s_2<Boolean> getLoginFlag() {
        if (loginFlag == null) {
            loginFlag = new s_2<>(false);
        }
        return loginFlag;
    }

    public s_2<Boolean> getConnectedFlag() {
        if (connectedFlag == null) {
            connectedFlag = new s_2<>(false);
        }
        return connectedFlag;
    }

    public s_2<GeneralConfig> getGeneralConfig() {
        if (generalConfig == null) {
            generalConfig = new s_2<>();
        }
        return generalConfig;
    }


    public s_2<List<Announce>> getAnnounces() {
        if (announces == null) {
            announces = new s_2<>();
        }
        return announces;
    }

    public s_2<List<JackpotResponse>> getJackpots() {
        if (jackpots == null) {
            jackpots = new s_2<>();
        }
        return jackpots;
    }

    private final s_2<List<? extends LiveTopEvent>> liveTopEvents = new s_2<>();

    public LiveData<List<? extends LiveTopEvent>> getLiveTopEvents() {
        return liveTopEvents;
    }

    public s_2<List<MultiBetOfTheDayResponse>> getMultiBetOfTheDay() {
        if (multiBetOfTheDay == null) {
            multiBetOfTheDay = new s_2<>();
        }
        return multiBetOfTheDay;
    }

    public s_2<Pair<String, Object>> getMessagePair() {
        if (messagePair == null) {
            messagePair = new s_2<>();
        }
        return messagePair;
    }

    public s_2<Boolean> getPromoFlag() {
        if (promoFlag == null) {
            promoFlag = new s_2<>();
        }
        return promoFlag;
    }

    public s_2<List<DepositItem>> getDepositItems() {
        if (depositItems == null) {
            depositItems = new s_2<>();
        }
        return depositItems;
    }

    public s_2<Boolean> getConnectionStatus() {
        return connectionStatus;
    }

    public LiveData<Boolean> getConnectionStatusLiveData() {
        return androidx.lifecycle.f0_2.a(connectionStatus);
    }

    public s_2<Boolean> getRefreshFlag() {
        if (refreshFlag == null) {
            refreshFlag = new s_2<>(false);
        }
        return refreshFlag;
    }

    public s_2<GeneralConfig> getConfigSnapshot() {
        if (configSnapshot == null) {
            configSnapshot = new s_2<>();
        }
        return configSnapshot;
    }

    public s_2<List<PeltaLixMatch>> getPeltaLixMatches() {
        if (peltaLixMatches == null) {
            peltaLixMatches = new s_2<>();
        }
        return peltaLixMatches;
    }

    public s_2<List<HomeEvent>> getHomeEvents() {
        if (homeEvents == null) {
            homeEvents = new s_2<>();
        }
        return homeEvents;
    }

    public s_2<List<TopSport>> getTopSports() {
        if (topSports == null) {
            topSports = new s_2<>();
        }
        return topSports;
    }

    private final s_2<List<LiveTopEvent>> allLiveEvents = new s_2<>();

    private final s_2<Boolean> connectionStatus = new s_2<>();

    private final s_2<List<TopTournament>> topTournaments = new s_2<>();

    public s_2<List<TopTournament>> getTopTournaments() {
        return topTournaments;
    }

    private s_2<Boolean> loginFlag;

    private s_2<Boolean> connectedFlag;

    private s_2<List<TopSport>> topSports;

    private s_2<List<HomeEvent>> homeEvents;

    private s_2<List<MultiBetOfTheDayResponse>> multiBetOfTheDay;

    private s_2<GeneralConfig> generalConfig;

    private s_2<List<Announce>> announces;

    private s_2<Pair<String, Object>> messagePair;

    private s_2<GeneralConfig> configSnapshot;

    private s_2<List<PeltaLixMatch>> peltaLixMatches;

    private s_2<Integer> selectedCount;

    private s_2<UserData> userData;

    private s_2<UserToken> userToken;

    private s_2<List<WithdrawalItem>> withdrawalItems;

    private s_2<List<DepositItem>> depositItems;

    private s_2<Boolean> promoFlag;

    private s_2<Boolean> refreshFlag;

    private s_2<List<JackpotResponse>> jackpots;

    public s_2<Integer> getSelectedCount() {
        if (selectedCount == null) {
            selectedCount = new s_2<>();
        }
        return selectedCount;
    }

    public s_2<UserData> getUserData() {
        if (userData == null) {
            userData = new s_2<>();
        }
        return userData;
    }

    public s_2<UserToken> getUserToken() {
        if (userToken == null) {
            userToken = new s_2<>();
        }
        return userToken;
    }

    public s_2<List<WithdrawalItem>> getWithdrawalItems() {
        if (withdrawalItems == null) {
            withdrawalItems = new s_2<>();
        }
        return withdrawalItems;
    }

    public void resetLoginFlag() {
        loginFlag = null;
    }

    public <T extends LiveTopEvent> void postLiveTopEvents(List<T> list) {
        liveTopEvents.o(list);
    }
}
