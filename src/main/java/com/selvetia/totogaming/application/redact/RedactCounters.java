/*
 * Holds the counts that drive a bindable selection range: how many are selected, the allowed
 * minimum and maximum, and two limits. Setters for the selected, minimum and maximum counts raise
 * data-binding change events, while the two limit setters do not.
 */
package com.selvetia.totogaming.application.redact;

public final class RedactCounters extends androidx.databinding.BaseObservable {

    private int selectedCount;
    private int maxCount;
    private int minCount;
    private int limitMin;
    private int limitMax;

    /**
     * True only when the maximum is strictly greater than the minimum; equal values give false.
     */
    boolean isMaxAboveMin() {
        return maxCount > minCount;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public boolean isOutOfRange() {
        return selectedCount> limitMin || minCount > limitMax;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
        // Id 132 is notified by all three notifying setters, so anything bound to it refreshes
        // when the selected, minimum or maximum count changes.
        notifyPropertyChanged(5);
        notifyPropertyChanged(132);
    }

    void setLimitMin(int limitMin) {
        // No change event is raised, so bound views update only when one of the notifying setters
        // runs.
        this.limitMin = limitMin;
    }

    void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        notifyPropertyChanged(267);
        notifyPropertyChanged(132);
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
        notifyPropertyChanged(269);
        notifyPropertyChanged(132);
    }

    void setLimitMax(int limitMax) {
        this.limitMax = limitMax;
    }
}
