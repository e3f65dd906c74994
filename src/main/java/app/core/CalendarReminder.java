/*
 * Adds and removes calendar events for a match and checks whether one exists, through the calendar
 * content provider. Calendar read and write permission is required first. toggleReminder flips the
 * view's selected state, then removes an existing event or adds a new one. If permission is
 * missing, the match details are kept in static pending fields and permission is requested.
 * onCalendarPermissionResult must then be called with the result, and it uses those fields to
 * finish the toggle and show a message.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import app.analytics.AppAnalytics;
import app.calendar2.CalendarInsertHandler;
import app.calendar2.ReminderConfig;
import app.util.ApiResponse;
import app.util.DateUtils;

public final class CalendarReminder {

    /**
     * Request code passed to requestPermissions; onCalendarPermissionResult ignores results with
     * any other code.
     */
    private static final int CALENDAR_PERMISSION_REQUEST_CODE = 2;

    /**
     * Status value put into the ApiResponse that showReminderMessage passes to MessageDisplay.
     */
    private static final int CODE_MESSAGE = 4;

    // Event duration: three hours.
    private static final long TIME_OFFSET = 10800000L;

    /**
     * Static pending fields keep one request while the permission dialog is open; a second request
     * before the result overwrites the first.
     */
    private static String pendingTitle;
    private static String pendingHomeName;
    private static String pendingAwayName;
    private static long pendingStartTime;
    private static int pendingMatchId;

    /**
     * The event runs from the local start time converted to UTC until three hours later. It is
     * skipped without a trace if start minus the default reminder offset is already past. In that
     * case the pending fields are left as they are.
     */
    private static void addReminder(Context context, String title, String homeName, String awayName, long startTime, int uid) {
        String description = title + "\n" + homeName + " - " + awayName;
        long startMillis = DateUtils.localToUtc(startTime).getTime();
        long endTime = startMillis + TIME_OFFSET;

        if (startMillis - ReminderConfig.getDefaultReminderOffset() < System.currentTimeMillis()) {
            return;
        }

        CalendarInsertHandler.queueEventInsert(context, startMillis, endTime, description, uid);
        // Clearing only after queueing means a skipped past-time reminder leaves the pending
        // values set.
        clearPending();
    }

    public static void toggleReminder(View view, Fragment fragment, Match currentMatch) {
        String titleName = fragment.getString(R.string.app_name);
        String homeName = currentMatch.getHomeCompetitorName();
        String awayName = currentMatch.getAwayCompetitorName();
        // The start date is scaled here and passed on as addReminder's startTime.
        long wakeUpTime = currentMatch.getStartDate() / 10000L;

        // Flipped before the permission check, so the view shows the new state even while
        // permission is pending.
        view.setSelected(!view.isSelected());

        if (hasCalendarPermission(fragment.getContext())) {
            FragmentActivity activity = fragment.getActivity();
            // A successful delete counts as toggling off, so no new event is added.
            if (activity != null && removeReminder(activity, currentMatch.getId())) {
                return;
            }
            addReminder(fragment.getContext(), titleName, homeName, awayName, wakeUpTime, currentMatch.getId());
        } else {
            pendingTitle = titleName;
            pendingHomeName = homeName;
            pendingAwayName = awayName;
            pendingStartTime = wakeUpTime;
            pendingMatchId = currentMatch.getId();

            // The result arrives in the fragment's onRequestPermissionsResult, which must pass it
            // to onCalendarPermissionResult.
            fragment.requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR},
                    CALENDAR_PERMISSION_REQUEST_CODE);
        }
    }

    private static void clearPending() {
        pendingTitle = null;
        pendingHomeName = null;
        pendingAwayName = null;
        pendingStartTime = 0;
        pendingMatchId = 0;
    }

    public static boolean removeReminder(@NonNull Context context, int matchId) {
        if (!hasCalendarPermission(context)) {
            return false;
        }

        // Matches events whose description equals the match id as text; the return value is true
        // only if at least one row was deleted.
        final String selection = CalendarContract.Events.DESCRIPTION + "=?";
        final String[] selectionArgs = {String.valueOf(matchId)};

        return context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, selection, selectionArgs) > 0;
    }

    private static boolean hasCalendarPermission(@NonNull Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReminderSet(@NonNull Context context, int matchId) {
        if (!hasCalendarPermission(context)) {
            return false;
        }

        // An empty projection is enough because only the row count is read.
        final String[] projection = new String[]{};
        final String selection = CalendarContract.Events.DESCRIPTION + "=?";
        final String[] selectionArgs = {String.valueOf(matchId)};

        Cursor query = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, projection, selection, selectionArgs, null);
        boolean contains = false;
        if (query != null) {
            contains = query.getCount() > 0;
            query.close();
        }

        return contains;
    }

    public static void onCalendarPermissionResult(Fragment fragment, int requestCode,
                                                  int[] grantResults) {
        // Needs both results granted, in the order requested: WRITE first, then READ.
        if (requestCode != CALENDAR_PERMISSION_REQUEST_CODE || grantResults.length < 2
                || grantResults[0] != PackageManager.PERMISSION_GRANTED
                || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // Same toggle as toggleReminder: if deleting an existing event works, it reports that,
            // otherwise it adds an event from the pending fields.
            if (!removeReminder(activity, pendingMatchId)) {
                CalendarReminder.addReminder(fragment.getContext(), pendingTitle, pendingHomeName, pendingAwayName,
                        pendingStartTime, pendingMatchId);
                showReminderMessage(activity, R.string.calendar_success_message);
                AppAnalytics.logMatchAddedToCalendar();
            } else {
                showReminderMessage(activity, R.string.text_is_match_added_into_calendar);
            }
        }
    }

    private static void showReminderMessage(@NonNull Activity context, @StringRes int type) {
        // The message string goes in as the code and the default-reminder title as the result code
        // for MessageDisplay.
        ApiResponse apiResponse = ApiResponse.newBuilder().withStatus(CODE_MESSAGE)
                .withCode(type).withResultCode(R.string.title_settings_default_reminder).build();
        MessageDisplay.showMessage(context, apiResponse);
    }

}
