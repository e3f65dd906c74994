/*
 * Edits an existing bet cheque. loadRedact fetches the cheque by id, copies its bet settings into
 * the shared ChequeRedactAmount, puts its stake items into ChequeRedactManager and starts
 * observing that manager for item and count changes. Every later edit (removing a stake or
 * validating) calls checkConflicts, which sends the current stakes to the server. handleConflicts
 * then marks stakes with pairing errors and toggles expressBetEnabled. submitRedact builds a
 * BetRequest from the items and the acceptance settings in JalveDorState and posts it. Item state
 * lives in the ChequeRedactManager singleton, and removeObservers clears it.
 */
package com.selvetia.totogaming.application.redact;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AppAnalytics;
import app.alleto.JalveDorManager;
import app.alleto.JalveDorState;
import app.util.ApiResponse;
import app.util.DebugLog;

import api.BettingApiProvider;

import app.bet2.BetRequestFactory;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;
import com.selvetia.totogaming.model.rest.data.request.ChequeRedactPayload;
import com.selvetia.totogaming.model.rest.data.request.MatchConflictRequest;
import com.selvetia.totogaming.model.rest.data.request.bet.BetRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.StakeConflictResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactOrder;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;

import java.util.ArrayList;
import java.util.List;

public final class ChequeRedactViewModel extends JalveDorViewModel {

    /**
     * The LiveData fields are created lazily by their getters, so code should read them through
     * those getters rather than the fields directly.
     */
    private MutableLiveData<List<ChequeRedactStakeItem>> stakeItems;
    private MutableLiveData<ResponseData> responseData;
    private MutableLiveData<Integer> itemCount;
    /**
     * Kept so refresh can reload the same cheque.
     */
    private String chequeId;

    public ChequeRedactViewModel(Application application) {
        super(application);
    }

    @Override
    public void updateTotalWin() {
        double totalWin = 1;

        for (ChequeRedactStakeItem item : ChequeRedactManager.getInstance().getItems()) {
            double factor = item.getFactor();
            if (item.getReplacedStakeItem() != null && item.isReplaced()) {
                factor = item.getReplacedStakeItem().getFactor();
            }
            if (factor > 1) {
                totalWin *= factor;
            }
        }

        // A product that never rose above 1 (no items, or only factors of 1 or less) is reported
        // as 0 instead of 1.
        totalWin = totalWin > 1 ? totalWin : 0;

        getTotalWinLiveData().postValue(totalWin);
    }

    private void onStakeAdded() {
        setLoading(false);
        DebugLog.warn("Bet slip stake add complete");
    }

    private void onStakesLoaded(List<ChequeRedactStakeItem> jalveDorStakeItems) {
        publishStakes(jalveDorStakeItems);
        updateTotalWin();
    }

    private void onStakeAddError(Throwable throwable) {
        setLoading(false);
        DebugLog.debug("cheque-redact stake add error: " + throwable.getMessage());
    }

    @Override
    public void checkConflicts() {
        // Express betting stays disabled until handleConflicts has processed the server's answer.
        expressBetEnabled.postValue(false);
        final List<MatchConflictRequest> requests = new ArrayList<>();
        final List<ChequeRedactStakeItem> stakeItems = ChequeRedactManager.getInstance().getItems();
        for (int i = 0; i < stakeItems.size(); i++) {
            // Items with redact status 2 are left out of the check.
            if (stakeItems.get(i).getChequeRedactStatus() != 2) {
                // A replaced item is checked under its replacement's real match id and stake id,
                // so the server sees the stake that will actually be placed.
                if (stakeItems.get(i).isReplaced() && stakeItems.get(i).getReplacedStakeItem() != null) {
                    requests.add(new MatchConflictRequest(
                            stakeItems.get(i).getReplacedStakeItem().getRealMatchId(),
                            stakeItems.get(i).getReplacedStakeItem().getId()
                    ));
                } else {
                    requests.add(new MatchConflictRequest(
                            stakeItems.get(i).getRealMatchId(),
                            stakeItems.get(i).getId()
                    ));
                }
            }
        }
        // Errors are swallowed, so when the request fails expressBetEnabled stays false.
        subscribeWithErrors(
                BettingApiProvider.getBettingApi().checkStakeConflicts(requests),
                this::handleConflicts,
                ChequeRedactViewModel::ignoreError
        );
    }

    private void showCount(Integer count) {
        postResult(ApiResponse.newBuilder().withStatus(8).withResultCode(R.string.title_cheque_redact)
                .withExtra(count).build());
    }

