/*
 * Places two kinds of bets, JalveDor bet-slip submissions and MelveDor bets built from a
 * PendingBet, and turns the server answers into LiveData state for the screen. Both paths send a
 * request through BetPlacer, then branch on the response's result code: 1 runs the success path, 2
 * and 3 post error results, and 3 may instead emit deposit options. JalveDorState.getInstance(),
 * JalveDorManager.getInstance() and AppPreferences hold state shared with the rest of the app,
 * which this class reads, copies and clears. buttonEnabled is derived from betInProgress,
 * melveDorLoading and betAllowed, so every change to those three recomputes it.
 */
package com.selvetia.totogaming.application.main;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.bet2.BetRequestFactory;
import app.alleto.JalveDorManager;
import app.alleto.JalveDorState;
import app.core.AppConfig;
import app.core.AppPreferences;
import app.core.ResultTracker;
import app.core.SportsRepository;
import app.util.ApiResponse;
import app.util.DebugLog;
import app.util.DeviceUtils;

import com.Jambobet.sport.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.bet.BetRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.bet.DepositOptions;
import com.selvetia.totogaming.model.rest.data.response.bet.PlaceBetResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.UpdatedStake;

import app.bet.PendingBet;

import event.Event;

import java.util.ArrayList;
import java.util.List;

public final class BetViewModel extends BaseViewModel {

    /**
     * True from the moment a JalveDor bet is sent until its response or error is handled.
     */
    private final MutableLiveData<Boolean> betInProgress;
    /**
     * Success payloads wrapped in Event, which onBetAccepted emits only while something observes
     * this LiveData.
     */
    private final MutableLiveData<Event<PlaceBetResponse>> betResult;
    /**
     * Recomputed by the three update callbacks; MediatorLiveData only follows its sources while it
     * has an active observer itself.
     */
    private final MediatorLiveData<Boolean> buttonEnabled = new MediatorLiveData<>();
    /**
     * True while a MelveDor request is in flight; cleared in handleMelveDorResult or
     * onMelveDorError.
     */
    private final MutableLiveData<Boolean> melveDorLoading;
    private final MutableLiveData<Event<PlaceBetResponse>> melveDorResult;
    /**
     * Filled by showBetError for the two top-up answers instead of posting an error result.
     */
    private final MutableLiveData<Event<DepositOptions>> depositOptions;
    /**
     * Starts true and can only change through setBetAllowed, so it never holds null.
     */
    private final MutableLiveData<Boolean> betAllowed;
    private final BetPlacer betPlacer;

    public BetViewModel(Application application) {
        super(application);
        betInProgress = new MutableLiveData<>(false);
        melveDorLoading = new MutableLiveData<>(false);
        betAllowed = new MutableLiveData<>(true);
        betResult = new MutableLiveData<>();
        melveDorResult = new MutableLiveData<>();
        depositOptions = new MutableLiveData<>();
        betPlacer = new BetPlacer();
        // Each source gets its own callback, which reads the other two values itself, so whichever
        // one changes, buttonEnabled is computed from all three.
        buttonEnabled.addSource(melveDorLoading, this::updateMelveDorEnabled);
        buttonEnabled.addSource(betInProgress, this::updateJalveDorEnabled);
        buttonEnabled.addSource(betAllowed,this::updateAvailability);
    }

    public LiveData<Boolean> getBetInProgressState() {
        return betInProgress;
    }

    public LiveData<Event<PlaceBetResponse>> getBetResultState() {
        return betResult;
    }
    public LiveData<Event<DepositOptions>> getDepositOptionsState() {
        return depositOptions;
    }
    public LiveData<Boolean> getButtonEnabledState() {
        return buttonEnabled;
    }

    public boolean isBetInProgress() {
        // getValue() can be null before a first value is set, so a null check comes before
        // unboxing; all three is-methods treat null as false.
        return betInProgress.getValue() != null && betInProgress.getValue();
    }

    public boolean isBetAllowed(){
        return betAllowed.getValue() != null && betAllowed.getValue();
    }

    public boolean isMelveDorLoading() {
        return melveDorLoading.getValue() != null && melveDorLoading.getValue();
    }

