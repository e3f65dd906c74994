/*
 * Holds the query parameters for the results country request as a string map, plus a separate
 * Calendar range picked on the filter screen. Setters write into the map and return this for
 * chaining. The Calendar pair is set only through setDateRange and starts out null, so callers of
 * getStartDate and getEndDate must handle null until it is called.
 */
package com.selvetia.totogaming.application.results.filter;

import app.core.AppPreferences;

import app.util.DateUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public final class FilterParams {

    private final Map<String, String> params = new HashMap<>();

    private Calendar startDate;

    private Calendar endDate;

    /**
     * Seeds LanguageId from preferences, StartDate as 1 January 2000 at the current time of day
     * and EndDate as now, each as the decimal string from DateUtils.getEpochSecondsGmt8; the
     * Calendar fields stay null.
     */
    private FilterParams() {
        final Calendar selectedStartDate = Calendar.getInstance();
        final Calendar selectedEndDate = Calendar.getInstance();
        this.setLanguageId(AppPreferences.getLanguageId());

        selectedStartDate.set(2000, 0, 1);
        final String startDate = String.valueOf(DateUtils.getEpochSecondsGmt8(selectedStartDate));
        final String endDate = String.valueOf(DateUtils.getEpochSecondsGmt8(selectedEndDate));
        this.setStartDate(startDate);
        this.setEndDate(endDate);
    }

    public static FilterParams create() {
        return new FilterParams();
    }

    /**
     * Returns the backing map itself, so later setter calls show through to anyone holding it.
     */
    public Map<String, String> getParams() {
        return params;
    }

    Calendar getEndDate() {
        return endDate;
    }

    Calendar getStartDate() {
        return startDate;
    }

    void setDateRange(final Calendar startDate, final Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    FilterParams setEndDate(final String endDate) {
        params.put("EndDate", endDate);
        return this;
    }

    public FilterParams setLanguageId(final int languageId) {
        params.put("LanguageId", Integer.toString(languageId));
        return this;
    }

    public FilterParams setSportId(final int sportId) {
        params.put("SportId", Integer.toString(sportId));
        return this;
    }

    FilterParams setStartDate(final String startDate) {
        params.put("StartDate", startDate);
        return this;
    }
}