    private static void ignoreError(Throwable throwable) {
    }


    private void handleConflicts(ResponseData responseData) {
        // When the response is not successful, no flags change and success stays true, so express
        // betting is re-enabled after publish.
        boolean success = true;
        if (responseData.isSuccess()) {
            // Clears the pairing error on every item and on each replacement first, so only stakes
            // named in this response can end up flagged.
            for (int i = 0; i < ChequeRedactManager.getInstance().getItems().size(); i++) {
                if (ChequeRedactManager.getInstance().getItems().get(i).isReplaced() && ChequeRedactManager.getInstance().getItems().get(i).getReplacedStakeItem() != null) {
                    ChequeRedactManager.getInstance().getItems().get(i).getReplacedStakeItem().setPairingError(false);
                }
                ChequeRedactManager.getInstance().getItems().get(i).setPairingError(false);
            }

            for (int i = 0; i < ((List) responseData.getData()).size(); i++) {
                StakeConflictResponse stakeConflictResponse = (StakeConflictResponse) ((List) responseData.getData()).get(i);
                // Conflicts are matched through the replaced map filled by publishStakes; a stake
                // id that is not in that map is skipped.
                ChequeRedactStakeItem stakeItem = ChequeRedactManager.getInstance().getReplacedMap().get(stakeConflictResponse.getStakeId());
                if (stakeItem == null) continue;
                // Only the first matching condition applies, checked in this order: referenced
                // events give type 0, then express denied 1, ordinary denied 2, system denied 3;
                // any error disables express betting.
                if (!stakeConflictResponse.getReferenceEventList().isEmpty()) {
                    stakeItem.setStakeErrorType(0);
                    stakeItem.setPairingError(true);
                    success = false;
                } else if (stakeConflictResponse.getIsExpressDenied()) {
                    stakeItem.setStakeErrorType(1);
                    stakeItem.setPairingError(true);
                    success = false;
                } else if (stakeConflictResponse.getIsOrdinarDenied()) {
                    stakeItem.setStakeErrorType(2);
                    stakeItem.setPairingError(true);
                    success = false;
                } else if (stakeConflictResponse.getIsSystemDenied()) {
                    stakeItem.setStakeErrorType(3);
                    stakeItem.setPairingError(true);
                    success = false;
                } else
                    stakeItem.setPairingError(false);
            }
        }
        // Publishing makes the manager re-emit its items, so the UI picks up the new error flags.
        ChequeRedactManager.getInstance().publish();
        expressBetEnabled.postValue(success);
    }

    void validateStakes() {
        // The cheque is saved before the check, so the stored copy reflects the edits even if the
        // conflict request fails.
        ChequeRedactManager.getInstance().saveCheque(getApplication());
        checkConflicts();
    }

    void loadRedact(String chequeId) {
        this.chequeId = chequeId;
        // Loading is turned off in handleRedactLoaded, or in publishStakes when the items arrive.
        setLoading(true);
        execute(BettingApiProvider.getBettingApi().getCouponForUpdate(
                new ChequeRedactPayload(chequeId)),
                this::handleRedactLoaded);
    }

    /**
     * A failed response only clears loading, while a successful response with no data shows the
     * generic error.
     */
    private void handleRedactLoaded(ResponseData responseData) {
        setLoading(false);
        if (responseData.isSuccess()) {
            final ChequeRedactOrder redactOrder = (ChequeRedactOrder) responseData.getData();
            if (redactOrder != null) {
                final List<ChequeRedactStakeItem> jalveDorStakeItems = redactOrder.getChequeRedactStakeItems();
                if (jalveDorStakeItems != null) {
                    // Copies the cheque's system index, risk flag, language, bet type, odds-change
                    // acceptance and amount into the shared redact amount, so the editing screen
                    // starts from the saved bet.
                    ChequeRedactAmount amount = ChequeRedactAmount.getRedactInstance();
                    amount.setSelectedSystemIndex(redactOrder.getSystemIndex());
                    amount.setSubmitted(redactOrder.isIsOutOfRiskFaktor());
                    amount.setLanguageId(redactOrder.getLanguageId());
                    amount.setCurrentBetType(redactOrder.getBetType());
                    amount.setAcceptOddChanges(redactOrder.isBetedWithFactorChange());
                    amount.setAmount(redactOrder.getBetAmount());

                    ChequeRedactManager.getInstance().setItems(jalveDorStakeItems);
                    setStakes(jalveDorStakeItems);
                }
            } else {
                showError(getApplication().getString(R.string.error_something_went_wrong));
                setLoading(false);
            }
        }
    }

