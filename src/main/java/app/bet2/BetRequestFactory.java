/*
 * Builds the BetRequest sent to place a bet, either from the bet slip state or from one
 * PendingBet. createBetRequest turns each stake into a Bet through createBetList and createBet,
 * and copies the remaining fields from the state. createMelveDorRequest wraps the pending bet's
 * own Bet with fixed flags. Both paths take the wallet type from JalveDorManager at build time and
 * log the input and the result at warn level.
 */
package app.bet2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.rest.data.request.bet.BetRequest;
import com.selvetia.totogaming.model.rest.data.response.bet.Bet;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.util.DebugLog;
import app.util.SportsSorter;
import app.alleto.JalveDorManager;
import app.alleto.JalveDorState;
import app.bet.PendingBet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Factory for create BetRequest
 */
public final class BetRequestFactory {

    /**
     * create Bet model for request
     */
    @NonNull
    private static Bet createBet(@Nullable Stake stake, int selectedBetType) {
        // A null stake gives a Bet with only default values, so the list still has one entry per
        // stake.
        Bet bet = new Bet();
        if (stake != null) {
            bet.setMatchId(stake.getMatchId());
            bet.setFactor(stake.getFactor());
            bet.setStakeId(stake.getId());
            bet.setBetItemType(stake.getBetItemType());
            bet.setLive(SportsSorter.toInt(stake.isLive()));
            bet.setPeltaLix(stake.isPeltaLix());

            // Only bet type 0 puts an amount on each Bet; for other types the per-bet amount stays
            // unset and only the request-level amount is filled.
            if (selectedBetType == 0) {
                bet.setAmount(stake.getSingleBetAmount());
            }
        }
        return bet;
    }

    /**
     * create Bet list for request
     */
    @NonNull
    private static List<Bet> createBetList(@Nullable List<Stake> stakes,
                                    int selectedBetType) {
        // Null stakes give an immutable empty list rather than null, so the builder never gets
        // null here.
        if (stakes == null) {
            return Collections.emptyList();
        }
        List<Bet> betList = new ArrayList<>(stakes.size());
        for (Stake stake : stakes) {
            betList.add(createBet(stake, selectedBetType));
        }
        return betList;
    }

    /**
     * create BetRequest for request
     */
    @NonNull
    public static BetRequest createBetRequest(@NonNull JalveDorState state) {
        // The stored system index is sent only for bet type 2: type 2 with index 3 sends 3, while
        // type 0 with index 3 sends 0.
        int systemIndex = state.getCurrentBetType() == 2
                ? state.getSelectedSystemIndex() : 0;

        // The wallet type comes from the current JalveDorManager mode at build time, not from the
        // state.
        BetRequest betRequest = new BetRequest.Builder()
                .withApplicationType(68L)
                .withBetAmount(state.getAmount())
                .withLangID(state.getLanguageId())
                .withOutOfRisk(state.isSubmitted())
                .withBetType(state.getBetTypeCode())
                .withBonusType(state.getSelectedBonusType())
                .withSystemIndex(systemIndex)
                .withSportLotoNumbers(state.getPrineVexNumbers())
                .withFactorChangesHigher(state.isFactorChangesHigher())
                .withAgreeFactorChanges(state.isAcceptOddChanges())
                .withAgreeFactorChanges(state.isAcceptOddChanges())
                .withBetList(createBetList(state.getStakes(), state.getCurrentBetType()))
                .withBetWalletType(JalveDorManager.getCurrentMode())
                .withOrderNumber(state.getOrderNumber())
                .build();
        DebugLog.warn("Params: " + state.toString());
        DebugLog.warn("betRequest: " + betRequest.toString());
        return betRequest;
    }

    /**
     * create BetRequest
     */
    @NonNull
    public static BetRequest createMelveDorRequest(@NonNull PendingBet betModel) {
        // The amount is parsed from the pending bet's code, so a non-numeric code throws
        // NumberFormatException before anything is built; bet type 1 and system index 0 are fixed.
        BetRequest betRequest = new BetRequest.Builder()
                .withApplicationType(68L)
                .withBetAmount(Double.parseDouble(betModel.getCode()))
                .withLangID(betModel.getCategoryId())
                .withOutOfRisk(false)
                .withBetType(1L)
                .withSystemIndex(0L)
                .withAgreeFactorChanges(true)
                .withBetWalletType(JalveDorManager.getCurrentMode())
                .withBetList(Collections.singletonList(betModel.toBet()))
                .build();
        DebugLog.warn("Params: " + betModel.toString());
        DebugLog.warn("melveDorRequest: " + betRequest.toString());
        return betRequest;
    }
}
