/*
 * Holds the form state of the bet slip: per-bet-type amounts and typed input, odds-change
 * acceptance flags, the chosen bet type, bonus and system, and a stakes list. It is a data-binding
 * observable shared as one static instance, and Jackson maps it to and from JSON through the
 * annotated names. Setters that views bind to call notifyPropertyChanged or notifyChange. The
 * amount setters also push the amount into JalveDorManager's totalAmount. copyFrom and reset
 * replace most fields in one call.
 */
package app.alleto;

import android.util.SparseArray;

import com.selvetia.totogaming.model.rest.data.response.bet.UpdatedStake;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.util.NumberFormatter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JalveDorState extends androidx.databinding.BaseObservable {

    /**
     * One shared instance; Jackson can still build further instances, and copyFrom moves their
     * values across.
     */
    private static final JalveDorState instance = new JalveDorState();
    private boolean processing;
    private boolean submitted;
    private String orderNumber;
    @JsonProperty("possibleWining")
    private String possibleWinning;
    @JsonProperty("FactorChangesHigher")
    private boolean FactorChangesHigher;

    @JsonProperty("acceptHigherOddsChanges")
    private boolean acceptHigherOddsChanges = false;

    @JsonProperty("acceptOddChanges")
    private boolean acceptOddChanges = true;

    /**
     * One slot per bet type 0 to 3, read and written through currentBetType, so switching type
     * shows that type's own amount.
     */
    private SparseArray<Double> amounts = createAmounts();

    /**
     * Parallel to amounts: the text typed for each bet type, or null when nothing should be shown.
     */
    @JsonProperty("inputStake")
    private SparseArray<String> inputStakes = createInputs();
    @JsonProperty("prineVexNumbers")
    private List<Integer> prineVexNumbers;
    @JsonProperty("languageID")
    private int languageId;
    @JsonProperty("currentBetType")
    private int currentBetType;
    @JsonProperty("selectedBonusType")
    private int selectedBonusType;
    @JsonProperty("totalOdds")
    private double totalOdds;
    @JsonProperty("selectedSystemIndex")
    private int selectedSystemIndex;
    @JsonProperty("stakesList")
    private List<Stake> stakes;

    /**
     * Returns a new map on each call, so reset never shares slots with an earlier state. The
     * double braces create an anonymous subclass that fills the four slots.
     */
    private static SparseArray<String> createInputs() {
        return new SparseArray<String>() {{
            put(1, null);
            put(3, null);
            put(2, null);
            put(0, null);
        }};
    }

    private static SparseArray<Double> createAmounts() {
        return new SparseArray<Double>() {{
            put(1, 0.0);
            put(3, 0.0);
            put(2, 0.0);
            put(0, 0.0);
        }};
    }

    public static JalveDorState getInstance() {
        return instance;
    }


    public boolean isFactorChangesHigher() {
        return FactorChangesHigher;
    }

    public boolean isProcessing() {
        return processing;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    /**
     * amounts and inputStakes are assigned by reference, so after this both objects hold the same
     * SparseArray instances and later puts through either one show in both.
     */
    public void copyFrom(JalveDorState other) {
        if (other != null) {
            this.languageId = other.getLanguageId();
            this.currentBetType = other.getCurrentBetType();
            this.selectedBonusType = other.getSelectedBonusType();
            this.selectedSystemIndex = other.getSelectedSystemIndex();
            this.processing = other.isProcessing();
            this.acceptOddChanges = other.isAcceptOddChanges();
            this.acceptHigherOddsChanges = other.isAcceptHigherOddsChanges();
            this.stakes = other.getStakes();
            this.submitted = other.isSubmitted();
            this.prineVexNumbers = other.getPrineVexNumbers();
            this.orderNumber = other.getOrderNumber();
            this.totalOdds = other.getTotalOdds();
            this.possibleWinning = other.getPossibleWinning();
            this.inputStakes = other.inputStakes;


            this.amounts = other.amounts;


        }
    }

    /**
     * Posts one notifyChange after every field is cleared, and gives fresh amount and input maps.
     */
    public void reset() {
        inputStakes = createInputs();
        amounts = createAmounts();
        languageId = 0;
        currentBetType = 0;
        selectedBonusType = 0;
        selectedSystemIndex = 0;
        totalOdds = 0;
        processing = false;
        acceptOddChanges = false;
        acceptHigherOddsChanges = false;
        stakes = null;
        submitted = false;
        prineVexNumbers = null;
        orderNumber = null;
        possibleWinning = null;
        notifyChange();
    }

    /**
     * Keeps FactorChangesHigher equal to this flag.
     */
    public void setAcceptHigherOddsChanges(boolean acceptHigherOddsChanges) {
        this.acceptHigherOddsChanges = acceptHigherOddsChanges;
        this.setFactorChangesHigher(acceptHigherOddsChanges);
        notifyPropertyChanged(1);
    }

    public void setAcceptOddChanges(boolean acceptOddChanges) {
        this.acceptOddChanges = acceptOddChanges;
        notifyPropertyChanged(2);
    }

    /**
     * Changing the type switches the slots that getAmount and getInput read, so both notified
     * properties must refresh.
     */
    public void setCurrentBetType(int currentBetType) {
        this.currentBetType = currentBetType;
        notifyPropertyChanged(154);
        notifyPropertyChanged(153);
    }

    public JalveDorState setFactorChangesHigher(boolean factorChangesHigher) {
        this.FactorChangesHigher = factorChangesHigher;
        return this;
    }

    /**
     * A non-positive amount stores null input, so the field shows empty. For example, 0 gives
     * null, while 12.5 stores the text from NumberFormatter.formatAmount.
     */
    public void setAmount(double amount) {
        amounts.put(currentBetType, amount);
        JalveDorManager.getInstance().setTotalAmount(amount);
        String input = null;
        if (this.getAmount() > 0) {
            input = NumberFormatter.formatAmount(amount);
        }
        putInput(input);
        notifyChange();
    }


    /**
     * Keeps the typed text "0." even while the amount is 0, so a decimal still being entered is
     * not wiped. Any other text with a non-positive amount becomes null. inputStake must be
     * non-null whenever the amount is not above zero, since equals is then called on it.
     */
    public void setAmountAndInput(double amount, String inputStake) {
        amounts.put(currentBetType, amount);
        JalveDorManager.getInstance().setTotalAmount(amount);
        if (!(this.getAmount() > 0) && !inputStake.equals("0.")) {
            inputStake = null;
        }
        putInput(inputStake);
        notifyChange();
    }


    /**
     * Writes to the current bet type's slot only.
     */
    private void putInput(String inputStake) {
        inputStakes.put(currentBetType, inputStake);
        notifyPropertyChanged(154);
    }

    public void setLanguageId(int languageID) {
        this.languageId = languageID;
    }

    public void setPossibleWinning(String possibleWinning) {
        this.possibleWinning = possibleWinning;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public void setSelectedBonusType(int selectedBonusType) {
        this.selectedBonusType = selectedBonusType;
        notifyPropertyChanged(282);
    }

    public void setSelectedSystemIndex(int selectedSystemIndex) {
        this.selectedSystemIndex = selectedSystemIndex;
        notifyPropertyChanged(285);
    }

    public void setStakes(List<Stake> stakes) {
        this.stakes = stakes;
    }

    public void setPrineVexNumbers(List<Integer> prineVexNumbers) {
        this.prineVexNumbers = prineVexNumbers;
    }

    public void setTotalOdds(double totalOdds) {
        this.totalOdds = totalOdds;
    }

    /**
     * Linear search that returns the first stake with this id, or null for a null or empty list.
     */
    private Stake getStakeById(long stakeId) {
        if (stakes == null || stakes.isEmpty()) {
            return null;
        }
        for (Stake stake : stakes) {
            if (stake.getId() == stakeId) {
                return stake;
            }
        }
        return null;
    }

    /**
     * Maps bet type 0 to 1, 1 to 3, 2 to 2 and anything else to 0.
     */
    public int getBetTypeCode() {
        switch (currentBetType) {
            case 0 -> {
                return 1;
            }
            case 1 -> {
                return 3;
            }
            case 2 -> {
                return 2;
            }
            default -> {
                return 0;
            }
        }
    }

    /**
     * Maps code 1 to 0, 2 to 2 and everything else to 1. For example, getBetTypeCode gives 3 for
     * type 1, and toBetType(3) falls to the default and gives 1 back.
     */
    public int toBetType(int betType) {
        switch (betType) {
            case 1 -> {
                return 0;
            }

            case 2 -> {
                return 2;
            }
            default -> {
                return 1;
            }
        }
    }

    /**
     * The list is replaced by only the stakes that received an update. For example, stakes with
     * ids 5 and 7 and updates for 7 and 9 leave a list holding just stake 7.
     */
    public void updateStakes(ArrayList<UpdatedStake> updatedStakes) {
        List<Stake> updated = new ArrayList<>(updatedStakes.size());
        for (UpdatedStake updatedStake : updatedStakes) {
            Stake stake = getStakeById(updatedStake.getStakeID());
            if (stake != null) {
                stake.setFactorUpdate(updatedStake.getFactor());
                stake.setArgument(updatedStake.getArgument());
                updated.add(stake);
            }
        }
        this.stakes = new ArrayList<>(updated);
    }



    public String getOrderNumber() {
        return this.orderNumber;
    }

    public int getCurrentBetType() {
        return currentBetType;
    }

    /**
     * Reads the mode held by JalveDorManager and keeps no flag of its own.
     */
    public boolean isTournament() {
        return JalveDorManager.isTournamentMode();
    }

    /**
     * A missing amounts map, an empty map or an empty slot for the current bet type all give 0.0.
     */
    public double getAmount() {
        if (this.amounts != null && this.amounts.size() > 0 && this.amounts.get(this.currentBetType) != null) {
            return amounts.get(currentBetType);
        }
        return 0.0;
    }

    /**
     * Returns null when the current bet type has no slot or the slot holds null.
     */
    public String getInput() {
        return this.inputStakes.get(currentBetType);
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getPossibleWinning() {
        return possibleWinning;
    }

    public int getSelectedBonusType() {
        return selectedBonusType;
    }

    public int getSelectedSystemIndex() {
        return selectedSystemIndex;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public List<Stake> getStakes() {
        return stakes;
    }

    public List<Integer> getPrineVexNumbers() {
        return prineVexNumbers;
    }

    public double getTotalOdds() {
        return totalOdds;
    }

    public boolean isAcceptHigherOddsChanges() {
        return acceptHigherOddsChanges;
    }

    public boolean isAcceptOddChanges() {
        return acceptOddChanges;
    }
}
