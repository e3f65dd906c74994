/*
 * Connects the shared JalveDorManager stake list and a set of server checks to the bet-slip screen
 * through LiveData. Stakes flow from the manager into stakesLiveData. reloadStakes and
 * checkConflicts send one conflict request pair per stake, and validateConflicts marks each
 * stake's pairing error and sets expressBetEnabled, which together with singleBetEnabled drives
 * singleBetEnabledLiveData. Bonus rules, tax rules and max bet are fetched or taken from AppConfig
 * caches and published through lazily created LiveData fields, and failures go through showError
 * as a posted ApiResponse. stakeConflicts and conflictChecked carry state from one conflict
 * response to later revalidation and warnings.
 */
package com.selvetia.totogaming.application.jalvedor;

import app.core.AppConfig;
import app.core.AppPreferences;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiClient;
import api.BettingApiProvider;

import app.jalvedor.model.BonusEntry;
import app.jalvedor.model.BonusRuleCalculator;
import app.bet2.BetVariant;
import app.bet2.BetRequestFactory;
import app.alleto.BetCalculator;
import app.alleto.JalveDorManager;
import app.alleto.JalveDorState;
import event.Event;
import app.tax.TaxCalculator;
import app.util.ApiResponse;
import app.util.CollectionUtils;
import app.util.DebugLog;
import app.util.UserStatus;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.MatchConflictRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.StakeConflictResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.bet.MaxBetResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.bonus.BonusRule;
import com.selvetia.totogaming.model.rest.data.response.bet.bonus.Rule;
import com.selvetia.totogaming.model.rest.data.response.bet.tax.BetTax;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the bet slip's UI state: stakes, conflict checks, bonus rules, tax, max bet and error
 * messages, all built on the shared JalveDorManager.
 */
public class JalveDorViewModel extends BaseViewModel {
    /**
     * Holds the bonus rules applied so far; removeDefaultRule is called on it whenever the slip is
     * cleared or a stake is removed.
     */
    private final BonusRuleCalculator bonusRuleCalculator = new BonusRuleCalculator();
    /**
     * Receives the manager's stake list through observeStakes and also direct posts from
     * reloadStakes and clearJalveDor; postValue delivers later on the main thread, so a read right
     * after a post may still see the old list.
     */
    private final MediatorLiveData<List<Stake>> stakesLiveData = new MediatorLiveData<>();
    /**
     * Combined flag: always true when isNotGuestMode is true, otherwise true only when both
     * singleBetEnabled and expressBetEnabled are true.
     */
    public MediatorLiveData<Boolean> singleBetEnabledLiveData = new MediatorLiveData<>();
    public MutableLiveData<Boolean> singleBetEnabled = new MutableLiveData<>(false);
    /**
     * Set false at the start of every conflict check and set to the check's validity when a
     * response arrives; it stays false if the request ends in an error.
     */
    public MutableLiveData<Boolean> expressBetEnabled = new MutableLiveData<>(false);
    /**
     * Reused buffer, cleared and refilled with one (match id, stake id) pair per stake on each
     * checkConflicts call.
     */
    private final ArrayList<MatchConflictRequest> matchConflictRequests = new ArrayList<>();
    /**
     * Last successful conflict response; revalidateConflicts reuses it, and while it is still null
     * validation treats the slip as valid.
     */
    private List<StakeConflictResponse> stakeConflicts;
    private MutableLiveData<Double> totalWinLiveData;
    private MutableLiveData<String> stakeErrorLiveData;
    private MutableLiveData<String> pairingErrorLiveData;
    private MutableLiveData<String> expressErrorLiveData;
    private MutableLiveData<String> systemErrorLiveData;
    private MutableLiveData<MaxBetResponse> maxBetLiveData;
    private MutableLiveData<List<BonusEntry>> bonusLiveData;
    private MutableLiveData<List<BonusEntry>> bonusRulesLiveData;
    private MutableLiveData<Double> amountLiveData;
    private MutableLiveData<BonusEntry> firstBetLiveData;
    private MutableLiveData<BonusEntry> lastBetLiveData;
    private MutableLiveData<Boolean> buttonStateLiveData;
    private MutableLiveData<Boolean> processingLiveData;
    private MutableLiveData<List<BetVariant>> ratesLiveData;
    private MutableLiveData<Event<Boolean>> conflictLiveData;
    private MutableLiveData<Integer> stakeCountLiveData;
    private MutableLiveData<JalveDorState> selectedStakeLiveData;
    private MutableLiveData<Integer> taxVisibilityLiveData;

