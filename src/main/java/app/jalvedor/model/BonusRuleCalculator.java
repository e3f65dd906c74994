/*
 * Collects bonus rules converted from BonusRule responses and works out which of them apply to a
 * bet slip. calculateBonuses returns null when there are no rules or no rule's minimum bet sum is
 * reached. If an id 6 entry exists, it returns that entry alone. Otherwise each rule whose count
 * and sum thresholds are met gets a factor from its odds table. The id 1 and id 2 results can then
 * be folded into an id 7 entry before sorting. The stored entries themselves are returned and
 * their factors overwritten, so callers share state with this object.
 */
package app.jalvedor.model;

import app.core.SportsRepository;

import com.selvetia.totogaming.model.rest.data.response.bet.Bet;
import com.selvetia.totogaming.model.rest.data.response.bet.bonus.BonusRule;
import com.selvetia.totogaming.model.rest.data.response.bet.bonus.Rule;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;

import app.util.CollectionUtils;
import app.util.StakeGroupUtils;

import java.util.ArrayList;
import java.util.List;

import app.alleto.JalveDorManager;

import androidx.collection.SparseArrayCompat;

public final class BonusRuleCalculator {

    /**
     * Kept in insertion order; updateDefaultRule appends the id 6 entry at the end.
     */
    private final List<BonusEntry> rules = new ArrayList<>();

    // Looks up the factor of the odds tier reached by the given count.
    private static float interpolateFactor(SparseArrayCompat<Float> table, int count) {
        // A zero count, a null table or an empty table all give a factor of 0.
        if (count == 0 || table == null || table.isEmpty()) {
            return 0.0F;
        }
        int size = table.size();
        int last = size - 1;
        int key = table.keyAt(last);
        // Counts at or above the highest key get the top tier.
        if (count >= key) {
            return table.valueAt(last);
        }
        // SparseArrayCompat keeps keys ascending, so the first key above the count marks the tier
        // just past it. For example, with table {3:1.05, 5:1.1, 8:1.2} and count 6, key 8 is found
        // at i=2 and the value 1.1 is returned.
        for (int i = 0; i < size; i++) {
            key = table.keyAt(i);
            if (key > count && i > 0) {
                return table.valueAt(i - 1);
            }
        }
        return 0.0F;
    }

    /**
     * Folds id 1 and id 2 entries into the first id 7 entry. The id 2 factor becomes its right
     * factor and its own factor is reset to 1, while the id 1 factor becomes its left factor. Both
     * source entries are then removed from the list.
     */
    private void mergeFactors(List<BonusEntry> appliedRules) {
        BonusEntry sportSameGroup = null;

        for (int i = 0; i < appliedRules.size(); i++) {
            if (appliedRules.get(i).getId() == 7) {
                sportSameGroup = appliedRules.get(i);
                break;
            }
        }

        if (sportSameGroup == null) return;

        // Walks backwards so that removing an element does not shift entries that have not been
        // visited yet.
        for (int i = appliedRules.size() - 1; i >= 0; i--) {
            BonusEntry entry = appliedRules.get(i);

            if (entry.getId() == 2) {
                sportSameGroup.setFactor(1);
                sportSameGroup.setRightFactor(entry.getFactor());
                appliedRules.remove(entry);
            }

            if (entry.getId() == 1) {
                sportSameGroup.setLeftFactor(entry.getFactor());
                appliedRules.remove(entry);
            }
        }
    }

    /**
     * Resolves each bet's match id through SportsRepository.getTournamentById and requires the
     * result's id to be in the list. Bets that resolve to null are skipped, so an empty or fully
     * unresolved bet list passes.
     */
    private boolean allMatchesInTournaments(List<Integer> tournamentIds, List<Bet> bets) {
        for (Bet bet : bets) {
            BaseData match = SportsRepository.getInstance().getTournamentById(bet.getMatchId());
            if (match == null) continue;
            if (!(tournamentIds.contains(match.getId()))) return false;
        }
        return true;
    }

    private float computeFactor(BonusEntry bonusRule, int count) {
        if (count == 0 || bonusRule == null) return 0;
        SparseArrayCompat<Float> table = bonusRule.getOddsTable();
        return interpolateFactor(table, count);
    }

    /**
     * Builds a table mapping each rule's odds count to its factor. A null rule list gives an empty
     * table, which calculateBonuses reads as a requirement of 3 bets. A repeated odds count
     * replaces the earlier value.
     */
    private static SparseArrayCompat<Float> buildOddsTable(BonusRule bonusRule) {
        SparseArrayCompat<Float> table = new SparseArrayCompat<>();
        if (bonusRule.getRules() != null) {
            for (Rule r : bonusRule.getRules()) {
                table.append(r.getOddsCount(), (float) r.getOddFactor());
            }
        }
        return table;
    }

