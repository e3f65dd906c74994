/*
 * Keeps adjusted odds in step with profit margins pushed over the web socket. subscribeAll
 * registers six streams that add or remove margin lists at sport, tournament or match level. Each
 * handler updates the SportsRepository model, then resubmits the stakes of every affected match
 * and its periods to a two-thread pool. There the stakes are grouped by stake type, and each gets
 * a factor update computed from its group's inverse-factor sum and from a margin. That margin
 * comes from the stake's calculated factor or from the first level, match through sport, that has
 * one. A seventh stream posts StakeProfit objects into the LiveData returned by getStakeProfit.
 */
package app.util;

import androidx.core.util.Consumer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import collection.IntResourceMap;
import app.core.SportsRepository;
import app.jackpot.Response;
import app.jackpot.ResponseCallback;
import app.jackpot.WebSocketClient;
import com.fasterxml.jackson.core.type.TypeReference;

import com.selvetia.totogaming.model.websocket.data.TreeReferences;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Profit;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.StakeProfit;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.msgpack.core.annotations.Nullable;

public final class StakeProfitUpdater {

    /**
     * Two worker threads run factor updates. groupAndApplyFactors is synchronized, so only one
     * grouping pass runs at a time while other submissions wait.
     */
    private final static Executor updateExecutor = Executors.newFixedThreadPool(2);
    /**
     * Written by the socket listener through postValue. getMutableStakeProfit hands the same
     * instance, untyped, to package code.
     */
    private final static MutableLiveData<StakeProfit> profitLiveData = new MutableLiveData<>();

    static MutableLiveData getMutableStakeProfit() {
        return profitLiveData;
    }

    public static LiveData<StakeProfit> getStakeProfit() {
        return profitLiveData;
    }

    /**
     * The six handlers differ only in level and in the remove flag they pass to the shared update
     * methods.
     */
    private static void onSportProfitsAdded(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
        updateSportProfits(response, false);
    }

    private static void onTournamentProfitsAdded(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
        updateTournamentProfits(response, false);
    }

    private static void onMatchProfitsAdded(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
        updateMatchProfits(response, false);
    }

    private static void onSportProfitsRemoved(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
        updateSportProfits(response, true);
    }

    private static void onTournamentProfitsRemoved(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
        updateTournamentProfits(response, true);
    }

    private static void onMatchProfitsRemoved(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
        updateMatchProfits(response, true);
    }

    private static void applyStakeUpdates(List stakes) {
        groupAndApplyFactors(stakes);
    }

    /**
     * Runs once per stake-type group. The whole group goes to calculateFactor because the sum of
     * its inverse factors shapes the result. A stake with no margin found is not updated and keeps
     * its previous factor update. A real margin of exactly -1 is skipped the same way, since -1 is
     * the not-found value.
     */
    private static void applyFactorUpdates(List<Stake> stakes) {
        if (stakes == null || stakes.isEmpty()) {
            return;
        }

        double factorUpdate;
        double profit;

        for (Stake stake : stakes) {
            profit = resolveFactor(stake);

            if (profit == -1) {
                continue;
            }

            factorUpdate = calculateFactor(stakes, stake, profit);
            stake.setFactorUpdate(factorUpdate);
        }
    }

    /**
     * Picks the margin by mainType, always matching the stake's live flag. A stake that is neither
     * main nor super main uses type 0, a super-main-only stake uses 2, and a main-only stake uses
     * 1. A stake that is both tries 2, then 1, then 0. For example, a live main-only stake takes
     * the first live type-1 profit, or null if there is none.
     */
    @Nullable
    private static Profit selectProfit(Stake stake, List<Profit> profits) {
        if (profits == null || profits.isEmpty()) {
            return null;
        }

        Profit profit;
        boolean nonSuperMain = !stake.isMain() && !stake.isSuperMain();
        if (nonSuperMain) {
            return findProfitByType(0, stake.isLive(), profits);
        }

        boolean onlyMain = !stake.isMain();
        if (onlyMain) {
            return findProfitByType(2, stake.isLive(), profits);
        }

        boolean onlySuperMain = !stake.isSuperMain();
        if (onlySuperMain) {
            return findProfitByType(1, stake.isLive(), profits);
        } else {
            profit = findProfitByType(2, stake.isLive(), profits);
            if (profit != null) {
                return profit;
            }
            profit = findProfitByType(1, stake.isLive(), profits);
            if (profit != null) {
                return profit;
            }
            return findProfitByType(0, stake.isLive(), profits);
        }
    }

