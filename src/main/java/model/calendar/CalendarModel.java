/*
 * Holds calendar screen state: two tournament lists, a month filter list, a year filter list, and
 * the selected index into each filter list. Every list is created lazily on first access, so the
 * getters never hand back null. populateMonths and populateYears rebuild their lists from a pair
 * of Calendar bounds and reset the selection to the first entry. selectMonth and selectYear then
 * move the selected flag between entries. findMyIndex reports where the entry flagged isMe sits in
 * one of the tournament lists.
 */
package model.calendar;

import app.core.AppConfig;

import android.content.Context;

import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.tournament.filter.MonthNames;
import app.tournament.filter.FilterItem;

public final class CalendarModel {

    private List<SportTournamentDetail> tournaments;
    private List<SportTournamentDetail> otherTournaments;
    private ArrayList<FilterItem> months;
    private ArrayList<FilterItem> years;
    /**
     * Position in months of the entry whose selected flag is set; populateMonths resets it to 0.
     */
    private int selectedMonthIndex;
    private int selectedYearIndex;

    /**
     * Recreates an empty list whenever the field is null, so passing null to setTournaments reads
     * as an empty list here.
     */
    private List<SportTournamentDetail> getTournaments() {
        if (tournaments == null) {
            tournaments = new ArrayList<>();
        }
        return tournaments;
    }

    private List<SportTournamentDetail> getOtherTournaments() {
        if (otherTournaments == null) {
            otherTournaments = new ArrayList<>();
        }
        return otherTournaments;
    }

    public ArrayList<FilterItem> getMonths() {
        if (months == null) {
            months = new ArrayList<>();
        }
        return months;
    }

    /**
     * calendarType 0 searches tournaments, 1 searches otherTournaments, and any other value
     * searches an empty list. Returns the index of the first entry whose isMe() is true. Returns
     * -1 when nothing matches, when the list is empty, or when AppConfig has no user data.
     */
    public int findMyIndex(int calendarType) {
        if (AppConfig.getInstance().getUserData() != null) {
            List<SportTournamentDetail> tournaments;
            switch (calendarType) {
                case 0:
                    tournaments = getTournaments();
                    break;
                case 1:
                    tournaments = getOtherTournaments();
                    break;
                default:
                    tournaments = new ArrayList<>();
                    break;
            }
            for (int i = 0; i < tournaments.size(); i++) {
                SportTournamentDetail tournament = tournaments.get(i);
                if (tournament.isMe()) {
                    return i;
                }
            }
        }
        return -1;
    }

    public FilterItem getSelectedMonth() {
        // The size check turns an index past the end into null, e.g. three months with index 3
        // returns null.
        if (getMonths().size() > selectedMonthIndex) {
            return getMonths().get(selectedMonthIndex);
        }
        return null;
    }

    public FilterItem getSelectedYear() {
        // Checks only that years is non-empty before reading selectedYearIndex.
        if (!getYears().isEmpty()) {
            return getYears().get(selectedYearIndex);
        }
        return null;
    }

    public ArrayList<FilterItem> getYears() {
        if (years == null) {
            years = new ArrayList<>();
        }
        return years;
    }

    public void setTournaments(List<SportTournamentDetail> tournaments) {
        this.tournaments = tournaments;
    }

    public void setOtherTournaments(List<SportTournamentDetail> otherTournaments) {
        this.otherTournaments = otherTournaments;
    }

    /**
     * Each entry stores its year in count. Example: a start in November of year Y and an end in
     * February of Y+1 yields Nov and Dec tagged Y, then Jan and Feb tagged Y+1. Only fromYear and
     * toYear contribute months, so for a range from Y to Y+2 the months of Y+1 are not added.
     */
    public void populateMonths(Context context, Calendar startDate, Calendar endDate) {
        ArrayList<FilterItem> months = getMonths();
        months.clear();
        // January is the start for the toYear loop only when the range crosses a year boundary.
        int startMonth = Calendar.JANUARY;
        selectedMonthIndex = 0;

        int fromYear = startDate.get(Calendar.YEAR);
        int toYear = endDate.get(Calendar.YEAR);

        int fromMonth = startDate.get(Calendar.MONTH);
        int toMonth = endDate.get(Calendar.MONTH);

        if (fromYear != toYear) {
            for (int i = fromMonth; i <= Calendar.DECEMBER; i++) {
                int monthRes = MonthNames.monthResOf(i);
                FilterItem monthItem = new FilterItem();
                monthItem.setId(monthRes);
                monthItem.setName(context.getResources().getString(monthRes));
                monthItem.setCount(fromYear);
                months.add(monthItem);
            }
        } else {
            // Within one year the list runs from fromMonth to toMonth; if toMonth is earlier than
            // fromMonth, nothing is added.
            startMonth = fromMonth;
        }

        for (int i = startMonth; i <= toMonth; i++) {
            int monthRes = MonthNames.monthResOf(i);
            FilterItem monthItem = new FilterItem();
            monthItem.setId(monthRes);
            monthItem.setName(context.getResources().getString(monthRes));
            monthItem.setCount(toYear);
            months.add(monthItem);
        }

        // After a rebuild the first entry is always the one flagged selected, matching the reset
        // index.
        if (!months.isEmpty()) {
            months.get(selectedMonthIndex).setSelected(true);
        }
    }

    /**
     * The flags move only when the old and new indexes are both inside the list. The new index is
     * stored regardless, so an out-of-range value makes getSelectedMonth return null later.
     */
    public void selectMonth(int index) {
        ArrayList<FilterItem> months = getMonths();
        if (!months.isEmpty() && months.size() > selectedMonthIndex && months.size() > index) {
            months.get(selectedMonthIndex).setSelected(false);
            months.get(index).setSelected(true);
        }
        this.selectedMonthIndex = index;
    }

    /**
     * No bounds check here: both selectedYearIndex and index must be valid positions in years, or
     * ArrayList.get throws IndexOutOfBoundsException.
     */
    public void selectYear(int index) {
        ArrayList<FilterItem> years = getYears();
        years.get(selectedYearIndex).setSelected(false);
        years.get(index).setSelected(true);
        this.selectedYearIndex = index;
    }

    /**
     * Adds one entry per year, inclusive, with id -1 and the year as both name and count; from Y
     * to Y+2 gives three entries. If toYear is before fromYear, the list stays empty.
     */
    public void populateYears(Calendar fromDate, Calendar toDate) {
        ArrayList<FilterItem> years = getYears();
        years.clear();
        selectedYearIndex = 0;

        int fromYear = fromDate.get(Calendar.YEAR);
        int toYear = toDate.get(Calendar.YEAR);

        for (int i = fromYear; i <= toYear; i++) {
            FilterItem yearItem = new FilterItem();
            yearItem.setId(-1);
            yearItem.setName(String.valueOf(i));
            years.add(yearItem);
            yearItem.setCount(i);
        }

        if (!years.isEmpty()) {
            years.get(selectedYearIndex).setSelected(true);
        }
    }
}
