/*
 * Mutable model of one bonus rule, filled through its setters by BonusRuleCalculator. It holds the
 * thresholds a bet slip must meet, an odds table that maps a count of qualifying bets to a factor,
 * and an optional tournament restriction. It also holds the computed factor, plus the left and
 * right factors that the calculator's merge step writes in. Equality covers only the thresholds,
 * the id and the factor.
 */
package app.jalvedor.model;

import java.util.List;

import androidx.collection.SparseArrayCompat;

public final class BonusEntry {

    /**
     * BonusRuleCalculator compares each bet's factor against this value, so it acts as the minimum
     * odds a bet needs in order to count.
     */
    private double minBetStakeCount;
    private double minBetSum;
    private double minFactor;
    private double maxFactor;
    private int id;
    /**
     * The factor applied to the bonus.
     */
    private float factor;
    /**
     * Set only when the calculator folds an id 2 entry into an id 7 entry; otherwise it stays 0.
     */
    private float rightFactor;
    /**
     * Set only when the calculator folds an id 1 entry into an id 7 entry; otherwise it stays 0.
     */
    private float leftFactor;
    /**
     * A null or empty list means the rule applies to bets from any tournament.
     */
    private List<Integer> tournamentIds;
    private boolean isDefault;

    /**
     * Starts as an empty table rather than null, so entries built without setOddsTable can still
     * be queried safely.
     */
    private SparseArrayCompat<Float> oddsTable = new SparseArrayCompat<>();

    public float getFactor() {
        return factor;
    }

    public float getRightFactor() {
        return rightFactor;
    }

    public float getLeftFactor() {
        return leftFactor;
    }

    public int getId() {
        return id;
    }

    public double getMinBetSum() {
        return minBetSum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || BonusEntry.class != o.getClass()) return false;

        BonusEntry that = (BonusEntry) o;

        // The left and right factors, tournament ids, default flag and odds table are left out.
        // Double.compare treats NaN as equal to NaN and treats 0.0 as different from -0.0.
        return Double.compare(that.minBetStakeCount, minBetStakeCount) == 0
                && Double.compare(that.minBetSum, minBetSum) == 0
                && Double.compare(that.minFactor, minFactor) == 0
                && Double.compare(that.maxFactor, maxFactor) == 0
                && id == that.id
                && Float.compare(that.factor, factor) == 0;
    }

    public double getMinBetStakeCount() {
        return minBetStakeCount;
    }

    /**
     * Returns the live table, so any change made through it alters this entry.
     */
    SparseArrayCompat<Float> getOddsTable() {
        return oddsTable;
    }

    public List<Integer> getTournamentIds() {
        return tournamentIds;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setFactor(float factor) {
        this.factor = factor;
    }

    public void setRightFactor(float rightFactor) {
        this.rightFactor = rightFactor;
    }

    public void setLeftFactor(float leftFactor) {
        this.leftFactor = leftFactor;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxFactor(double maxFactor) {
        this.maxFactor = maxFactor;
    }

    public void setMinFactor(double minFactor) {
        this.minFactor = minFactor;
    }

    public void setMinBetSum(double minBetSum) {
        this.minBetSum = minBetSum;
    }

    public void setMinBetStakeCount(double minBetStakeCount) {
        this.minBetStakeCount = minBetStakeCount;
    }

    public void setOddsTable(SparseArrayCompat<Float> oddsTable) {
        this.oddsTable = oddsTable;
    }

    public void setTournamentIds(List<Integer> tournamentIds) {
        this.tournamentIds = tournamentIds;
    }
}
