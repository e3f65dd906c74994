/*
 * Converts between Calendar month constants and month-name string resources in both directions,
 * using two fixed tables filled once when the class loads. Each lookup falls back to the January
 * entry for a key it does not hold.
 */
package app.tournament.filter;

import com.Jambobet.sport.R;

import java.util.Calendar;

import collection.IntResourceMap;

public final class MonthNames {
    /**
     * Double-brace initialization: an anonymous subclass whose instance initializer puts twelve
     * entries into the table.
     */
    private static final IntResourceMap<Integer> monthResIds = new IntResourceMap<Integer>() {{
        put(Calendar.JANUARY, R.string.january);
        put(Calendar.FEBRUARY, R.string.february);
        put(Calendar.MARCH, R.string.march);
        put(Calendar.APRIL, R.string.april);
        put(Calendar.MAY, R.string.may);
        put(Calendar.JUNE, R.string.june);
        put(Calendar.JULY, R.string.july);
        put(Calendar.AUGUST, R.string.august);
        put(Calendar.SEPTEMBER, R.string.september);
        put(Calendar.OCTOBER, R.string.october);
        put(Calendar.NOVEMBER, R.string.november);
        put(Calendar.DECEMBER, R.string.december);
    }};

    /**
     * The exact inverse of monthResIds, so the two tables must be changed together.
     */
    private static final IntResourceMap<Integer> monthIndexes = new IntResourceMap<Integer>() {{
        put(R.string.january, Calendar.JANUARY);
        put(R.string.february, Calendar.FEBRUARY);
        put(R.string.march, Calendar.MARCH);
        put(R.string.april, Calendar.APRIL);
        put(R.string.may, Calendar.MAY);
        put(R.string.june, Calendar.JUNE);
        put(R.string.july, Calendar.JULY);
        put(R.string.august, Calendar.AUGUST);
        put(R.string.september, Calendar.SEPTEMBER);
        put(R.string.october, Calendar.OCTOBER);
        put(R.string.november, Calendar.NOVEMBER);
        put(R.string.december, Calendar.DECEMBER);
    }};

    /**
     * For example, R.string.march gives Calendar.MARCH (2), and an id not in the table gives
     * Calendar.JANUARY (0).
     */
    public static Integer monthIndexOf(int monthResId) {
        return monthIndexes.containsKey(monthResId)
                ? monthIndexes.get(monthResId)
                : monthIndexes.get(R.string.january);
    }

    /**
     * For example, Calendar.DECEMBER (11) gives R.string.december, while 12 or -1 give
     * R.string.january.
     */
    public static Integer monthResOf(int monthId) {
        return monthResIds.containsKey(monthId)
                ? monthResIds.get(monthId)
                : monthResIds.get(Calendar.JANUARY);
    }
}
