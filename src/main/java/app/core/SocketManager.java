/*
 * Connects the main and jackpot WebSockets and retries them on timers after SSL errors. It also
 * loads home-screen data over REST once the main socket is ready. When the main socket opens, a
 * settings request goes out, the connection status is posted as true and the retry timer stops. If
 * that request returns a body, the ReadyListener fires and announces, top sports and home events
 * are fetched. Results are written into AppLiveData on the main thread. Each timer field is null
 * while its retry loop is not running, and the start and stop methods rely on this.
 */
package app.core;

import android.annotation.SuppressLint;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;
import com.selvetia.totogaming.model.rest.data.request.matches.GetTopSportRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.selvetia.totogaming.model.rest.data.response.home.HomeEvent;
import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.selvetia.totogaming.model.websocket.data.payload.SettingsPayLoad;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;

import api.ApiClient;
import api.PreMatchFeedApiFactory;

import app.jackpot.JackpotClient;
import app.jackpot.Response;
import app.jackpot.ResponseCallback;
import app.jackpot.StatusListener;
import app.jackpot.WebSocketClient;

import app.util.DebugLog;
import app.util.UrlProvider;
import app.util.UserStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.SSLException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fasterxml.jackson.core.type.TypeReference;

import okhttp3.WebSocket;

public final class SocketManager {

    public interface ReadyListener {
        void onReady();
    }

    /**
     * Told when the settings request succeeds; if null, home data is never loaded from
     * requestSettingsOnConnect.
     */
    private final ReadyListener listener;
    private Timer mainTimer, jackpotTimer;

    /**
     * Package-private, so instances come from inside app.core.
     */
    SocketManager(ReadyListener listener) {
        this.listener = listener;
    }

    /// --------------------------- Main Socket ---------------------------

    private void connectMain(String webSocketUrl) {
        connectSocket(webSocketUrl, new StatusListener() {
            @Override
            public void onOpened(WebSocket response, okhttp3.Response openEvent) {
                // Sends settings before posting connected status; loading home data waits on this
                // request's reply.
                requestSettingsOnConnect();
                DebugLog.warn("## Connected to socket successfully!!");
                AppLiveData.getInstance().getConnectionStatus().postValue(true);
                // Stops any reconnect loop once the socket is open.
                stopMainTimer();
            }

            @Override
            public void onError(WebSocket response, Throwable error, okhttp3.Response errorEvent) {
                // Retrying starts only for SSL errors while the client reports an error; other
                // errors leave the state unchanged.
                if (error instanceof SSLException && WebSocketClient.getInstance().hasError()) {
                    AppLiveData.getInstance().getConnectionStatus().postValue(false);
                    SportsRepository.getInstance().disconnectFromSocket();
                    startMainTimer();
                }
            }
        });
    }

    private void connectSocket(String socketUrl, StatusListener statusListener) {
        // The listener is attached after connect returns, so it only gets events delivered after
        // that point.
        WebSocketClient webSocketClient = WebSocketClient.getInstance().connect(socketUrl);
        webSocketClient.setListener(statusListener);
    }

    /// --------------------------- Jackpot Socket ---------------------------

    private void connectJackpotSocket(String jackpotSocketUrl) {
        subscribeJackpot(jackpotSocketUrl, new StatusListener() {
            @Override
            public void onOpened(WebSocket response, okhttp3.Response openEvent) {
                DebugLog.warn("## Connected to jackpot socket successfully!!");
                stopJackpotTimer();
            }

            @Override
            public void onError(WebSocket response, Throwable error, okhttp3.Response errorEvent) {
                // Stops the timer before restarting it because startJackpotTimer returns early
                // while a timer exists.
                if (error instanceof SSLException && JackpotClient.getInstance().isFailed()) {
                    stopJackpotTimer();
                    SportsRepository.getInstance().disconnectJackpot();
                    startJackpotTimer();
                }
            }
        });
    }

    private void subscribeJackpot(String socketUrl, StatusListener l) {
        JackpotClient jackpotClient = JackpotClient.getInstance().connect(socketUrl);
        jackpotClient.setStatusListener(l);
    }

    /// --------------------------- Announces ---------------------------

    private static void handleAnnounces(ResponseData<List<Announce>> result) {
        // A null data list is ignored, so the last announces stay in AppLiveData.
        List<Announce> announces = result.getData();
        if (announces != null) {
            AppLiveData.getInstance().getAnnounces().setValue(announces);
        }
    }

    /**
     * Errors are dropped, which leaves the previous value in place.
     */
    private static void onAnnouncesError(Throwable e) {
    }

    /// --------------------------- Top Sports ---------------------------