    /**
     * True lets the next conflict response raise the warning event; showConflictWarning sets it
     * false after firing once, so further warnings wait until a caller sets it back to true.
     */
    public boolean conflictChecked = true;

    public JalveDorViewModel(@NonNull Application application) {
        super(application);

        // Guest mode is read once here, so a later change in AppConfig is not reflected in this
        // instance's combined flag.
        final boolean isNotGuestMode = AppConfig.getInstance().isNotGuestMode();
        // Each source recomputes the combined flag from the changed value and the current value of
        // the other flag; both flags start false, so the result starts false when isNotGuestMode
        // is false.
        singleBetEnabledLiveData.addSource(singleBetEnabled,
                enabled -> updateSingleBetState(isNotGuestMode, enabled));

        singleBetEnabledLiveData.addSource(expressBetEnabled,
                enabled -> updateExpressBetState(isNotGuestMode, enabled));
        observeStakes();
    }

    /**
     * Forwards every value of the manager's stake LiveData into stakesLiveData with postValue.
     */
    private void observeStakes() {
        stakesLiveData.addSource(JalveDorManager.getInstance().getStakesLiveData(), stakesLiveData::postValue);
    }

    /**
     * Builds the rule set from the server rules plus createDefaultBonusRule; a null list changes
     * nothing.
     */
    private void applyBonusRules(List<BonusRule> rules) {
        if (rules != null) {
            final List<BonusRule> newRules = new ArrayList<>(rules);
            newRules.add(createDefaultBonusRule());

            bonusRuleCalculator.updateDefaultRule();

            if (newRules.isEmpty() || (newRules.size() == 1 && newRules.get(0).getId() == 3)) {
                getButtonStateLiveData().setValue(false);
            } else {
                // Walks backwards so that removing an id-3 rule doesn't shift the indices still to
                // visit; id-3 rules are dropped, and every other rule, including the default with
                // id 0, goes into the calculator. Example: server rules [A(id 5), B(id 3)] plus
                // default D give D added, B skipped, then A added.
                int k = newRules.size();
                for (int i = k - 1; i >= 0; i--) {
                    BonusRule rule = newRules.get(i);
                    if (rule.getId() == 3) {
                        newRules.remove(i);
                    } else {
                        bonusRuleCalculator.addRule(rule);
                    }
                }
                // Publishes the list the calculator now holds, not newRules.
                getBonusRulesLiveData().setValue(bonusRuleCalculator.getRules());
            }
        }
    }

    /**
     * Routes by the variant's bet type: 1 writes the express error, 0 writes both the stake and
     * pairing errors, and 2 writes the system error; a null variant or any other type leaves all
     * messages unchanged.
     */
    private void updateErrorMessages(double amount, BetVariant variant, List<Stake> stakes) {
        if (variant != null) {
            switch (variant.getBetType()) {
                case 1:
                    final String expressErrorMessage = BetCalculator.formatVariantWin(amount, variant, stakes);
                    getExpressErrorLiveData().setValue(expressErrorMessage);
                    break;
                case 0:
                    final String errorMessage = BetCalculator.formatPotentialWin(stakes);
                    getStakeErrorLiveData().setValue(errorMessage);
                    final String oddErrorMessage = BetCalculator.formatTotalStake(stakes);
                    getPairingErrorLiveData().setValue(oddErrorMessage);
                    break;
                case 2:
                    final String systemErrorMessage = BetCalculator.formatSystemWin(amount, variant, stakes);
                    getSystemErrorLiveData().setValue(systemErrorMessage);
                    break;
            }
        }
    }

