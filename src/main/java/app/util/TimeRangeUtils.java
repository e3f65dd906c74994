/*
 * Turns a selected period number into time bounds or offsets; tick values are milliseconds
 * multiplied by 10000. getPeriodBounds returns either a day count or, for period 8, today's range,
 * while applyPeriodOffset and toScaledTime add a fixed duration per period to a millisecond
 * anchor.
 */
package app.util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class TimeRangeUtils {

    /**
     * Period 8 yields three values: a leading 0, then today's start and end in ticks. Any other
     * period yields one value, its day count; for example, period 3 gives [5].
     */
    public static List<Long> getPeriodBounds(int selectedPeriod) {
        List<Long> result = new ArrayList<>(3);
        if (selectedPeriod == 8) {
            result.add(0L);
            long from = getStartOfTodayTicks();
            long to = getEndOfTodayTicks();
            result.add(from);
            result.add(to);
        } else {
            result.add((long) periodToDays(selectedPeriod));
        }
        return result;
    }

    /**
     * Periods 1 to 7 map to 7 down to 1 days (days = 8 - period); 8 and unknown periods give 0.
     */
    private static int periodToDays(int selectedPeriod) {
        switch (selectedPeriod) {
            case 1:
                return 7;
            case 2:
                return 6;
            case 3:
                return 5;
            case 4:
                return 4;
            case 5:
                return 3;
            case 6:
                return 2;
            case 7:
                return 1;
            default:
                return 0;
        }
    }

    // milliseconds are multiplied by 10000 to get 100-nanosecond ticks
    public static long getStartOfTodayTicks() {
        Calendar calendar = Calendar.getInstance();
        // Zeroing every field below the day gives midnight today in the default time zone before
        // the conversion.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date date = DateUtils.utcToLocal(calendar.getTime());
        return date.getTime() * 10000;
    }

    public static long getEndOfTodayTicks() {
        return endOfTodayMillis() * 10000;
    }

    private static long endOfTodayMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        return DateUtils.utcToLocal(calendar.getTime()).getTime();
    }

    /**
     * The helpers below add fixed millisecond spans: 3600000 is one hour, and 86400000 is one day.
     */
    private static long addHour(long millis) {
        return millis + 3600000L;
    }

    private static long addHalfDay(long millis) {
        return millis + 43200000L;
    }

    private static long addDay(long millis) {
        return millis + 86400000L;
    }

    private static long addWeek(long millis) {
        return millis + 604800000L;
    }

    private static long addThreeDays(long millis) {
        return millis + 259200000L;
    }

    private static long addSixHours(long millis) {
        return millis + 21600000L;
    }

    private static long addThreeHours(long millis) {
        return millis + 10800000L;
    }

    private static long addDefaultOffset(long millis) {
        return addThreeHours(millis);
    }

    /**
     * Example: period 1 with anchor 1000 ms gives (1000 + 3600000) * 10000 = 36010000000.
     */
    public static long toScaledTime(int selectedPeriod, long anchor) {
        return applyPeriodOffset(selectedPeriod, anchor) * 10000L;
    }

    /**
     * Periods 1 to 8 add one hour, three hours, six hours, half a day, a day, three days, a week,
     * and three hours again. Any other period returns 0 rather than the input.
     */
    public static long applyPeriodOffset(int selectedPeriod, long millis) {
        switch (selectedPeriod) {
            case 1:
                return addHour(millis);
            case 2:
                return addThreeHours(millis);
            case 3:
                return addSixHours(millis);
            case 4:
                return addHalfDay(millis);
            case 5:
                return addDay(millis);
            case 6:
                return addThreeDays(millis);
            case 7:
                return addWeek(millis);
            case 8:
                return addDefaultOffset(millis);
            default:
                return 0L;
        }
    }
}