    /**
     * amount is the stake that was sent, copied into the deposit options so the top-up screen
     * knows the sum involved.
     */
    private void showBetError(String message, List<Object> errorParams, final double amount) {
        // The quick top-up answers carry the user's deposit options as their last parameter.
        if (("DEPOSIT_OR_TRANSFER_AMOUNT".equals(message) || "DEPOSIT_FROM_CARD".equals(message)) && errorParams != null && !errorParams.isEmpty()) {
            // A new ObjectMapper maps the loosely typed last parameter, usually a map, onto
            // DepositOptions. An empty list is ruled out above, so get(size - 1) always has an
            // element.
            DepositOptions options = new ObjectMapper().convertValue(errorParams.get(errorParams.size() - 1), DepositOptions.class);
            options.setAmount(amount);
            depositOptions.postValue(Event.create(options));
            // Returning here means no error result, logout or deposit button is produced for these
            // two messages.
            return;
        }
        // The raw message acts as a key that AppConfig formats with errorParams into the displayed
        // text.
        String formattedMessage = AppConfig.formatText(message, errorParams);
        ApiResponse.Builder response = ApiResponse.newBuilder()
                .withStatus(8)
                .withResultCode(R.string.navigation_label_bet_slip)
                .withMessage(formattedMessage);
        if ("ERROR_NOT_LOGGED_IN".equals(message)) {
            // postValue, not setValue, so this also works off the main thread.
            getLogoutLiveData().postValue(true);
        }
        if ("DEPOSIT_OR_TRANSFER_AMOUNT".equals(message) || "DEPOSIT_FROM_CARD".equals(message) || "ERROR_LOW_MONEY".equals(message)) {
            // With live status on, the formatted message is dropped and a fixed string resource is
            // shown instead, with no deposit action offered.
            if (SportsRepository.isLiveStatus()) {
                response.withMessage(null).withCode(R.string.not_enough_tournament_balance_text);
            }else{
                if (DeviceUtils.isEmulator()) {
                    // On emulators the result-code title is replaced by 0, but the deposit action
                    // is still attached below.
                    response.withResultCode(0);
                }
                response.withExtra(R.string.label_deposit).withSource(this::navigateToDeposit);
            }
        }

        // Case-insensitive match, unlike the other message checks, so any casing of these keys
        // gets the verify button.
        if ("USER_PASSPORT_NOT_VERIFIED".equalsIgnoreCase(message) || "USER_MOBILE_PASSPORT_NOT_VERIFIED".equalsIgnoreCase(message)){

            response.withExtra(R.string.text_verify).withSource(this::navigateToProfile);
        }
        postResult(response.build());
        DebugLog.debug("Bet-slip Error:" + formattedMessage);
        // The exception is only built to print a stack trace that holds both the formatted text
        // and the raw key; it is never thrown.
        Exception exception = new Exception(String.format("%s (%s)", formattedMessage, message));
        exception.printStackTrace();
    }

    private void showMelveDorError(String cause) {
        ApiResponse.Builder response = ApiResponse.newBuilder().withResultCode(R.string.title_quick_bet).withMessage(cause).withStatus(8);
        postResult(response.build());
    }

   private boolean isStakeEqual(final double stake) {
        // Exact double equality. After a successful bet onBetAccepted sets the minimum to 0, so a
        // later bet of 0 would match.
        return JalveDorManager.getInstance().getMinimumAmount() == stake;
    }

    // §————————————————————————————————————————————————————————————————————————————————————§ //
    // §                               Public methods                                       § //
    // §————————————————————————————————————————————————————————————————————————————————————§ //

    public void setBetAllowed(boolean betAllowed){
        // setValue needs the main thread; the change flows straight into updateAvailability.
        this.betAllowed.setValue(betAllowed);
    }

    public void submitJalveDor(final JalveDorState jalveDorState) {
        // Public entry point that delegates to submitBet.
        submitBet(jalveDorState);
    }

    private void submitBet(JalveDorState jalveDorState){
        // The shared last-bet singleton must take on the new state before the request is built,
        // because onBetAccepted reads it once the answer comes back.
        final JalveDorState lastBet = JalveDorState.getInstance();
        betInProgress.setValue(true);
        // The odds-change choices saved here come from the previous last-bet state, read before
        // copyFrom below overwrites it.
        AppPreferences.setAgreeOddChanges(lastBet.isAcceptOddChanges());
        AppPreferences.setAgreeHigherOddsChanges(lastBet.isAcceptHigherOddsChanges());
        // Amount and stakes always come from JalveDorManager, whatever the caller set in
        // jalveDorState.
        jalveDorState.setAmount(JalveDorManager.getInstance().getTotalAmount());
        jalveDorState.setStakes(JalveDorManager.getInstance().getStakeList());
        lastBet.copyFrom(jalveDorState);
        final BetRequest requestData = BetRequestFactory.createBetRequest(jalveDorState);
        // addDisposable ties the subscription to the ViewModel, so it can be cancelled when the
        // ViewModel is cleared.
        addDisposable(betPlacer.requestBet(requestData)
                .subscribe(responseData -> handleBetResponse(requestData, responseData), this::onBetError));
    }