    /**
     * Raises at most one warning event per call: the first entry whose stake is still on the slip
     * and which has reference events or is express-denied posts the event and clears
     * conflictChecked. It is skipped when a warning was already raised, when multiple single bets
     * aren't allowed, or when the list is null.
     */
    private void showConflictWarning(List<StakeConflictResponse> stakeConflictList) {
        if (!conflictChecked || !UserStatus.isMultipleSingleBetsAllowed() || stakeConflictList == null) {
            return;
        }

        for (int i = 0; i < stakeConflictList.size(); i++) {
            // Entries whose stake id is no longer in the manager's map are ignored.
            final Stake stake = JalveDorManager.getInstance().getStakeMap().get(stakeConflictList.get(i).getStakeId());
            if (stake == null) {
                continue;
            }
            if (stakeConflictList.get(i).getReferenceEventList().size() > 0 || stakeConflictList.get(i).getIsExpressDenied()) {
                getConflictLiveData().postValue(new Event<>(true));
                conflictChecked = false;
                return;
            }
        }
    }

    /**
     * Resets every stake's pairing error, then flags each stake named by a conflict entry and
     * returns false if any was flagged; a null or empty list returns true after the reset.
     */
    private boolean validateConflicts(List<StakeConflictResponse> stakeConflictList) {
        boolean isValid = true;

        for (int i = 0; i < JalveDorManager.getInstance().getStakes().size(); i++) {
            JalveDorManager.getInstance().getStakes().get(i).setPairingError(false);
        }

        if (CollectionUtils.isNullOrEmptyList(stakeConflictList)) {
            return true;
        }

        for (int i = 0; i < stakeConflictList.size(); i++) {
            final Stake stake = JalveDorManager.getInstance().getStakeMap().get(stakeConflictList.get(i).getStakeId());
            if (stake != null) {
                // check if any stake has error
                if (stakeConflictList.get(i).getReferenceEventList().size() > 0 &&
                        JalveDorState.getInstance().getCurrentBetType() != 0) {
                    stake.setStakeErrorType(0);
                    stake.setPairingError(true);
                    isValid = false;
                } else if (stakeConflictList.get(i).getIsExpressDenied()) {
                    stake.setStakeErrorType(1);
                    stake.setPairingError(true);
                    isValid = false;
                } else if (stakeConflictList.get(i).getIsOrdinarDenied()) {
                    stake.setStakeErrorType(2);
                    stake.setPairingError(true);
                    isValid = false;
                } else if (stakeConflictList.get(i).getIsSystemDenied()) {
                    stake.setStakeErrorType(3);
                    stake.setPairingError(true);
                    isValid = false;
                } else {
                    stake.setPairingError(false);
                }
            }
            // Runs once per conflict entry, including entries whose stake was not found.
            JalveDorManager.getInstance().notifyStakesChanged();
        }
        return isValid;
    }

    /**
     * Catch-all rule with id 0: factor range 1 to Integer.MAX_VALUE, minimum sum 1.0, minimum of
     * one stake, and a single inner rule of factor 1.0 for one odd.
     */
    private BonusRule createDefaultBonusRule() {
        final BonusRule rule = new BonusRule();
        rule.setId(0);
        rule.setMinFactor(1);
        rule.setMaxFactor(Integer.MAX_VALUE);
        rule.setDefault(false);
        rule.setMinBetSum(1.0);
        rule.setMinBetStakeCount(1.0);
        final Rule internalItem = new Rule();
        internalItem.setOddFactor(1.0);
        internalItem.setOddsCount(1);
        rule.setRules(Collections.singletonList(internalItem));
        return rule;
    }

    /**
     * A failed response counts as valid and re-enables express; only a successful one replaces
     * stakeConflicts, validates it and may then raise the warning, in that order.
     */
    private void onConflictsLoaded(ResponseData data) {
        final boolean isValid;
        if (data.isSuccess()) {
            stakeConflicts = (List<StakeConflictResponse>) data.getData();
            isValid = validateConflicts(stakeConflicts);
            showConflictWarning(stakeConflicts);
        } else {
            isValid = true;
        }
        expressBetEnabled.setValue(isValid);
    }

    /**
     * Errors from the conflict request are dropped, so expressBetEnabled keeps the false value set
     * by checkConflicts.
     */
    private static void ignoreError(Throwable e) {
    }

