/*
 * Converts between the server's ISO-style timestamp strings, epoch numbers, Calendar and Date
 * values, and the text shown on screen. Most string methods use the same steps: they pad the input
 * to the full yyyy-MM-dd'T'HH:mm:ss.SSS'Z' shape and parse it with a fresh SimpleDateFormat. They
 * then format it again with a pattern, a zone chosen per method and a locale from
 * getLocaleLanguage, which reads the app language preference. Parse failures are caught and
 * logged, and each method falls back in its own way: null-checked methods return an empty string
 * for null, and failed parses give the padded input, "-", 0 or the current time. The numeric
 * helpers shift instants by fixed amounts or by the device zone offset.
 */
package app.util;

import app.core.AppPreferences;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Every method is static and builds its own SimpleDateFormat, so no formatter instance is kept or
 * shared between calls.
 */
public final class DateUtils {

    /**
     * Turns a display date in dd MMM yyyy form into yyyy-MM-dd; null gives an empty string and
     * unparsable text comes back unchanged.
     */
    public static String toApiDate(String date) {
        if (date == null) {
            return "";
        }
        try {
            // MMM month names are read in the app language, so this accepts what toDisplayDate and
            // the other dd MMM yyyy formatters here produce, as long as the language setting has
            // not changed in between.
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", new Locale(getLocaleLanguage()));
            Date date1 = formatter.parse(date);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", new Locale(getLocaleLanguage()));
            date = format.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Reverse of toApiDate: yyyy-MM-dd becomes dd MMM yyyy with month names in the app language;
     * null gives an empty string and unparsable text is returned as given.
     */
    public static String toDisplayDate(String dateTime){
        if (dateTime == null) {
            return "";
        }
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date1 = formatter.parse(dateTime);
            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", new Locale(getLocaleLanguage()));
            dateTime = format.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    /**
     * Formats a timestamp to dd-MM-yyyy HH:mm
     */
    public static String formatLongDateTime(Long timestamp){
        // Null gives "-", and so does any exception thrown while formatting.
        if (timestamp == null){
            return "-";
        }

        try{
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm", new Locale(getLocaleLanguage()));
            // The value is divided by 10000 and then 14,400,000 ms are subtracted, e.g.
            // 17,000,000,000,000,000 becomes 1,700,000,000,000 and then 1,699,985,600,000 ms
            // before formatting.
            return format.format(new Date((timestamp / 10000) - (4 * 60 * 60 * 1000)));
        }catch (Exception ex){
            return "-";
        }
    }

    public static String formatShortDateTime(long time){
        // Zero is treated as no value and shows "-"; the same divide-by-10000 and 14,400,000 ms
        // shift as formatLongDateTime is applied below.
        if (time == 0){
            return "-";
        }
        try{
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            Date date = new Date(time / 10000 - (4 * 60 * 60 * 1000));
            String datePattern;
            // The year is shown only when the date's year is later than the current one: with
            // current year Y, a date in Y+1 gets dd-MM-yyyy HH:mm, while dates in Y or Y-1 get dd
            // MMM HH:mm.
            if (currentYear < Integer.parseInt(new SimpleDateFormat("yyyy", Locale.ENGLISH).format(date))){
                datePattern = "dd-MM-yyyy HH:mm";
            }else{
                datePattern = "dd MMM HH:mm";
            }
            SimpleDateFormat format = new SimpleDateFormat(datePattern, new Locale(getLocaleLanguage()));
            return format.format(date);
        }catch (Exception ex){
            return "-";
        }
    }


    /**
     * There is no null check, so null throws NullPointerException at contains; unparsable text
     * returns 0.
     */
    public static long parseTimestampMillis(String dateTime) {
        long timestamp;
        try {

            // Pads the text to the shape the parser expects: with no dot, ...:30Z becomes
            // ...:30.000Z and ...:30 gets .000Z appended; a dot without a Z gets Z appended; text
            // with both is left alone. The same block recurs in most methods below.
            if (!dateTime.contains(".") && dateTime.endsWith("Z")) {
                dateTime = dateTime.replace("Z", ".000Z");
            } else if (!dateTime.contains(".")) {
                dateTime = dateTime + ".000Z";
            } else if (!dateTime.endsWith("Z")){
                dateTime = dateTime + "Z";
            }

            // The 'Z' in the pattern is a quoted literal, not a zone, so with no zone set on this
            // formatter the text is read as wall time in the device's default zone.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date date = formatter.parse(dateTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // getEpochSecondsGmt8 returns whole seconds of the parsed instant, so milliseconds are
            // dropped; 14,400 s are added and the sum is scaled back, e.g. an instant at 1,000,500
            // ms gives 1,000 + 14,400 = 15,400 s, returned as 15,400,000.
            timestamp = getEpochSecondsGmt8(calendar) + (4 * 60 * 60);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return timestamp * 1000;
    }

    public static Date localToUtc(long localTimestamp) {
        // Subtracts the device zone's offset at that moment, daylight saving included; in a +04:00
        // zone 14,400,000 ms are taken off, and utcToLocal adds them back.
        return new Date(localTimestamp - Calendar.getInstance().getTimeZone().getOffset(localTimestamp));
    }

    public static long parseIsoMillis(String isoDate) {
        long time;
        try {
            if (!isoDate.contains(".") && isoDate.endsWith("Z")) {
                isoDate = isoDate.replace("Z", ".000Z");
            } else if (!isoDate.contains(".")) {
                isoDate = isoDate + ".000Z";
            } else if (!isoDate.endsWith("Z")){
                isoDate = isoDate + "Z";
            }

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date date = formatter.parse(isoDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Changing a Calendar's zone after setTime keeps its instant, so the result equals
            // date.getTime(), with the text read in the device zone as in the other parsers.
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            time = calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return  time;
    }

    /**
     * @param utcDate assuming utc date inputted
     * @return localized date from given utc date
     */
    public static Date utcToLocal(Date utcDate) {
        // In a +04:00 zone an instant at 10:00 UTC comes back as a Date whose UTC reading is
        // 14:00, which toIsoString and formatWithPattern then print with a UTC formatter.
        return new Date(utcDate.getTime() + Calendar.getInstance().getTimeZone().getOffset(utcDate.getTime()));
    }

    private static String getLocaleLanguage(){
        String code = AppPreferences.getLanguageIsoCode();
        // Every Locale built in this class takes its language from here, so a stored sr code
        // formats month and weekday names with bs.
        if (code.equals("sr")) {
            return "bs";
        }
        return code;
    }

    public static String formatTimeZoneOffset(long timestampL){
        // nowSeconds is the current instant in epoch seconds; the zone switch inside
        // getEpochSecondsGmt8 does not change it.
        long nowSeconds = getEpochSecondsGmt8(Calendar.getInstance());
        // Takes the minute-of-hour of each value and returns the absolute difference, for example
        // 50 and 5 give "45". The first value is divided by 10000 and 60000, and nowSeconds, which
        // is in seconds, by 60.
        int margin =  (int) (timestampL / 10000 / 60000 % 60)  - (int) (nowSeconds / 60 % 60);
        DecimalFormat formatedMargin = new DecimalFormat("##");
        return formatedMargin.format(Math.abs(margin));
    }

    public static long getEpochSecondsGmt8(Calendar calendar) {
        if (calendar == null) {
            calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+00:00"));
        }
        // This changes the zone of the caller's Calendar, which stays changed after return;
        // getTimeInMillis does not depend on the zone, so the result is the instant's epoch
        // seconds, truncated. Null falls back to the current time.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        long time = calendar.getTimeInMillis();
        return time / (1000);
    }

    public static String formatDayAndMonth(Calendar calendar){
        SimpleDateFormat format = new SimpleDateFormat("EE", new Locale(getLocaleLanguage()));
        SimpleDateFormat months = new SimpleDateFormat("MMM", new Locale(getLocaleLanguage()));
        // The result has two lines: the weekday abbreviation in capitals, then the month
        // abbreviation and the day number, both in the app language.
        String day = format.format(calendar.getTime()).toUpperCase();
        String month = months.format(calendar.getTime());
        return day + "\n" + month + " " + calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static Date parseIsoDate(String isoDate){
        Date date;
        try {
            if (!isoDate.contains(".") && isoDate.endsWith("Z")) {
                isoDate = isoDate.replace("Z", ".000Z");
            } else if (!isoDate.contains(".")) {
                isoDate = isoDate + ".000Z";
            } else if (!isoDate.endsWith("Z")){
                isoDate = isoDate + "Z";
            }
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            date = formatter.parse(isoDate);

        } catch (ParseException e) {
            // Unparsable text yields the current time, so any non-null input returns a Date; null
            // is not checked and throws at contains.
            date = new Date();
            e.printStackTrace();
        }
        return date;
    }

    public static String formatDashedDate(String date) {
        Date date1;
        try {

            if (!date.contains(".") && date.endsWith("Z")) {
                date = date.replace("Z", ".000Z");
            } else if (!date.contains(".")) {
                date = date + ".000Z";
            } else if (!date.endsWith("Z")){
                date = date + "Z";
            }
            // The text is parsed as dd-MM-yyyy even after the padding above;
            // DateFormat.parse(String) stops where the pattern ends and ignores the rest, so an
            // added .000Z suffix does not break it. A failure falls back to today.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            date1 = formatter.parse(date);
        } catch (ParseException e) {
            date1 = new Date();
            e.printStackTrace();
        }
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", new Locale(getLocaleLanguage()));
        return format.format(date1);
    }

    /**
     * isTime picks dd-MM-yyyy HH:mm or dd MMM yyyy. On a parse failure the padded text is
     * returned, e.g. abc comes back as abc.000Z, because date is reassigned before parsing.
     */
    public static String formatApiDate(String date, boolean isTime) {
        if (date == null) {
            return "";
        }
        try {
            if (!date.contains(".") && date.endsWith("Z")) {
                date = date.replace("Z", ".000Z");
            } else if (!date.contains(".")) {
                date = date + ".000Z";
            } else if (!date.endsWith("Z")){
                date = date + "Z";
            }

            SimpleDateFormat isoFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date date1 = isoFormatter.parse(date);

            String formatPattern;
            if (isTime) {
                formatPattern = "dd-MM-yyyy HH:mm";
            } else{
                formatPattern = "dd MMM yyyy";
            }

            SimpleDateFormat format = new SimpleDateFormat(formatPattern, new Locale(getLocaleLanguage()));
            date = format.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * No zone is set, so the calendar's instant is shown in the device zone, with the same two
     * patterns as formatApiDate.
     */
    public static String formatCalendar(Calendar calendar, boolean isTime) {
        if (calendar == null) {
            return "";
        }
        String formatPattern;
        if (isTime) {
            formatPattern = "dd-MM-yyyy HH:mm";
        } else{
            formatPattern = "dd MMM yyyy";
        }
        SimpleDateFormat format = new SimpleDateFormat(formatPattern, new Locale(getLocaleLanguage()));
        return format.format(calendar.getTime());
    }

    public static String toDisplayDateGmt4(String date) {
        if (date == null) {
            return "";
        }
        try {
            if (!date.contains(".") && date.endsWith("Z")) {
                date = date.replace("Z", ".000Z");
            } else if (!date.contains(".")) {
                date = date + ".000Z";
            } else if (!date.endsWith("Z")){
                date = date + "Z";
            }
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            // The text is read as GMT+04:00 wall time and printed in the device zone, which
            // decides the day shown for times near midnight.
            isoFormat.setTimeZone(TimeZone.getTimeZone("GMT+04:00"));
            Date date1 = isoFormat.parse(date);
            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", new Locale(getLocaleLanguage()));
            date = format.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    public static String toDashedDateTime(String date) {
        if (date == null) {
            return "";
        }
        try {
            if (!date.contains(".") && date.endsWith("Z")) {
                date = date.replace("Z", ".000Z");
            } else if (!date.contains(".")) {
                date = date + ".000Z";
            } else if (!date.endsWith("Z")){
                date = date + "Z";
            }
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            // Reads the text as UTC and prints it in the device zone; in a +04:00 zone,
            // ...T22:30:00Z prints as 02:30 of the next day.
            isoFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            Date date1 = isoFormat.parse(date);
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm", new Locale(getLocaleLanguage()));
            format.setTimeZone(TimeZone.getDefault());
            date = format.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String toIsoString(Calendar calendar) {
        if (calendar == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // utcToLocal shifts the instant by the device offset and the UTC formatter prints the
        // shifted value, so the text shows local wall time with a literal Z; in a +04:00 zone,
        // 10:00 UTC prints as T14:00:00.000Z.
        return format.format(utcToLocal(calendar.getTime()));
    }

    public static String formatWithPattern(Calendar calendar, String pattern) {
        if (calendar == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Same shift as toIsoString, with the caller's pattern; SimpleDateFormat rejects an
        // invalid pattern with IllegalArgumentException.
        return format.format(utcToLocal(calendar.getTime()));
    }

    public static String toIsoTimestamp(Calendar calendar) {
        if (calendar == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        // No zone is set, so this prints device-zone wall time followed by a literal Z, the same
        // text toIsoString gives for that calendar.
        return format.format(calendar.getTime());
    }

    /**
     * Parses and prints in the same device zone, so the HH:mm normally repeats the hour and minute
     * written in the input.
     */
    public static String formatTime(String date) {
        if (date == null) {
            return "";
        }

        try {
            if (!date.contains(".") && date.endsWith("Z")) {
                date = date.replace("Z", ".000Z");
            } else if (!date.contains(".")) {
                date = date + ".000Z";
            } else if (!date.endsWith("Z")){
                date = date + "Z";
            }

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date date1 = formatter.parse(date);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", new Locale(getLocaleLanguage()));
            date = format.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String toDisplayDateTime(String dateTime){
        if (dateTime == null) {
            return "";
        }
        try {
            if (!dateTime.contains(".") && dateTime.endsWith("Z")) {
                dateTime = dateTime.replace("Z", ".000Z");
            } else if (!dateTime.contains(".")) {
                dateTime = dateTime + ".000Z";
            } else if (!dateTime.endsWith("Z")){
                dateTime = dateTime + "Z";
            }
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            isoFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            Date date1 = isoFormat.parse(dateTime);
            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy HH:mm", new Locale(getLocaleLanguage()));
            format.setTimeZone(TimeZone.getDefault());
            dateTime = format.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    public static String toDashedDateTimeUtc(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        try {
            // This variant has no millisecond field: only a missing Z is added, and text with a
            // fraction such as ...:30.500Z fails at the dot and is returned unchanged.
            if (!dateTime.endsWith("Z")){
                dateTime = dateTime + "Z";
            }
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
            isoFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            Date date1 = isoFormat.parse(dateTime);
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm", new Locale(getLocaleLanguage()));
            format.setTimeZone(TimeZone.getDefault());
            dateTime = format.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    public static String formatMonthYear(String date, boolean hasTime) {
        if (date == null) {
            return "";
        }
        try {
            if (!date.contains(".") && date.endsWith("Z")) {
                date = date.replace("Z", ".000Z");
            } else if (!date.contains(".")) {
                date = date + ".000Z";
            } else if (!date.endsWith("Z")){
                date = date + "Z";
            }
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date date1 = formatter.parse(date);
            String format;
            if (hasTime) {
                format = "dd MMM yyyy HH:mm";
            } else {
                // Without time, MMMM gives the full month name followed only by the year.
                format = "MMMM yyyy";
            }
            SimpleDateFormat format1 = new SimpleDateFormat(format, new Locale(getLocaleLanguage()));
            date = format1.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Calendar parseCalendar(String apiDateString) {
        if (apiDateString == null) {
            // Null and unparsable text both give a Calendar set to now, so the result is never
            // null.
            return Calendar.getInstance();
        }

        try {
            if (!apiDateString.contains(".") && apiDateString.endsWith("Z")) {
                apiDateString = apiDateString.replace("Z", ".000Z");
            } else if (!apiDateString.contains(".")) {
                apiDateString = apiDateString + ".000Z";
            } else if (!apiDateString.endsWith("Z")){
                apiDateString = apiDateString + "Z";
            }

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date date = formatter.parse(apiDateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
            return Calendar.getInstance();
        }
    }

    public static String toTimeGmt8(String time) {
        if (time == null) {
            return "";
        }
        try {
            if (!time.contains(".") && time.endsWith("Z")) {
                time = time.replace("Z", ".000Z");
            } else if (!time.contains(".")) {
                time = time + ".000Z";
            } else if (!time.endsWith("Z")){
                time = time + "Z";
            }
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date date1 = formatter.parse(time);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", new Locale(getLocaleLanguage()));
            // Parsed in the device zone and printed as GMT+08:00 wall time; in a +04:00 device
            // zone, ...T10:00:00Z prints 14:00.
            format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            time = format.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String toDayMonthGmt8(String time, boolean isDate) {
        if (time == null) {
            return "";
        }
        try {
            if (!time.contains(".") && time.endsWith("Z")) {
                time = time.replace("Z", ".000Z");
            } else if (!time.contains(".")) {
                time = time + ".000Z";
            } else if (!time.endsWith("Z")){
                time = time + "Z";
            }
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date date1 = formatter.parse(time);
            // isDate adds the year, giving dd.MM.yyyy instead of dd.MM, also shown in GMT+08:00.
            SimpleDateFormat format = new SimpleDateFormat(isDate
                    ? "dd.MM.yyyy"
                    : "dd.MM", new Locale(getLocaleLanguage()));
            format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            time = format.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String formatWithZone(String date, boolean hasTime, TimeZone timeZone) {
        if (date == null) {
            return "";
        }
        try {
            if (!date.contains(".") && date.endsWith("Z")) {
                date = date.replace("Z", ".000Z");
            } else if (!date.contains(".")) {
                date = date + ".000Z";
            } else if (!date.endsWith("Z")){
                date = date + "Z";
            }
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            Date date1 = formatter.parse(date);
            String dateFormat;
            if (hasTime) {
                dateFormat = "dd-MM-yyyy HH:mm";
            } else {
                dateFormat = "dd MMM yyyy";
            }
            SimpleDateFormat format = new SimpleDateFormat(dateFormat, new Locale(getLocaleLanguage()));
            // The caller's zone only affects the output; parsing above still uses the device zone.
            format.setTimeZone(timeZone);
            date = format.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String toTimeUtc(String time) {
        if (time == null) {
            return "";
        }
        try {
            if (!time.contains(".") && time.endsWith("Z")) {
                time = time.replace("Z", ".000Z");
            } else if (!time.contains(".")) {
                time = time + ".000Z";
            } else if (!time.endsWith("Z")){
                time = time + "Z";
            }
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            // Read as UTC, but the HH:mm formatter has no zone set, so the result is device-zone
            // time, e.g. ...T10:00:00Z shows 14:00 in a +04:00 zone.
            isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date1 = isoFormat.parse(time);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", new Locale(getLocaleLanguage()));
            time = format.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
}