    private static double resolveFactor(Stake stake) {
        // A precomputed factor replaces the repository lookup and is passed on as the margin
        // value.
        if (stake.getCalculatedFactor() != null) {
            return stake.getCalculatedFactor();
        } else {
            return findProfitValue(stake);
        }
    }

    /**
     * Buckets stakes by stake type id, keeping input order, then updates each bucket on its own.
     * For example, types 1, 1, 7 give a two-stake group and a one-stake group; the latter's sum is
     * just 1/factor, such as 0.5 for factor 2.0, which then falls to the clamp.
     */
    public static synchronized void groupAndApplyFactors(List<Stake> stakes) {
        IntResourceMap<List<Stake>> stakeMap = new IntResourceMap<>();
        List<Stake> typedStakes;
        for (Stake stake : stakes) {
            typedStakes = stakeMap.get(stake.getStakeTypeId());
            if (typedStakes == null) {
                typedStakes = new ArrayList<>();
                stakeMap.put(stake.getStakeTypeId(), typedStakes);
            }
            typedStakes.add(stake);
        }

        for (int i = 0; i < stakeMap.size(); i++) {
            applyFactorUpdates(stakeMap.valueAt(i));
        }
    }

    /**
     * The match's own stakes and each period's stakes are handled apart, so periods are handled
     * even when the match itself has no original stakes. Each list is copied before it is handed
     * to the executor.
     */
    public static void applyMatchFactors(Match match) {
        if (match.getOriginalStakes() != null && !match.getOriginalStakes().isEmpty()) {
            submitFactorUpdate(new ArrayList<>(match.getOriginalStakes()));
        }

        if (match.getPeriods() == null || match.getPeriods().isEmpty()) {
            return;
        }

        for (Match period : match.getPeriods()) {
            if (period.getOriginalStakes() == null || period.getOriginalStakes().isEmpty()) {
                continue;
            }

            submitFactorUpdate(new ArrayList<>(period.getOriginalStakes()));
        }
    }

    public static void submitFactorUpdate(List<Stake> stakes) {
        // Returns at once, and the list is read later on a pool thread after the caller has moved
        // on; applyMatchFactors passes copies.
        updateExecutor.execute(() -> applyStakeUpdates(stakes));
    }

    private static double calculateFactor(List<Stake> stakes, Stake stake, double profit) {
        int newFactor;
        // For a positive margin, fv is the sum of 1/factor over the group. The listed stake types
        // halve it. Any fv at or below 1.005 or above 1.1236 becomes 1.1236. The factor is then
        // scaled by fv times (100 - profit)/100. Example: group 2.0 and 1.7 with profit 10 gives
        // fv = 0.5 + 0.588 = 1.088, so 2.0 becomes 2.0 × 1.088 × 0.9 = 1.958, truncated to 1.95.
        if (profit > 0) {
            if (stakes == null) {
                return stake.getFactor();
            }
            double fv = 0;
            for (Stake s : stakes) {
                fv += 1 / s.getFactor();
            }
            int type = stake.getStakeTypeId();
            if (type == 37 || type == 687 || type == 699 || type == 459 || type == 600 || type == 601 || type == 602) {
                fv = fv / 2;
            }
            if (fv <= 1.005 || fv > 1.1236) {
                fv = 1.1236;
            }
            double result = stake.getFactor() * fv / (100 / (100 - profit)) * 100;
            newFactor = (int) result;
        } else {
            double profitPercent = profit / 100;
            double result = (stake.getFactor() + (stake.getFactor() - 1)) * profitPercent * 100;
            newFactor = (int) result;
        }

        // newFactor counts hundredths, so the int cast in both branches drops anything beyond two
        // decimals.
        double newValue = newFactor / 100D;

        // Any value at or below 1 is lifted to 1.01, so every returned factor is above 1.
        if (newValue <= 1D) {
            newValue = 1.01;
        }

        return newValue;
    }