    /**
     * Loading is cleared for any response. A successful list is cached in AppConfig, so later
     * loadBonusRules calls skip the request, and a null response shows nothing.
     */
    private void onBonusRulesLoaded(ResponseData data) {
        setLoading(false);
        if (data != null && data.isSuccess()) {
            final List<BonusRule> rules = (List<BonusRule>) data.getData();
            AppConfig.getInstance().setBonusRules(rules);
            applyBonusRules(rules);
        } else if (data != null) {
            showError(data.getMessage());
        }
    }

    /**
     * Tax is shown only for a successful response with at least one tax rule, and those rules are
     * also handed to TaxCalculator; every other case hides it and leaves the calculator's rules as
     * they were.
     */
    private void onTaxLoaded(ResponseData data) {
        if (data.isSuccess()) {
            if (!((BetTax) data.getData()).getTaxRules().isEmpty()) {
                TaxCalculator.getInstance().setTaxRules(((BetTax) data.getData()).getTaxRules());
                getTaxVisibilityLiveData().setValue(View.VISIBLE);
                return;
            }
            getTaxVisibilityLiveData().setValue(View.GONE);
            return;
        }
        getTaxVisibilityLiveData().setValue(View.GONE);
    }

    /**
     * Because && binds tighter than ||, the result is (express enabled && single valid) ||
     * isNotGuestMode. Example: with isNotGuestMode false, express true and single true give true,
     * and a null express value gives false.
     */
    private void updateSingleBetState(boolean isNotGuestMode, Boolean singleBetValid) {
        boolean isValid = expressBetEnabled.getValue() != null && expressBetEnabled.getValue() && singleBetValid || isNotGuestMode;
        singleBetEnabledLiveData.setValue(isValid);
    }

    /**
     * Same as updateSingleBetState with the roles swapped: the changed express value is combined
     * with the current single value.
     */
    private void updateExpressBetState(boolean isNotGuestMode, Boolean expressBetValid) {
        boolean isValid = singleBetEnabled.getValue() != null && singleBetEnabled.getValue() && expressBetValid || isNotGuestMode;
        singleBetEnabledLiveData.setValue(isValid);
    }

    /**
     * Handles the response to the request sent by loadMaxBet: the old max bet is set to null
     * before the result code decides whether a new value or an error follows.
     */
    private void onPlaceBetResult(ResponseData data) {
        setLoading(false);
        getMaxBetLiveData().setValue(null);
        handleBetResultCode(data);
    }

    /**
     * Result 1 publishes the response body as the max bet; 3 formats the message with its params
     * and shows it only when non-null; 2 shows the translated message; -1, 0 and 148 do nothing;
     * any other code shows an error built from null.
     */
    private void handleBetResultCode(ResponseData<MaxBetResponse> data) {
        switch(data.getResult()) {
            case -1:
            case 0:
                break;
            case 1:
                final MaxBetResponse maxBetResponse = data.getData();
                getMaxBetLiveData().setValue(maxBetResponse);
                break;
            case 3:
                final String message = data.getMessage();
                if (message != null) {
                    final String text = AppConfig.formatText(message, data.getParams());
                    showError(text);
                }
                break;
            case 2:
                showError(AppConfig.getInstance().translate(data.getMessage()));
                break;
            case 148:
                break;
            default:
                showError(null);
                break;
        }
    }

    /**
     * Tournament state uses the user's tournament balance without a request, or null when there is
     * no user data. An empty slip publishes null. Otherwise the stakes are put into the given
     * state, loading is shown and the request built from that state is sent.
     */
    public void loadMaxBet(JalveDorState state) {
        if (state.isTournament()) {
            final UserData userData = AppConfig.getInstance().getUserData();
            getMaxBetLiveData().setValue(userData != null
                    ? new MaxBetResponse(userData.getUserBalanceDetails().getTournamentBalance())
                    : null);
            return;
        }

        final List<Stake> stakes = JalveDorManager.getInstance().getStakeList();

        if (stakes.isEmpty()) {
            getMaxBetLiveData().setValue(null);
            return;
        }
        state.setStakes(stakes);
        setLoading(true);
        execute(BettingApiProvider.getBettingApi().getMaxBetAmountDetailed(BetRequestFactory.createBetRequest(state)), this::onPlaceBetResult);
    }

    /**
     * Clears the manager and the calculator's default rule, then posts an empty list to
     * stakesLiveData directly.
     */
    public void clearJalveDor() {
        JalveDorManager.getInstance().clearAll();
        bonusRuleCalculator.removeDefaultRule();
        stakesLiveData.postValue(Collections.emptyList());
    }

