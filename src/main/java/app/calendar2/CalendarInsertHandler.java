/*
 * Adds a calendar event with a reminder through three chained asynchronous provider calls.
 * queueEventInsert queries for a local-account calendar and passes the prepared event values as
 * the cookie. onQueryComplete adds the first calendar's id and the device time zone, then inserts
 * the event with token 1. onInsertComplete reads the new event id from the returned URI and
 * inserts an alert reminder with token 2. One static handler, built from the first caller's
 * resolver, serves every request.
 */
package app.calendar2;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import java.util.TimeZone;

public final class CalendarInsertHandler extends AsyncQueryHandler {

    private static final String[] calendarProjection = new String[]{CalendarContract.Calendars._ID,};

    private static CalendarInsertHandler instance;

    private CalendarInsertHandler(ContentResolver cr) {
        super(cr);
    }

    public static void queueEventInsert(Context context, long startTime, long endTime, String title, int eventId) {
        ContentResolver resolver = context.getContentResolver();
        // Created lazily on the first call; later calls reuse it whatever Context they pass.
        if (instance == null) {
            instance = new CalendarInsertHandler(resolver);
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.DTSTART, startTime);
        values.put(CalendarContract.Events.DTEND, endTime);
        values.put(CalendarContract.Events.TITLE, title);
        // The event id is stored in the description as text, e.g. 42 becomes the string 42.
        values.put(CalendarContract.Events.DESCRIPTION, String.valueOf(eventId));

        Log.d("QueryHandler", "Calendar query start");
        instance.startQuery(0, values, CalendarContract.Calendars.CONTENT_URI,
                calendarProjection, CalendarContract.Calendars.ACCOUNT_TYPE + "=?", new String[]{CalendarContract.ACCOUNT_TYPE_LOCAL}, null);
    }

    @Override
    public void onQueryComplete(int token, Object cookie, Cursor cursor) {
        // A null cursor or no matching local calendar ends the chain, so no event is inserted.
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        long calendarId = cursor.getLong(0);
        cursor.close();
        Log.d("QueryHandler", "Calendar query complete " + calendarId);
        // The cookie is the ContentValues built in queueEventInsert, now completed with calendar
        // and time zone.
        ContentValues values = (ContentValues) cookie;
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        startInsert(1, null, CalendarContract.Events.CONTENT_URI, values);
    }

    @Override
    public void onInsertComplete(int token, Object cookie, Uri uri) {
        if (uri == null) {
            return;
        }
        Log.d("QueryHandler", "Insert complete " + uri.getLastPathSegment());
        // Converts the chosen offset to minutes, e.g. a stored offset of 900,000 ms gives a
        // 15-minute reminder.
        long minutes = ReminderConfig.millisToMinutes(ReminderConfig.getDefaultReminderOffset());
        // Token 2 is the reminder insert's own completion, which stops here after logging.
        if (token == 1 && uri.getLastPathSegment() != null) {
            long eventID = Long.parseLong(uri.getLastPathSegment());
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.MINUTES, minutes);
            values.put(CalendarContract.Reminders.EVENT_ID, eventID);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            startInsert(2, null, CalendarContract.Reminders.CONTENT_URI, values);
        }
    }
}
