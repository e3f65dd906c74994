package app.util;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class CutoffTime {
    /**
     * Returns the timestamp moved forward by one day, in seconds.
     */
    public static long addDayOffset(long timeStamp) {
        return timeStamp + 86400L;
    }

    /**
     * Returns today's 8 am in seconds, or yesterday's 8 am if it is not yet 8 am.
     */
    public static long eightAmTimestamp() {
        // Uses the device's default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
            // Before 8 am today, the previous day's 8 am is returned, 86400 seconds earlier.
            return calendar.getTimeInMillis() / 1000 - 86400L;
        } else {
            return calendar.getTimeInMillis() / 1000;
        }
    }

    /**
     * We determine if the timestamp is in the range of 8 am and day.
     */
    public static boolean isWithinCutoff(Long startDate) {
        // Divides by 10000, not 1000; the result is then compared against millisecond bounds.
        Long startDateInSeconds = startDate / 10000;
        // We take into account the daylight saving time.
        Long date = startDateInSeconds - Calendar.getInstance().getTimeZone().getOffset(System.currentTimeMillis());
        long eightAmFromStartDate = eightAmTimestamp();
        long plus24HourFrom8AmInMills = TimeUnit.SECONDS.toMillis(addDayOffset(eightAmFromStartDate));
        long eightAm = TimeUnit.SECONDS.toMillis(eightAmFromStartDate);
        // Both ends of the window are inclusive: from 8 am to 24 hours later, in milliseconds.
        return (date >= eightAm && date <= plus24HourFrom8AmInMills);
    }
}
