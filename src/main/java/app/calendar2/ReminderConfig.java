/*
 * Pairs each reminder choice index with a label string resource and an offset in milliseconds. It
 * also turns the stored choice into reminder minutes for calendar inserts.
 */
package app.calendar2;

import app.core.AppPreferences;

import com.Jambobet.sport.R;

import java.util.concurrent.TimeUnit;

import collection.IntResourceMap;

public final class ReminderConfig {

    private static final IntResourceMap<Integer> reminderLabels;
    private static final IntResourceMap<Long> reminderOffsets;

    static {
        // Both maps use the same indices, 0 to 7, so one index selects a label and its matching
        // offset.
        reminderLabels = new IntResourceMap<>(8);
        reminderLabels.put(0, R.string.default_reminder_five_minutes);
        reminderLabels.put(1, R.string.default_reminder_fifteen_minutes);
        reminderLabels.put(2, R.string.default_reminder_thirty_minutes);
        reminderLabels.put(3, R.string.default_reminder_one_hour);
        reminderLabels.put(4, R.string.default_reminder_four_hour);
        reminderLabels.put(5, R.string.default_reminder_one_day);
        reminderLabels.put(6, R.string.default_reminder_two_day);
        reminderLabels.put(7, R.string.default_reminder_one_week);

        reminderOffsets = new IntResourceMap<>(8);
        reminderOffsets.put(0, 5 * 60 * 1000L);       // 5 minutes
        reminderOffsets.put(1, 15 * 60 * 1000L);      // 15 minutes
        reminderOffsets.put(2, 30 * 60 * 1000L);      // 30 minutes
        reminderOffsets.put(3, 60 * 60 * 1000L);      // 1 hour
        reminderOffsets.put(4, 4 * 60 * 60 * 1000L);  // 4 hours
        reminderOffsets.put(5, 24 * 60 * 60 * 1000L);   // 1 day
        reminderOffsets.put(6, 2 * 24 * 60 * 60 * 1000L);   // 2 days
        reminderOffsets.put(7, 7 * 24 * 60 * 60 * 1000L);   // 1 week
    }

    public static IntResourceMap<Integer> getReminderLabels() {
        return reminderLabels;
    }

    /**
     * Looks up the offset for the index stored in AppPreferences; CalendarInsertHandler unboxes
     * the returned Long.
     */
    public static Long getDefaultReminderOffset() {
        int currentReminder = AppPreferences.getCalendarReminder();
        return reminderOffsets.get(currentReminder);
    }

    /**
     * Truncates toward zero, e.g. 3,600,000 ms gives 60 and 90,000 ms gives 1.
     */
    public static long millisToMinutes(long millis) {
        return TimeUnit.MILLISECONDS.toMinutes(millis);
    }
}
