/*
 * Holds a chosen Outcome together with a label. The game is assigned only through setGame, so both
 * constructors leave it null until that call.
 */
package app.data;

public final class BetSelection {

    private Outcome outcome;
    private String label;
    private RandomPick game;

    public BetSelection() {
    }

    public RandomPick getGame() {
        return game;
    }

    public Outcome getOutcome() {
        return outcome;
    }

    public void setGame(RandomPick game) {
        this.game = game;
    }

    public BetSelection(Outcome outcome, String label) {
        this.outcome = outcome;
        this.label = label;
    }

}