    /**
     * Drops the default bonus rule before removing the stake from the manager.
     */
    public void removeStake(Stake stake) {
        bonusRuleCalculator.removeDefaultRule();
        JalveDorManager.getInstance().removeStake(stake);
    }

    /**
     * Loads the state's stakes into the shared manager; no server request is made here. A null
     * state or a failed addStakes shows the no-active-bets error, and the latter also clears the
     * selected state. On success the singleton state takes a copy, the stakes are reloaded with a
     * conflict check, the state is published and match updates are subscribed.
     */
    public void placeBet(final JalveDorState state, final Context context) {
        final JalveDorManager manager = JalveDorManager.getInstance();

        if (state == null) {
            showError(context.getString(R.string.jalvedor_error_no_active_bets));
        } else if (manager.addStakes(state.getStakes())) {
            JalveDorState.getInstance().copyFrom(state);
            reloadStakes();
            getSelectedStakeLiveData().setValue(state);
            subscribeStakeMatches();
        } else {
            showError(context.getString(R.string.jalvedor_error_no_active_bets));
            getSelectedStakeLiveData().setValue(null);
        }
    }

    /**
     * Puts the stakes saved in preferences into the singleton state and passes them through
     * placeBet, with the application as context for error strings; a null or empty cache does
     * nothing.
     */
    public void placeBetFromCache() {
        final List<Stake> stakes = AppPreferences.getJalveDorStakes();
        if (!CollectionUtils.isNullOrEmptyList(stakes)) {
            final JalveDorState state = JalveDorState.getInstance();
            state.setStakes(stakes);
            placeBet(state, getApplication());
        }
    }

    /**
     * Sets the same single-bet amount on each stake, keyed by its slip id.
     */
    public void applyAmountToAllStakes(double amount) {
        for (Stake stake : JalveDorManager.getInstance().getStakes()) {
            JalveDorManager.getInstance().setSingleBetAmount(stake.getIdForJalveDor(), amount);
        }
    }

    public void refreshErrors(double amount, BetVariant variant) {
        updateErrorMessages(amount, variant, JalveDorManager.getInstance().getStakeList());
    }

    /**
     * Publishes the count BetCalculator.binomialCoefficient derives from the variant's total and
     * group numbers.
     */
    public void updateStakeCount(BetVariant variant) {
        final int count = BetCalculator.binomialCoefficient(variant.getTotalNumber(), variant.getGroupsNumber());
        getStakeCountLiveData().setValue(count);
    }

    /**
     * Publishes BetCalculator's combined factor over the current stake list as the total win
     * value.
     */
    public void updateTotalWin() {
        final double totalWin = BetCalculator.combinedFactor(JalveDorManager.getInstance().getStakeList());
        getTotalWinLiveData().setValue(totalWin);
    }

    /**
     * Disables express until a response arrives, then sends one pair per stake; the result arrives
     * in onConflictsLoaded.
     */
    public void checkConflicts() {
        expressBetEnabled.setValue(false);
        matchConflictRequests.clear();

        final List<Stake> stakes = JalveDorManager.getInstance().getStakes();
        for (int i = 0; i < stakes.size(); i++) {
            matchConflictRequests.add(new MatchConflictRequest(stakes.get(i).getMatchId(), stakes.get(i).getId()));
        }

        subscribeWithErrors(BettingApiProvider.getBettingApi().checkStakeConflicts(matchConflictRequests), this::onConflictsLoaded, JalveDorViewModel::ignoreError);
    }

    /**
     * Re-runs validation on the cached conflict response without a request; before any successful
     * check it yields true.
     */
    public void revalidateConflicts() {
        final boolean isValid = validateConflicts(stakeConflicts);
        expressBetEnabled.setValue(isValid);
    }

    /**
     * The conflict check starts before the list is posted, so expressBetEnabled is already false
     * when observers receive the new stakes.
     */
    public void reloadStakes() {
        final List<Stake> stakes = JalveDorManager.getInstance().getStakes();
        checkConflicts();
        stakesLiveData.postValue(stakes);
    }

