/*
 * An immutable value: all three fields are final, set once in the constructor and read back
 * through getters.
 */
package app.jackpot2;

/**
 * Jackpot status matched to its response: whether this user won, the level name and the amount
 * (multiplier).
 */
public final class JackpotInfo {

    private final boolean myWin;
    private final String name;
    /**
     * Stored as a double, so a multiplier such as 2.5 keeps its fraction.
     */
    private final double amount;

    public JackpotInfo(boolean myWin, String name, double amount) {
        this.myWin = myWin;
        this.name = name;
        this.amount = amount;
    }

    public boolean isMyWin() {
        return myWin;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }
}
