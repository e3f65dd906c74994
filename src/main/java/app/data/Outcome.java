/*
 * Immutable pair of a name and an integer amount. getFormattedAmount returns the int that
 * SportIconMapper.getWorldCupFlag gives for the amount, not the amount itself.
 */
package app.data;

import app.util.SportIconMapper;

public final class Outcome {

    private final String name;
    private final int amount;

    public Outcome(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }

    public int getFormattedAmount() {
        return SportIconMapper.getWorldCupFlag(amount);
    }

    public String getName() {
        return name;
    }
}
