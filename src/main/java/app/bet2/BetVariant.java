package app.bet2;

/**
 * Holds the values of the three bet variants.
 */
public final class BetVariant {
    /**
     * type of bet
     */
    private final int betType;
    /**
     * groups number of the bet
     */
    private int groupsNumber;
    /**
     * total number of the bet
     */
    private int totalNumber;
    /**
     * selected bonus value of the bet
     */
    private float selectedBonusValue = 0.0F;

    /**
     * Constructor for the default bet
     */
    public BetVariant() {
        // Type 0 carries no values. Groups, total and bonus keep their zero defaults.
        betType = 0;
    }

    /**
     * Constructor for a bet with groups and total numbers
     */
    public BetVariant(int groupsNumber, int totalNumber) {
        // Type 2 carries the groups and total numbers. The bonus value stays 0.
        betType = 2;
        this.groupsNumber = groupsNumber;
        this.totalNumber = totalNumber;
    }

    /**
     * Constructor for a bet with a selected bonus value
     */
    public BetVariant(float selectedBonusValue) {
        // Type 1 carries only the bonus value. Groups and total stay 0.
        betType = 1;
        this.selectedBonusValue = selectedBonusValue;
    }

    /**
     * Get method for the bet type
     */
    public int getBetType() {
        return betType;
    }

    /**
     * Get method for the groups number
     */
    public int getGroupsNumber() {
        return groupsNumber;
    }

    /**
     * Get method for the selected bonus value
     */
    public float getSelectedBonusValue() {
        return selectedBonusValue;
    }

    /**
     * Get method for the total number
     */
    public int getTotalNumber() {
        return totalNumber;
    }

    @Override
    public String toString() {
        return "BetConfig{" +
                "mBetType=" + betType +
                ", mGroupsNumber=" + groupsNumber +
                ", mTotalNumber=" + totalNumber +
                ", mSelectedBonusValue=" + selectedBonusValue +
                '}';
    }
}