    /**
     * Publishes the loaded items and then starts both manager subscriptions, so changes made after
     * loading also reach the LiveData.
     */
    private void setStakes(List<ChequeRedactStakeItem> jalveDorStakeItems) {
        publishStakes(jalveDorStakeItems);
        observeStakeAdd();
        observeStakeCount();
    }


    private void publishStakes(List<ChequeRedactStakeItem> jalveDorStakeItems) {
        // Clears the regular bet slip's stake map in JalveDorManager, but only adds entries to the
        // redact replaced map; an item whose id is already there overwrites the old entry.
        JalveDorManager.getInstance().getStakeMap().clear();
        for (int i = 0; i < jalveDorStakeItems.size(); i++) {
            ChequeRedactManager.getInstance().getReplacedMap().put(jalveDorStakeItems.get(i).getId(), jalveDorStakeItems.get(i));
        }
        getStakeItems().postValue(jalveDorStakeItems);
        getItemCount().postValue(jalveDorStakeItems.size());
        setLoading(false);
    }

    private void observeStakeAdd() {
        // Each emission of the manager's items republishes them and recomputes the total win;
        // completion only turns loading off.
        addDisposable(ChequeRedactManager.getInstance().observeItems()
                .doOnComplete(this::onStakeAdded)
                .subscribe(this::onStakesLoaded,
                        this::onStakeAddError)
        );
    }

    private void observeStakeCount() {
        addDisposable(ChequeRedactManager.getInstance().observeCount()
                .subscribe(this::showCount, Throwable::printStackTrace));
    }

    private void handlePlaceResult(ResponseData data) {
        setLoading(false);
        if (data.isSuccess()) {
            AppAnalytics.logChequeSave();
            getResponseData().postValue(data);
        } else {
            showError(data.getMessage());
        }
    }

    private void handleBetError(Throwable throwable) {
        setLoading(false);
        DebugLog.logObject(throwable.getStackTrace());
        showError(throwable.getMessage());
    }

    void removeStake(ChequeRedactStakeItem chequeRedactStakeItem) {
        ChequeRedactManager.getInstance().discardItem(chequeRedactStakeItem);
        checkConflicts();
    }

    void refresh() {
        ChequeRedactManager.getInstance().clear();
        if (chequeId != null) loadRedact(chequeId);
    }

    /**
     * The bet type sent is 0 for one item or none and 1 for two or more, whatever type the cheque
     * was loaded with.
     */
    void submitRedact(ChequeRedactAmount requestedAmount) {
        List<ChequeRedactStakeItem> items = ChequeRedactManager.getInstance().getItems();
        requestedAmount.applyItems(items);
        requestedAmount.setCurrentBetType(items.size() <= 1 ? 0 : 1);
        requestedAmount.setAcceptOddChanges(JalveDorState.getInstance().isAcceptOddChanges());
        requestedAmount.setAcceptHigherOddsChanges(JalveDorState.getInstance().isAcceptHigherOddsChanges());
        requestedAmount.setFactorChangesHigher(JalveDorState.getInstance().isFactorChangesHigher());

        // Loading stays on until handlePlaceResult or handleBetError turns it off.
        final BetRequest requestData = BetRequestFactory.createBetRequest(requestedAmount);
        setLoading(true);
        subscribeWithErrors(
                BettingApiProvider.getBettingApi().placeBetPlus(requestData),
                this::handlePlaceResult,
                this::handleBetError
        );
    }

    MutableLiveData<List<ChequeRedactStakeItem>> getStakeItems() {
        if (stakeItems == null) {
            stakeItems = new MutableLiveData<>();
        }
        return stakeItems;
    }

    MutableLiveData<ResponseData> getResponseData() {
        if (responseData == null) {
            responseData = new MutableLiveData<>();
        }
        return responseData;
    }

    MutableLiveData<Integer> getItemCount() {
        if (itemCount == null) {
            itemCount = new MutableLiveData<>();
        }
        return itemCount;
    }

    /**
     * Besides detaching the LiveData, this clears the shared redact items and releases this
     * instance's registration with the manager, so a new editing session starts empty.
     */
    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        getStakeItems().removeObservers(owner);
        getItemCount().removeObservers(owner);
        getResponseData().removeObservers(owner);
        ChequeRedactManager.getInstance().clear();
        ChequeRedactManager.getInstance().release(hashCode());
    }
}
