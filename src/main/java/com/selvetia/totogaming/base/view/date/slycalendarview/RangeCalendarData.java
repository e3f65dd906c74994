package com.selvetia.totogaming.base.view.date.slycalendarview;

import java.util.Calendar;
import java.util.Date;

/**
 * Mutable settings for the range calendar. The dialog, the pager adapter and the month adapters
 * share one instance.
 */
class RangeCalendarData {
    // cached start date and the date bounds
    private Date startDate = null, maxSelectableDate, selectedStartDate = null, selectedEndDate = null;
    // range boundaries
    private int rangeStart = 0;
    /**
     * Range boundaries default to 0 until they are set.
     */
    private int rangeEnd = 0;
    // week day format
    private boolean mondayFirst = true;
    // cancelable flag
    private boolean cancelable = true;
    // selection constraints
    private Integer minMonth = null, maxMonth = null, minYear = null, textColor = null,
            selectedColor = null, selectedTextColor = null, disabledDays = null;

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    Integer getMinMonth() {
        return minMonth;
    }

    Integer getMaxMonth() {
        return maxMonth;
    }

    Integer getMinYear() {
        return minYear;
    }

    Date getMaxSelectableDate() {
        return maxSelectableDate;
    }

    Integer getSelectedColor() {
        return selectedColor;
    }

    Date getSelectedEndDate() {
        return selectedEndDate;
    }

    int getRangeStart() {
        return rangeStart;
    }

    int getRangeEnd() {
        return rangeEnd;
    }

    Date getSelectedStartDate() {
        return selectedStartDate;
    }

    Integer getSelectedTextColor() {
        return selectedTextColor;
    }

    /**
     * The start date is fixed on the first call. Calling setSelectedStartDate later does not move
     * it. The selected start date is cloned, so later changes to the caller's Date object do not
     * affect it. Without a selected start date, the current time at the first call is used.
     */
    Date getStartDate() {
        // calculates it once only
        if (startDate == null) {

            if (selectedStartDate != null) {
                startDate = (Date) selectedStartDate.clone();
            } else {
                startDate = Calendar.getInstance().getTime();
            }
        }
        return startDate;
    }

    public Integer getTextColor() {
        return textColor;
    }

    Integer getDisabledDays() {
        return disabledDays;
    }

    boolean isMondayFirst() {
        return mondayFirst;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setMinMonth(Integer month) {
        this.minMonth = month;
    }

    void setMaxMonth(Integer maxMonth) {
        this.maxMonth = maxMonth;
    }

    void setMinYear(Integer minYear) {
        this.minYear = minYear;
    }

    void setMaxSelectableDate(Date maxSelectableDate) {
        this.maxSelectableDate = maxSelectableDate;
    }

    void setSelectedColor(Integer selectedColor) {
        this.selectedColor = selectedColor;
    }

    void setSelectedEndDate(Date selectedEndDate) {
        this.selectedEndDate = selectedEndDate;
    }

    void setRangeStart(int rangeStart) {
        this.rangeStart = rangeStart;
    }

    void setRangeEnd(int rangeEnd) {
        this.rangeEnd = rangeEnd;
    }

    void setSelectedStartDate(Date selectedStartDate) {
        this.selectedStartDate = selectedStartDate;
    }

    void setSelectedTextColor(Integer selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
