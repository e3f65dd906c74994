/*
 * Keeps one Match up to date over the WebSocket connection for the quick-bet dialog. setMatchId
 * hands the id to the base class and keeps a copy for the later unsubscribe. Once the base class
 * calls onMatchStored, this class subscribes to the match, registers a listener for stake updates
 * and posts the match to its LiveData. Each incoming stake update rewrites the factor of the
 * matching stake in place and recomputes the match's profits. removeObservers sends the
 * unsubscribe message and detaches the LiveData.
 */
package com.selvetia.totogaming.application.melvedor;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.websocket.data.payload.MatchPayload;
import com.selvetia.totogaming.model.websocket.data.payload.MatchSubscribe;
import com.selvetia.totogaming.model.websocket.data.payload.SubscribeItem;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.util.ApiResponse;
import app.util.DebugLog;
import app.util.StakeProfitUpdater;

import app.jackpot.Response;
import app.jackpot.ResponseCallback;
import app.jackpot.WebSocketClient;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Collections;
import java.util.List;

public final class MelveDorViewModel extends BaseMatchUpdateViewModel {

    /**
     * Match whose stakes are updated in place by updateStakeFactor; it stays null until
     * onMatchStored runs, so updates that arrive earlier are ignored.
     */
    private Match match;
    private MutableLiveData<Match> matchLiveData;
    /**
     * Id used by unsubscribeMatch; it is set by setMatchId and not by onMatchStored.
     */
    private int matchId;

    public MelveDorViewModel(Application application) {
        super(application);
    }

    /**
     * Sends the unsubscribe payload for the stored matchId; responses are only printed and
     * failures are ignored.
     */
    private void unsubscribeMatch() {
        final List<SubscribeItem> subscribesList = Collections.singletonList(new SubscribeItem(1, 0));
        final MatchPayload payload = new MatchPayload(1001, 31);
        payload.addMatch(new MatchSubscribe(matchId, subscribesList));
        WebSocketClient.getInstance().send(payload, new TypeReference<ResponseModel<String>>() {
        }, new ResponseCallback<ResponseModel<String>>() {
            @Override
            public void onSuccess(Response<ResponseModel<String>> response) {
                System.out.println("unsubscribe: " + response.toString());
            }

            @Override
            public void onFailure(Throwable exception) {
            }
        });

    }

    /**
     * Sends a subscribe payload for this match with a single subscription item and ignores any
     * failure.
     */
    @Override
    protected void subscribeMatchId(int matchId) {
        final List<SubscribeItem> subscribesList = Collections.singletonList(new SubscribeItem(1, 0));
        final MatchPayload payload = new MatchPayload(1000,
                13);
        payload.addMatch(new MatchSubscribe(matchId, subscribesList));
        WebSocketClient.getInstance().send(payload, new TypeReference<ResponseModel<String>>() {
        }, new ResponseCallback<ResponseModel<String>>() {
            @Override
            public void onSuccess(Response<ResponseModel<String>> response) {
                System.out.println("MelveDor" + response.toString());

            }

            @Override
            public void onFailure(Throwable exception) {
            }
        });
    }

    /**
     * Listens for message type 1100, keyed by this instance's hashCode, and applies each stake in
     * the body one by one.
     */
    @Override
    public void fetchStakeUpdates() {
        WebSocketClient.getInstance().registerListener(1100, hashCode(),
                new TypeReference<ResponseModel<List<Stake>>>() {
                }, new ResponseCallback<ResponseModel<List<Stake>>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<List<Stake>>> response) {
                        if (response.hasBody()) {
                            for (Stake stake : response.getBody().getData()) {
                                updateStakeFactor(stake);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable exception) {
                        DebugLog.debug(exception.getMessage());
                    }
                });
    }

    @Override
    protected void showError(String message) {
        // Reports the error as a result tagged with the quick-bet title and status 8, for whatever
        // observes postResult.
        postResult(ApiResponse.newBuilder()
                .withResultCode(R.string.title_quick_bet)
                .withMessage(message)
                .withStatus(8)
                .build());
    }

    /**
     * The order matters: the match is stored before any stake update can reach updateStakeFactor,
     * and it is posted last so observers receive it after the subscriptions exist.
     */
    @Override
    public void onMatchStored(Match match) {
        this.match = match;
        subscribeMatchId(match.getId());
        fetchStakeUpdates();
        getMatchLiveData().postValue(match);
    }

    /**
     * Finds stakes by id in the stored match and records the new factor on each one that matches.
     */
    @Override
    protected void updateStakeFactor(Stake stake) {
        if (stake != null && match != null) {
            List<Stake> stakesList = match.getStakes();
            for (int i = 0; i < stakesList.size(); ++i) {
                Stake matchStake = stakesList.get(i);
                if (matchStake.getId() == stake.getId()) {
                    matchStake.setFactorUpdate(stake.getFactor());
                }
            }
            // Runs once per incoming stake, so a message with three stakes recomputes the match
            // three times.
            StakeProfitUpdater.applyMatchFactors(match);
        }
    }


    @Override
    public void removeObservers(LifecycleOwner owner) {
        // The base cleanup runs first, then the socket unsubscribe, then observers of the match
        // LiveData are removed for this owner.
        super.removeObservers(owner);
        unsubscribeMatch();
        getMatchLiveData().removeObservers(owner);
    }

    void setMatchId(int matchId) {
        // The base class is told first; this class keeps its own copy because unsubscribeMatch
        // needs the id later.
        super.subscribeMatch(matchId);
        this.matchId = matchId;
    }

    /**
     * Created lazily on first access, so every caller shares the same instance.
     */
    MutableLiveData<Match> getMatchLiveData() {
        if (matchLiveData == null) {
            matchLiveData = new MutableLiveData<>();
        }

        return matchLiveData;
    }
}
