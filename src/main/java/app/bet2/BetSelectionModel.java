package app.bet2;

import androidx.databinding.BaseObservable;

import app.util.NumberFormatter;

/**
 * Model for selecting spinner items
 */
public final class BetSelectionModel extends BaseObservable {
    /**
     * label of the item
     */
    private String label;
    /**
     * value of the item
     */
    private double value;

    /**
     * Constructor
     */
    public BetSelectionModel(double value) {
        // The label starts as the raw double text, so 5.0 gives "5.0". The formatted value is
        // computed separately on each call.
        this.label = String.valueOf(value);
        this.value = value;
    }

    /**
     * Get method for the formatted value
     */
    public String getFormattedValue() {
        return NumberFormatter.formatFloorDefault(value);
    }

    /**
     * Get method for the value
     */
    public double getValue() {
        return value;
    }

    /**
     * Get method for the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * Set method for the label
     */
    public void setLabel(String label) {
        this.label = label;
        // Only label changes notify binding observers. The value has no setter and stays as
        // constructed.
        notifyPropertyChanged(168);
    }
}