    /**
     * Publishes null when the caller says the slip is empty or the calculator returns null;
     * otherwise it publishes the bonuses computed from the manager's bets and the amount.
     */
    public void updateSelectedBets(double amount, boolean isEmpty) {
        List<BonusEntry> bonusBetList = bonusRuleCalculator.calculateBonuses(JalveDorManager.getInstance().getBets(), amount);
        if (bonusBetList != null && !isEmpty) {
            getSelectedBetsLiveData().setValue(bonusBetList);
        } else {
            getSelectedBetsLiveData().setValue(null);
        }

    }

    /**
     * Lazy getters like this one create their LiveData on first access, which is why the private
     * callbacks reach the fields through getters.
     */
    public MutableLiveData<List<BonusEntry>> getSelectedBetsLiveData() {
        if (bonusLiveData == null) {
            bonusLiveData = new MutableLiveData<>();
        }
        return bonusLiveData;
    }

    public MutableLiveData<BonusEntry> getFirstBetLiveData() {
        if (firstBetLiveData == null) {
            firstBetLiveData = new MutableLiveData<>();
        }
        return firstBetLiveData;
    }

    /**
     * Runs only when AppConfig reports guest mode and the slip has stakes. Rules cached in
     * AppConfig are applied at once; otherwise they are fetched with loading shown.
     */
    public void loadBonusRules() {
        if (!AppConfig.getInstance().isGuestMode()) {
            return;
        }

        if (JalveDorManager.getInstance().getStakes().isEmpty()) {
            return;
        }

        final List<BonusRule> rules = AppConfig.getInstance().getBonusRules();
        if (rules == null) {
            setLoading(true);
            execute(BettingApiProvider.getBettingApi().getBonusRules(), this::onBonusRulesLoaded);
        } else {
            applyBonusRules(rules);
        }
    }

    public MutableLiveData<Boolean> getButtonStateLiveData() {
        if (buttonStateLiveData == null) {
            buttonStateLiveData = new MutableLiveData<>();
        }
        return buttonStateLiveData;
    }

    public MutableLiveData<BonusEntry> getLastBetLiveData() {
        if (lastBetLiveData == null) {
            lastBetLiveData = new MutableLiveData<>();
        }
        return lastBetLiveData;
    }

    /**
     * Registers with the manager using this instance's hashCode as the subscriber key.
     */
    public void subscribeStakeMatches() {
        JalveDorManager.getInstance().subscribe(getApplication(), hashCode());
    }

    public MutableLiveData<List<BonusEntry>> getBonusRulesLiveData() {
        if (bonusRulesLiveData == null) {
            bonusRulesLiveData = new MutableLiveData<>();
        }
        return bonusRulesLiveData;
    }

    public MutableLiveData<Double> getAmountLiveData() {
        if (amountLiveData == null) {
            amountLiveData = new MutableLiveData<>();
        }
        return amountLiveData;
    }

    public MutableLiveData<Boolean> getProcessingLiveData() {
        if (processingLiveData == null) {
            processingLiveData = new MutableLiveData<>();
        }
        return processingLiveData;
    }

    MutableLiveData<JalveDorState> getSelectedStakeLiveData() {
        if (selectedStakeLiveData == null) {
            selectedStakeLiveData = new MutableLiveData<>();
        }
        return selectedStakeLiveData;
    }

    public LiveData<List<Stake>> getStakesLiveData() {
        return stakesLiveData;
    }

    public MutableLiveData<MaxBetResponse> getMaxBetLiveData() {
        if (maxBetLiveData == null) {
            maxBetLiveData = new MutableLiveData<>();
        }
        return maxBetLiveData;
    }

    public MutableLiveData<Event<Boolean>> getConflictLiveData() {
        if (conflictLiveData == null) {
            conflictLiveData = new MutableLiveData<>();
        }
        return conflictLiveData;
    }

    public MutableLiveData<Integer> getStakeCountLiveData() {
        if (stakeCountLiveData == null) {
            stakeCountLiveData = new MutableLiveData<>();
        }
        return stakeCountLiveData;
    }

    public MediatorLiveData<Boolean> getSingleBetEnabledLiveData() {
        if (singleBetEnabledLiveData == null) {
            singleBetEnabledLiveData = new MediatorLiveData<>();
        }
        return singleBetEnabledLiveData;
    }

