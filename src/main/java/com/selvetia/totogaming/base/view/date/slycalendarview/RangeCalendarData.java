package com.selvetia.totogaming.base.view.date.slycalendarview;

import java.util.Calendar;
import java.util.Date;

/**
 * Mutable settings for the range calendar. The dialog, the pager adapter and the month adapters
 * share one instance.
 */
class RangeCalendarData {
    // cached start date and the date bounds
    private Date startDate = null, minDate, baseDate = null, maxDate = null;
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
    private Integer minMonth = null, maxMonth = null, minYear = null, selectionLimit = null,
            maxYear = null, selectionDays = null, disabledDays = null;

    public void setSelectionLimit(Integer selectionLimit) {
        this.selectionLimit = selectionLimit;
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

    Date getMinDate() {
        return minDate;
    }

    Integer getMaxYear() {
        return maxYear;
    }

    Date getMaxDate() {
        return maxDate;
    }

    int getRangeStart() {
        return rangeStart;
    }

    int getRangeEnd() {
        return rangeEnd;
    }

    Date getBaseDate() {
        return baseDate;
    }

    Integer getSelectionDays() {
        return selectionDays;
    }

    /**
     * The start date is fixed on the first call. Calling setBaseDate later does not move it. Base
     * date is cloned, so later changes to the caller's Date object do not affect it. Without a
     * base date, the current time at the first call is used.
     */
    Date getStartDate() {
        // calculates it once only
        if (startDate == null) {

            if (baseDate != null) {
                startDate = (Date) baseDate.clone();
            } else {
                startDate = Calendar.getInstance().getTime();
            }
        }
        return startDate;
    }

    public Integer getSelectionLimit() {
        return selectionLimit;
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

    void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    void setMaxYear(Integer maxYear) {
        this.maxYear = maxYear;
    }

    void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    void setRangeStart(int rangeStart) {
        this.rangeStart = rangeStart;
    }

    void setRangeEnd(int rangeEnd) {
        this.rangeEnd = rangeEnd;
    }

    void setBaseDate(Date baseDate) {
        this.baseDate = baseDate;
    }

    void setSelectionDays(Integer selectionDays) {
        this.selectionDays = selectionDays;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