    private boolean containsType(int type, List<BonusEntry> appliedRules) {
        for (BonusEntry rule : appliedRules) {
            if (rule.getId() == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts the first stored id 6 entry into the list and reports whether one was found.
     */
    private boolean addTypeSixRule(List<BonusEntry> appliedRules) {
        for (BonusEntry rule : rules) {
            if (rule.getId() == 6) {
                appliedRules.add(rule);
                return true;
            }
        }
        return false;
    }

    /**
     * True as soon as any rule's minimum bet sum is at or below the slip total.
     */
    private boolean hasRuleBelowMinBet(double totalBet) {
        for (BonusEntry rule : rules) {
            if (rule.getMinBetSum() <= totalBet) {
                return true;
            }
        }
        return false;
    }

    /**
     * Factor, left factor and right factor stay 0 until calculateBonuses or mergeFactors sets
     * them.
     */
    public void addRule(BonusRule bonusRule) {
        BonusEntry result = new BonusEntry();
        result.setMinFactor(bonusRule.getMinFactor());
        result.setMaxFactor(bonusRule.getMaxFactor());
        result.setId(bonusRule.getId());
        result.setDefault(bonusRule.isDefault());
        result.setMinBetSum(bonusRule.getMinBetSum());
        result.setMinBetStakeCount(bonusRule.getMinBetStakeCount());
        result.setOddsTable(buildOddsTable(bonusRule));
        result.setTournamentIds(bonusRule.getTournamentIds());
        rules.add(result);
    }

    /**
     * A multiplier above 1 adds an id 6 default rule; otherwise any id 6 rule is removed. Calling
     * it twice with a multiplier above 1 keeps a single id 6 rule.
     */
    public void updateDefaultRule() {
        double factorMultiplier = JalveDorManager.getInstance().getFactorMultiplier();
        // removeDefaultRule drops only one id 6 entry per call, so this loop clears all of them
        // first.
        while (containsType(6, rules)) {
            removeDefaultRule();
        }
        if (factorMultiplier > 1) {
            BonusEntry result = new BonusEntry();
            // For example, a multiplier of 1.15 produces an entry with factor 1.15f and an empty
            // odds table.
            result.setFactor((float) factorMultiplier);
            result.setId(6);
            result.setDefault(true);
            rules.add(result);
        } else {
            removeDefaultRule();
        }
    }

    public List<BonusEntry> getRules() {
        return rules;
    }

    public List<BonusEntry> calculateBonuses(List<Bet> bets, double totalBet) {
        if (rules.isEmpty()) return null;
        if (!hasRuleBelowMinBet(totalBet)) return null;
        List<BonusEntry> list = new ArrayList<>();
        // An id 6 entry overrides every other rule, and it is returned without sorting.
        if (addTypeSixRule(list)) return list;
        for (BonusEntry rule : rules) {
            double minBetStakesCount = rule.getMinBetStakeCount();
            SparseArrayCompat<Float> oddsTable = rule.getOddsTable();
            // The lowest odds count in the table is the number of qualifying bets required. For
            // example, with table {4:1.1, 6:1.2}, four bets must reach minBetStakeCount.
            int requiredCount = oddsTable.isEmpty() ? 3 : oddsTable.keyAt(0);
            if (bets.size() < requiredCount || !(rule.getMinBetSum() <= totalBet)) {
                continue;
            }
            int matchingCount = 0;
            for (Bet n : bets) {
                if (n.getFactor() >= minBetStakesCount) {
                    matchingCount++;
                    // From the required count onward, each further qualifying bet recomputes the
                    // shared entry's factor with the running count. With a requirement of 3 and 5
                    // qualifying bets, the factor ends at the count-5 tier.
                    if (matchingCount < requiredCount) {
                        continue;
                    }
                    if (!CollectionUtils.isNullOrEmptyList(rule.getTournamentIds())) {
                        if (allMatchesInTournaments(rule.getTournamentIds(), bets)) {
                            rule.setFactor(computeFactor(rule, matchingCount));
                            list.add(rule);
                        }
                    } else {
                        rule.setFactor(computeFactor(rule, matchingCount));
                        list.add(rule);
                    }
                }
            }
        }
        // Merging needs id 7 among the stored rules and both id 1 and id 2 among the results.
        if (containsType(7, rules) && containsType(2, list) && containsType(1, list)) {
            mergeFactors(list);
        }
        return StakeGroupUtils.sortBonuses(list);
    }

    /**
     * Removes only the first id 6 entry.
     */
    public void removeDefaultRule() {
        for (BonusEntry rule : rules) {
            if (rule.getId() == 6) {
                // The break right after remove keeps the for-each loop from touching the changed
                // list again, which would throw ConcurrentModificationException.
                rules.remove(rule);
                break;
            }
        }
    }
}