    private static void handleTopSports(ResponseData<List<TopSport>> response) {
        // Unlike home events, a successful response with null data sets null.
        if (response.isSuccess()) {
            AppLiveData.getInstance().getTopSports().setValue(response.getData());
        }
    }

    private static void onTopSportsError(Throwable error) {
    }

    /// --------------------------- Home Events ---------------------------

    private static void handleHomeEvents(ResponseData<List<HomeEvent>> response) {
        if (response.isSuccess() && response.getData() != null) {
            AppLiveData.getInstance().getHomeEvents().setValue(response.getData());
        }
    }

    private static void onHomeEventsError(Throwable error) {
    }

    /// --------------------------- Settings & Data Loading ---------------------------

    private void sendSettingsRequest(int mode, ResponseCallback<?> callback) {
        String clientId = "00000000-0000-0000-0000-000000000000";
        // The settings list order is client id, mode, 1, then country code.
        List<Object> settings = new ArrayList<>();
        settings.add(clientId);
        settings.add(mode);
        settings.add(1);
        settings.add(AppConfig.getInstance().getCountryCode());

        SettingsPayLoad payload = new SettingsPayLoad(10_000, 100, settings);

        WebSocketClient.getInstance()
                .send(payload, new TypeReference<ResponseModel<Object>>() {
                }, callback);
    }

    private void startJackpotTimer() {
        // Guard keeps to one jackpot retry loop; a second start call does nothing until
        // stopJackpotTimer clears the field.
        if (jackpotTimer != null) {
            return;
        }
        jackpotTimer = new Timer();
        TimerTask jackpotTask = new TimerTask() {
            @Override
            public void run() {
                reconnectJackpot();
            }
        };
        // First attempt after 20 seconds, then every 20 seconds until stopped.
        jackpotTimer.scheduleAtFixedRate(jackpotTask, 20_000, 20_000);
    }

    private void startMainTimer() {
        if (mainTimer != null) {
            return;
        }
        TimerTask mainSocketTask = new TimerTask() {
            @Override
            public void run() {
                reconnectMain();
            }
        };
        mainTimer = new Timer();
        try {
            // Main socket retries every 5 seconds, starting 5 seconds after the error.
            mainTimer.scheduleAtFixedRate(mainSocketTask, 5_000, 5_000);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels and sets the field to null so a later start can create a fresh Timer, since a
     * cancelled Timer cannot be scheduled again.
     */
    void stopJackpotTimer() {
        if (jackpotTimer != null) {
            jackpotTimer.cancel();
            jackpotTimer = null;
        }
    }

    void stopMainTimer() {
        if (mainTimer != null) {
            mainTimer.cancel();
            mainTimer = null;
        }
    }

    void reconnectJackpot() {
        // Reconnects only while the jackpot is shown and its client is not active, so timer ticks
        // while connected do nothing.
        if (UserStatus.isJackpotShown() && !JackpotClient.getInstance().isActive()) {
            String jackpotUrl = UrlProvider.jackpotUrl();
            connectJackpotSocket(jackpotUrl);
        }
    }

    public void reconnectMain() {
        // Needs the general config to be loaded and no connect already running, so repeated timer
        // ticks do not stack connections.
        if (AppConfig.getInstance().getGeneralConfig() != null && !WebSocketClient.getInstance().isConnecting()) {
            String webSocketUrl = UrlProvider.webSocketUrl();
            connectMain(webSocketUrl);
        }
    }

    /// --------------------------- Data Fetching ---------------------------

    @SuppressLint("CheckResult")
    void loadHomeData() {
        // Announces
        ApiClient.getAccountService().getSportBanners(2,
                        AppPreferences.getLanguageIsoCode(),
                        1,
                        314)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleAnnounces(result),
                        error -> onAnnouncesError(error));

        // Top sports
        PreMatchFeedApiFactory.createPreMatchFeedApi()
                .getTopSportsList(new GetTopSportRequest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleTopSports(response),
                        error -> onTopSportsError(error));

        // Home events
        PreMatchFeedApiFactory.createPreMatchFeedApi()
                .getTopEventsLive(new BasePayload())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleHomeEvents(response),
                        error -> onHomeEventsError(error));
    }

    /**
     * Sends initial settings request after socket connection.
     */
    void requestSettingsOnConnect() {
        // The language id is sent as the settings mode.
        sendSettingsRequest(AppPreferences.getLanguageId(), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Response response) {
                // A reply without a body, or a missing listener, skips both onReady and the home
                // data load.
                if (response.hasBody() && listener != null) {
                    listener.onReady();
                    loadHomeData();
                }
            }

            @Override
            public void onFailure(Throwable failureCause) {
                failureCause.printStackTrace();
            }
        });
    }

}