    public MutableLiveData<String> getExpressErrorLiveData() {
        if (expressErrorLiveData == null) {
            expressErrorLiveData = new MutableLiveData<>();
        }
        return expressErrorLiveData;
    }

    public MutableLiveData<String> getStakeErrorLiveData() {
        if (stakeErrorLiveData == null) {
            stakeErrorLiveData = new MutableLiveData<>();
        }
        return stakeErrorLiveData;
    }

    public MutableLiveData<String> getSystemErrorLiveData() {
        if (systemErrorLiveData == null) {
            systemErrorLiveData = new MutableLiveData<>();
        }
        return systemErrorLiveData;
    }

    public MutableLiveData<List<BetVariant>> getRatesLiveData() {
        if (ratesLiveData == null) {
            ratesLiveData = new MutableLiveData<>();
        }
        return ratesLiveData;
    }

    /**
     * Builds one variant per group size from 2 up to stakeCount - 1. Example: 4 stakes give
     * BetVariant(2, 4) and BetVariant(3, 4), and fewer than 3 stakes give an empty list.
     */
    public void buildStakeCounts() {
        final List<BetVariant> rates = new ArrayList<>();
        final int stakeCount = JalveDorManager.getInstance().getStakeList().size();
        for (int i = 2; i < stakeCount; i++) {
            rates.add(new BetVariant(i, stakeCount));
        }
        getRatesLiveData().setValue(rates);
    }

    public MutableLiveData<Integer> getTaxVisibilityLiveData() {
        if (taxVisibilityLiveData == null) {
            taxVisibilityLiveData = new MutableLiveData<>();
        }
        return taxVisibilityLiveData;
    }

    public void loadTax() {
        execute(ApiClient.getAccountService().getTaxRules(), this::onTaxLoaded);
    }

    public MutableLiveData<String> getPairingErrorLiveData() {
        if (pairingErrorLiveData == null) {
            pairingErrorLiveData = new MutableLiveData<>();
        }
        return pairingErrorLiveData;
    }

    public MutableLiveData<Double> getTotalWinLiveData() {
        if (totalWinLiveData == null) {
            totalWinLiveData = new MutableLiveData<>();
        }
        return totalWinLiveData;
    }

    @Override
    protected void showError(String message) {
        // Translates the message and posts it as a bet-slip result (status 8, the bet-slip label
        // as result code, extra 0). It then logs the message and prints the stack trace of a new
        // exception that carries both the raw and the translated text; that exception is not
        // thrown.
        final String errorMsg = AppConfig.getInstance().translate(message);
        postResult(ApiResponse.newBuilder()
                .withStatus(8)
                .withResultCode(R.string.navigation_label_bet_slip)
                .withExtra(0)
                .withMessage(errorMsg)
                .build());

        DebugLog.debug("Bet-slip Error:" + errorMsg);
        new Exception(String.format("%s (%s)", message, errorMsg)).printStackTrace();
    }

    /**
     * Uses exact double comparison, so 10.0 and 10.000001 count as different; an empty slip
     * returns true.
     */
    public boolean allStakesHaveAmount(double amount) {
        for (Stake stake : JalveDorManager.getInstance().getStakes()) {
            if (stake.getSingleBetAmount() != amount) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void removeObservers(@NonNull final LifecycleOwner owner) {
        // Detaches the owner from the base class's LiveData and from these fields; the lazy
        // getters create any field not made yet.
        super.removeObservers(owner);
        getStakesLiveData().removeObservers(owner);
        getTotalWinLiveData().removeObservers(owner);
        getMaxBetLiveData().removeObservers(owner);
        getSelectedBetsLiveData().removeObservers(owner);
        getFirstBetLiveData().removeObservers(owner);
        getStakeErrorLiveData().removeObservers(owner);
        getExpressErrorLiveData().removeObservers(owner);
        getSystemErrorLiveData().removeObservers(owner);
        getRatesLiveData().removeObservers(owner);
        getLastBetLiveData().removeObservers(owner);
        getRatesLiveData().removeObservers(owner);
        getStakeCountLiveData().removeObservers(owner);
        getSelectedStakeLiveData().removeObservers(owner);
        getLogoutLiveData().removeObservers(owner);
    }
}
