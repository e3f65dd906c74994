/*
 * Holds a bet waiting to be placed: a code string, a melveDor flag, and the chosen stake's factor,
 * stake id, match id, live flag and a category id, filled in through setters after construction.
 * toBet copies part of it into a new Bet.
 */
package app.bet;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.bet.Bet;

import app.util.SportsSorter;

public final class PendingBet {
    private String code;
    private double factor;
    private long stakeId;
    private int matchId;
    private boolean melveDor;
    private boolean live;
    private int categoryId;

    public PendingBet() {
    }

    /**
     * Only code and melveDor are set here; factor, the ids and live stay at 0 or false until their
     * setters run.
     */
    public PendingBet(@NonNull String code,
                      boolean melveDor) {
        this.code = code;
        this.melveDor = melveDor;
    }

    /**
     * Copies only factor, match, stake id and live flag; code, melveDor and categoryId do not
     * reach the Bet.
     */
    public Bet toBet() {
        Bet bet = new Bet();
        bet.setFactor(factor);
        bet.setMatchId(matchId);
        bet.setStakeId(stakeId);
        // Bet takes the live flag as an int, so the boolean goes through SportsSorter.toInt.
        bet.setLive(SportsSorter.toInt(live));
        return bet;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public boolean isMelveDor() {
        return melveDor;
    }

    public void setFactor(double factor) {
        this.factor = factor;
    }

    public void setCode(@NonNull String code) {
        this.code = code;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public void setStakeId(long stakeId) {
        this.stakeId = stakeId;
    }

    public void setMelveDor(boolean melveDor) {
        this.melveDor = melveDor;
    }
}