    /**
     * Tries margins level by level: the match, then the tournament, then its championship, then
     * the sport. Each level is looked up from the stake's real match id and filtered to the
     * stake's type through selectProfit. The first level that yields a profit wins, and -1 means
     * none did.
     */
    private static double findProfitValue(Stake stake) {
        SportsRepository sportsRepository = SportsRepository.getInstance();
        Map<Integer, List<Profit>> profits = sportsRepository.getMatchProfits(stake.getRealMatchId());
        Profit profit = null;
        if (profits != null && !profits.isEmpty()) {
            profit = selectProfit(stake, profits.get(stake.getStakeTypeId()));
        }

        if (profit != null) {
            return profit.getProfit();
        }

        Tournament tournament = sportsRepository.getTournamentById(stake.getRealMatchId());
        if (tournament != null) {
            profits = sportsRepository.getTournamentProfits(tournament.getId());
        }

        if (profits != null && !profits.isEmpty()) {
            profit = selectProfit(stake, profits.get(stake.getStakeTypeId()));
        }

        if (profit != null) {
            return profit.getProfit();
        }

        if (tournament != null) {
            profits = sportsRepository.getChampionshipProfits(tournament.getChampionshipIId());
        }

        if (profits != null && !profits.isEmpty()) {
            profit = selectProfit(stake, profits.get(stake.getStakeTypeId()));
        }

        if (profit != null) {
            return profit.getProfit();
        }

        BaseData baseData = sportsRepository.getSportByMatchId(stake.getRealMatchId());
        if (baseData != null) {
            profits = sportsRepository.getSportProfits(baseData.getId());
        }

        if (profits != null && !profits.isEmpty()) {
            profit = selectProfit(stake, profits.get(stake.getStakeTypeId()));
        }

        if (profit != null) {
            return profit.getProfit();
        }

        return -1;
    }

    /**
     * Finds the first {@link Profit} entry in the list that matches the specified
     * {@code mainType} and {@code isLive} status.
     *
     * <p>This method iterates through the provided {@code profits} list and returns
     * the first entry whose {@code mainType} equals the given {@code mainType} and
     * whose live status equals the given {@code isLive} flag. If no such entry is
     * found, {@code null} is returned.</p>
     *
     * @param mainType The main type to match when searching profit entries.
     * @param isLive   Whether the profit belongs to a live event.
     * @param profits  The list of profit objects to search within.
     * @return The first matching {@link Profit} object, or {@code null} if none match.
     */
    @Nullable
    private static Profit findProfitByType(int mainType, boolean isLive, List<Profit> profits) {
        for (Profit profit : profits) {
            if (profit.getMainType() == mainType && isLive == profit.isForLive()) {
                return profit;
            }
        }
        return null;
    }

