/*
 * Polls the user's balance while logged in and publishes the updated UserData through AppLiveData
 * on the main thread. start() issues one balance fetch and one platform refresh. The first
 * successful balance response then starts a timer that repeats both calls, while a not-logged-in
 * response stops the timer and notifies the logout listener. The timerPending flag links these
 * steps so the timer starts once per start() call.
 */
package app.core;

import android.annotation.SuppressLint;

import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;

import app.util.DebugLog;

import api.ApiClient;
import api.RemoteApiProvider;

import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.callbacks.LogoutCallback;

/**
 * Keeps user balance information in sync with the backend.
 */
final class BalanceTracker {

    private LogoutCallback listener;
    private Timer timer;
    private boolean timerPending = false;

    /**
     * Start up procedure. We start balance tracking only after the first response of balance has been received.
     */
    void start() {
        // Set before the fetch so onBalanceResponse knows that a successful reply should start the
        // timer.
        timerPending = true;
        fetchBalance();
        refresh();
    }

    /**
     * Requests the platform data and republishes the current user data when the response is successful.
     */
    @SuppressLint("CheckResult")
    void refresh() {
        // Captured before the request, so the response republishes this same object even if
        // AppConfig holds another user by then; when it is null, nothing is published.
        final UserData userData = AppConfig.getInstance().getUserData();
        RemoteApiProvider.getRemoteApi()
                .getBalance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseData -> storeBalanceIfValid(userData, responseData), (Throwable t) -> onBalanceError(t));
    }

    void fetchBalance() {
        fetchBalanceThen(null);
    }

    @SuppressLint("CheckResult")
    void fetchBalanceThen(Runnable runnable) {
        // With no user data, no request is made and the runnable is never run.
        final UserData userData = AppConfig.getInstance().getUserData();
        if (userData != null) {
            ApiClient.getAccountService()
                    .getUserBalance(userData.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseData -> onBalanceResponse(userData, runnable, responseData), (Throwable t) -> onRefreshError(runnable, t));
        }
    }

    void setListener(LogoutCallback listener) {
        this.listener = listener;
    }

    void startTimer() {
        // Keeps at most one timer; a second call while one is running is ignored.
        if (timer != null) return;

        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                fetchBalance();
                refresh();
                DebugLog.info("track user balance update");
            }
        };
        // The first run comes after 10 s, then every 60 s. The task runs on the Timer's background
        // thread, while the responses are observed on the main thread.
        timer.scheduleAtFixedRate(timerTask, 10 * 1000, 60 * 1000);
    }

    void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            DebugLog.info("stop tracking !! user balance update");
        }
    }

    /**
     * Checks only platform success and a non-null balance on the captured user; the response body
     * is not read, and the existing UserData is simply posted again.
     */
    private static void storeBalanceIfValid(final UserData userData, ResponseData response) {
        if (userData != null && response.isSuccessPlatform() && userData.getUserBalanceDetails() != null) {
            AppLiveData.getInstance().getUserData().setValue(userData);
        }
    }

    private static void onBalanceError(Throwable throwable) {
    }

    private void onBalanceResponse(final UserData userData, Runnable runnable, ResponseData response) {
        if (response.isSuccess()) {
            if (timerPending) {
                startTimer();
                timerPending = false;
            }

            UserBalanceDetails balance = (UserBalanceDetails) response.getData();
            if (balance != null) {
                userData.setUserBalanceDetails(balance);
                AppLiveData.getInstance().getUserData().setValue(userData);
            }
        } else if (listener != null && "ERROR_NOT_LOGGED_IN".equals(response.getMessage())) {
            // Clearing timerPending here means a later successful response cannot restart the
            // timer after logout.
            stopTimer();
            timerPending = false;
            listener.onLogout();
        }

        // Runs after either outcome, and onRefreshError runs it on failure, so a supplied callback
        // runs once per request.
        if (runnable != null) runnable.run();
    }

    private static void onRefreshError(Runnable runnable, Throwable throwable) {
        if (runnable != null) runnable.run();
    }
}