    private void handleBetResponse(BetRequest requestData, ResponseData<PlaceBetResponse> responseData) {
        // The response does not carry the amount itself, so the requested amount is copied in for
        // analytics and ResultTracker.
        responseData.getData().setBetAmount(requestData.getBetAmount());
        handleBetResult(responseData, requestData.getBetAmount());
    }

    private void onBetError(Throwable throwable) {
        throwable.printStackTrace();
        // On a transport error only the progress flag is cleared; no error result is posted.
        betInProgress.setValue(false);
    }

    // ————————————————————————————————————————————————————————————————————————————————————— //
    // κ                             Button callbacks                                      κ //
    // ————————————————————————————————————————————————————————————————————————————————————— //

    private void updateMelveDorEnabled(Boolean loading) {
        // Example: betAllowed false, betInProgress false, melveDorLoading switching to true gives
        // !false && (true || false) = true. Whenever betAllowed is true the result is false.
        buttonEnabled.setValue(!isBetAllowed() && (loading || (betInProgress.getValue() != null && betInProgress.getValue())));
    }

    private void updateJalveDorEnabled(Boolean loading) {
        // Mirrors updateMelveDorEnabled with the roles of the two loading flags swapped.
        buttonEnabled.setValue(!isBetAllowed() && (loading || (melveDorLoading.getValue() != null && melveDorLoading.getValue())));
    }

    private void updateAvailability(Boolean allow){
        // allow is never null, since betAllowed starts true and only receives primitive booleans.
        if (allow) {
            buttonEnabled.setValue(false);
        }else{
            buttonEnabled.setValue(isMelveDorLoading() || isBetInProgress());
        }
    }

    private void navigateToProfile(){
        getNavigationLiveData().postValue(R.id.profile);
    }

    // ————————————————————————————————————————————————————————————————————————————————————— //
    // §                                 Quick Bet                                         § //
    // ————————————————————————————————————————————————————————————————————————————————————— //

    public void placeMelveDor(final PendingBet pendingBet) {
        // The flag is set before the request goes out so buttonEnabled updates at once.
        melveDorLoading.setValue(true);
        addDisposable(betPlacer.requestBet(BetRequestFactory.createMelveDorRequest(pendingBet))
                .subscribe(data -> onMelveDorResponse(pendingBet, data), this::onMelveDorError));
    }

    private void onMelveDorResponse(final PendingBet pendingBet, ResponseData<PlaceBetResponse> data) {
        // The stake comes from the PendingBet code. A code of "500" gives 500.0; a non-numeric
        // code makes parseDouble throw NumberFormatException inside the subscriber.
        data.getData().setBetAmount(Double.parseDouble(pendingBet.getCode()));
        handleMelveDorResult(data, Double.parseDouble(pendingBet.getCode()));
    }

    private void onMelveDorError(Throwable throwable) {
        throwable.printStackTrace();
        // Same pattern as onBetError: clears the flag and posts nothing.
        melveDorLoading.setValue(false);
    }

    // §————————————————————————————————————————————————————————————————————————————————————§ //
    // §                               handleBetResult                                      § //
    // §————————————————————————————————————————————————————————————————————————————————————§ //
    private void handleBetResult(final ResponseData<PlaceBetResponse> responseData, final double amount) {
        // Any result other than 1, 2 or 3 is ignored here, and a result of 3 with a null message
        // also shows nothing.
        switch (responseData.getResult()) {
            case 3:
                final String message = responseData.getMessage();
                if (message != null) {
                    showBetError(message, responseData.getParams(), amount);
                }
                break;
            case 2:
                ApiResponse.Builder response = ApiResponse.newBuilder().withResultCode(R.string.navigation_label_bet_slip)
                        .withStatus(8).withMessage(AppConfig.getInstance().translate(responseData.getMessage()));
                postResult(response.build());
                break;
            case 1:
                onBetAccepted(responseData);
                break;
        }
        // Runs after every branch, so the in-progress flag always clears once a response is
        // handled.
        betInProgress.setValue(false);
    }