    /**
     * Stream ids 1015 to 1017 add and 1019 to 1021 remove margins for sport, tournament and match;
     * 1018 delivers StakeProfit. Each listener is keyed by the client's hash code.
     */
    public static void subscribeAll() {
        WebSocketClient client = WebSocketClient.getInstance();

        subscribeProfitStream(1015, StakeProfitUpdater::onSportProfitsAdded);
        subscribeProfitStream(1016, StakeProfitUpdater::onTournamentProfitsAdded);
        subscribeProfitStream(1017, StakeProfitUpdater::onMatchProfitsAdded);

        subscribeProfitStream(1019, StakeProfitUpdater::onSportProfitsRemoved);
        subscribeProfitStream(1020, StakeProfitUpdater::onTournamentProfitsRemoved);
        subscribeProfitStream(1021, StakeProfitUpdater::onMatchProfitsRemoved);

        client.registerListener(1018, client.hashCode(),
                new TypeReference<ResponseModel<StakeProfit>>() { },
                new ResponseCallback<ResponseModel<StakeProfit>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<StakeProfit>> response) {
                        // A push without a body or data leaves the LiveData unchanged.
                        if (response.hasBody() && response.getBody() != null &&
                                response.getBody().getData() != null) {
                            // Pushes arrive on the socket's worker threads, so the value is posted.
                            getMutableStakeProfit().postValue(response.getBody().getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Each map key is a stake type id, and the first entry of its list names the match, so the
     * whole list is taken as belonging to that match. Removal deletes the key from the match's own
     * map, while additions go through the repository. Either way the match is recomputed once per
     * key, so a push with several types recomputes the same match several times. Empty lists and
     * unknown matches are skipped.
     */
    private static void updateMatchProfits(Response<ResponseModel<Map<Integer, List<Profit>>>> response, boolean remove) {
        if (response.hasBody() && response.getBody().getData() != null) {
            Map<Integer, List<Profit>> data = response.getBody().getData();

            SportsRepository sportsRepository = SportsRepository.getInstance();
            for (Map.Entry<Integer, List<Profit>> entry : data.entrySet()) {
                Integer stakeTypeId = entry.getKey();
                List<Profit> profits = entry.getValue();
                if (profits.isEmpty()) {
                    continue;
                }

                Match match = sportsRepository.getMatchById(profits.get(0).getObjectId());
                if (match == null) {
                    continue;
                }

                Map<Integer, List<Profit>> currentProfits = match.getProfits();

                if (remove) {
                    if (currentProfits == null || currentProfits.isEmpty()) {
                        continue;
                    }
                    currentProfits.remove(stakeTypeId);
                } else {
                    sportsRepository.setMatchProfits(stakeTypeId, profits, match);
                }

                applyMatchFactors(match);
            }
        }
    }

    /**
     * The sport is found from the first entry's object group id and live flag. After its margins
     * change, every match under every championship and tournament of that sport is resubmitted,
     * since the sport margin is the last fallback in findProfitValue for all of them.
     */
    private static void updateSportProfits(Response<ResponseModel<Map<Integer, List<Profit>>>> response, boolean remove) {
        if (response.hasBody() && response.getBody().getData() != null) {
            Map<Integer, List<Profit>> data = response.getBody().getData();

            SportsRepository sportsRepository = SportsRepository.getInstance();
            for (Map.Entry<Integer, List<Profit>> entry : data.entrySet()) {
                Integer stakeTypeId = entry.getKey();
                List<Profit> profits = entry.getValue();
                if (profits.isEmpty()) {
                    continue;
                }

                Sport sport = sportsRepository.getSport(profits.get(0).getObjectGId(), profits.get(0).isForLive());
                if (sport == null) {
                    continue;
                }

                Map<Integer, List<Profit>> currentProfits = sport.getProfits();

                if (remove) {
                    if (currentProfits == null || currentProfits.isEmpty()) {
                        continue;
                    }
                    currentProfits.remove(stakeTypeId);
                } else {
                    sportsRepository.setSportProfits(stakeTypeId, profits, sport);
                }

                List<Championship> championships = sport.getChampionships();
                if (championships == null || championships.isEmpty()) {
                    continue;
                }

                List<Tournament> tournaments;
                List<Match> matches;
                for (Championship championship : championships) {
                    tournaments = championship.getTournaments();
                    if (tournaments == null || tournaments.isEmpty()) {
                        continue;
                    }

                    for (Tournament tournament : tournaments) {
                        matches = tournament.getMatches();
                        if (matches == null || matches.isEmpty()) {
                            continue;
                        }

                        for (Match match : matches) {
                            applyMatchFactors(match);
                        }
                    }
                }
            }
        }
    }

    /**
     * Adapts a Consumer to the socket callback type, so the six margin streams share one
     * registration.
     */
    private static void subscribeProfitStream(int streamId, Consumer<Response<ResponseModel<Map<Integer, List<Profit>>>>> callback) {
        WebSocketClient client = WebSocketClient.getInstance();

        client.registerListener(streamId, client.hashCode(),
                new TypeReference<ResponseModel<Map<Integer, List<Profit>>>>() {},
                new ResponseCallback<ResponseModel<Map<Integer, List<Profit>>>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<Map<Integer, List<Profit>>>> response) {
                        callback.accept(response);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * The tournament comes from the repository's tree references for the first entry's object
     * group id. After the add or remove, only that tournament's matches are resubmitted, whereas
     * the sport handler reaches every match of the sport.
     */
    private static void updateTournamentProfits(Response<ResponseModel<Map<Integer, List<Profit>>>> response, boolean remove) {
        if (response.hasBody() && response.getBody().getData() != null) {
            Map<Integer, List<Profit>> data = response.getBody().getData();

            SportsRepository sportsRepository = SportsRepository.getInstance();
            for (Map.Entry<Integer, List<Profit>> entry : data.entrySet()) {
                Integer stakeTypeId = entry.getKey();
                List<Profit> profits = entry.getValue();
                if (profits.isEmpty()) {
                    continue;
                }

                TreeReferences references = sportsRepository.getTournamentReference(profits.get(0).getObjectGId());
                if (references == null) {
                    continue;
                }

                Tournament tournament = references.getTournament();
                Map<Integer, List<Profit>> currentProfits = tournament.getProfits();

                if (remove) {
                    if (currentProfits == null || currentProfits.isEmpty()) {
                        continue;
                    }
                    currentProfits.remove(stakeTypeId);
                } else {
                    sportsRepository.setTournamentProfits(stakeTypeId, profits, tournament);
                }

                List<Match> matches = tournament.getMatches();
                if (matches == null || matches.isEmpty()) {
                    continue;
                }

                for (Match match : matches) {
                    StakeProfitUpdater.applyMatchFactors(match);
                }
            }
        }
    }
}