    private void onBetAccepted(ResponseData<PlaceBetResponse> response) {
        final JalveDorState lastBet = JalveDorState.getInstance();
        // Two analytics events with overlapping fields. Only logBetSuccess records home or
        // e-sports origin, and whether the amount equals the manager's minimum.
        AppAnalytics.logPlaceBetSuccess(BetEventParams.newBuilder()
                .setAmount(response.getData().getBetAmount())
                .setFromLongPress(false)
                .setSelectionTypes(JalveDorManager.getInstance().getFromPages())
                .setIsMatch(lastBet.isTournament())
                .setTournament(false)
                .build());

        AppAnalytics.logBetSuccess(BetEventParams.newBuilder()
                .setAmount(response.getData().getBetAmount())
                .setFromLongPress(false)
                .setBetFromHome(JalveDorManager.getInstance().isFromHome())
                .setBetFromESports(JalveDorManager.getInstance().isESports())
                .setSelectionTypes(JalveDorManager.getInstance().getFromPages())
                .setIsMatch(lastBet.isTournament())
                .setFromMelveDor(isStakeEqual(response.getData().getBetAmount()))
                .setTournament(false)
                .build());
        // These flags and the minimum belong to the bet just placed, so they are reset before the
        // next one.
        JalveDorManager.getInstance().setFromHome(false);
        JalveDorManager.getInstance().setESports(false);
        JalveDorManager.getInstance().setMinimumAmount(0);
        AppPreferences.setAgreeOddChanges(lastBet.isAcceptOddChanges());
        AppPreferences.setAgreeHigherOddsChanges(lastBet.isAcceptHigherOddsChanges());
        PlaceBetResponse responseData = response.getData();
        final ArrayList<UpdatedStake> updatedStakes = responseData.getUpdatedStakes();
        // When the server reports changed bet factors, both the stored last bet and the manager
        // take the updated stakes; otherwise the last bet keeps the manager's current stake list.
        if (updatedStakes != null && responseData.isBetFactorChanges()) {
            lastBet.updateStakes(updatedStakes);
            JalveDorManager.getInstance().applyStakeUpdates(updatedStakes);
        } else {
            lastBet.setStakes(JalveDorManager.getInstance().getStakeList());
        }
        AppPreferences.setNewLastBet(lastBet);
        ResultTracker.recordRate(responseData.getBetAmount());
        // hashCode() serves as this ViewModel's subscriber key in the manager.
        JalveDorManager.getInstance().unsubscribeMatch(hashCode());
        JalveDorManager.getInstance().deselectAll();
        // With no active observer the result cannot be shown, so a generic success message is
        // posted and the last bet and the selection are cleared right away. Otherwise the observer
        // gets the response and handles cleanup itself.
        if(!betResult.hasActiveObservers()) {
            showSuccessMessage(false);
            lastBet.reset();
            JalveDorManager.getInstance().clearAll();

        }else{
            betResult.setValue(Event.create(responseData));
        }
        // Runs in both branches, after the selection state is settled.
        refreshAfterBet();
    }


    private void handleMelveDorResult(final ResponseData<PlaceBetResponse> responseData, final double amount) {
        switch (responseData.getResult()) {
            case 3:
                final String message = responseData.getMessage();
                if (message != null) {
                    showBetError(message, responseData.getParams(), amount);
                }
                break;
            case 2:
                // The server message is translated and shown under the quick-bet title, unlike
                // result 3, which goes through showBetError.
                final String title = AppConfig.getInstance().translate(responseData.getMessage());
                showMelveDorError(title);
                break;
            case 1:
                PlaceBetResponse placeBetResponse = responseData.getData();
                final ArrayList<UpdatedStake> updatedStakes = placeBetResponse.getUpdatedStakes();
                // Only the manager gets the stake updates; the stored last bet is left as it is
                // for MelveDor bets.
                if (updatedStakes != null && placeBetResponse.isBetFactorChanges()) {
                    JalveDorManager.getInstance().applyStakeUpdates(updatedStakes);
                }
                showSuccessMessage(true);
                AppAnalytics.logPlaceBetSuccess(BetEventParams.newBuilder()
                        .setAmount(responseData.getData().getBetAmount())
                        .setFromLongPress(true)
                        .setSelectionTypes(new ArrayList<>())
                        .setIsMatch(false)
                        .setTournament(AppPreferences.getNewLastBet().isTournament())
                        .build());
                break;
            default:
                // Unknown result codes still show an error, with no message.
                showMelveDorError(null);

        }
        // Always cleared once a response is handled, whatever the branch.
        melveDorLoading.setValue(false);
    }

    // §————————————————————————————————————————————————————————————————————————————————————§ //
    // §                            Utility methods                                         § //
    // §————————————————————————————————————————————————————————————————————————————————————§ //

    private void showSuccessMessage(boolean isMelveDor) {
        // The title resource tells the two flows apart; both use the same success text and status.
        ApiResponse.Builder response = ApiResponse.newBuilder()
                .withResultCode(isMelveDor ? R.string.title_quick_bet : R.string.navigation_label_bet_slip)
                .withStatus(4)
                .withCode(R.string.text_quick_bet_success);
        postResult(response.build());
    }

    private void refreshAfterBet() {
        // Delegates to SportsRepository to clear pending updates after a successful bet.
        SportsRepository.getInstance().clearUpdates();
    }

    private void navigateToDeposit(){
        getNavigationLiveData().postValue(R.id.action_deposit);
    }

}
