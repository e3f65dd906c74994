/*
 * Backs one month page of a range date picker as a fixed grid of 42 day cells. The constructor
 * builds the grid from the settings' start date shifted by monthOffset. getView then paints each
 * cell from the selected start and end dates it reads from settings at bind time. A tap reports a
 * day as the range start and a long press reports it as the range end, both through the
 * DateRangeListener; the adapter then redraws and tells the LongPressListener. Days after the
 * maximum selectable date ignore both gestures.
 */
package com.selvetia.totogaming.base.view.date.slycalendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.Jambobet.sport.R;

import app.listeners.DateRangeListener;
import app.listeners.LongPressListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * <h1>CalendarAdapter</h1>
 * Adapter class for DatePicker.
 */

public class CalendarAdapter extends ArrayAdapter {

    private final DateRangeListener selectionListener;
    private final LayoutInflater inflater;
    private final RangeCalendarData settings;
    /**
     * Number of months after the settings' start date that this page shows. buildDates and getView
     * both add it, so they agree on the displayed month.
     */
    private final int monthOffset;
    private final LongPressListener longPressListener;
    /**
     * Cell dates in grid order, row by row; position 0 is the first column of the top row.
     */
    private ArrayList<Date> dates = new ArrayList<>();

    CalendarAdapter(Context context, RangeCalendarData settings, int monthOffset, DateRangeListener listener, LongPressListener longPressListener) {
        super(context, R.layout.layout_range_calendar_single_cell);
        this.settings = settings;
        this.selectionListener = listener;
        this.inflater = LayoutInflater.from(context);
        this.monthOffset = monthOffset;
        this.longPressListener = longPressListener;
        buildDates();
    }

    /**
     * A null maximum means no upper limit. The comparison includes time of day, so the callers
     * zero the time fields first.
     */
    private boolean isAfterMaxDate(Calendar cellCalendar) {
        return settings.getMaxSelectableDate() != null && cellCalendar.getTime().compareTo(settings.getMaxSelectableDate()) > 0;
    }

    private void buildDates() {
        dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTime(settings.getStartDate());
        calendar.add(Calendar.MONTH, this.monthOffset);
        // Moving to day 1 before computing the offset makes the grid start in the week that holds
        // the first of the month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int minus;
        if (settings.isMondayFirst()) {
            // Calendar numbers Sunday as 1 through Saturday as 7, and this maps Monday to 0 and
            // Sunday to 6. Example: a month starting on Wednesday (4) gives (4+5)%7 = 2, so the
            // grid starts on the Monday two days earlier.
            minus = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        } else {
            // Sunday-first grid: a Wednesday start gives 4-1 = 3 leading days from the previous
            // month.
            minus = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        }
        calendar.add(Calendar.DAY_OF_MONTH, -(minus));
        // six weeks of seven days fill the grid
        while (dates.size() < 42) {
            dates.add(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
        }
    }

    private void onDayClick(int position, View view) {
        final Calendar cellCalendar = Calendar.getInstance();
        cellCalendar.setTime(dates.get(position));
        // Cell dates keep the time of day carried over from the start date. Zeroing it makes the
        // max-date check and the reported start work on whole days.
        cellCalendar.set(Calendar.HOUR_OF_DAY, 0);
        cellCalendar.set(Calendar.MINUTE, 0);
        cellCalendar.set(Calendar.SECOND, 0);
        cellCalendar.set(Calendar.MILLISECOND, 0);
        if (isAfterMaxDate(cellCalendar)) {
            return;
        }
        if (selectionListener != null) {
            selectionListener.onFromDateSelected(cellCalendar.getTime());
        }
        // The redraw works because getView rereads the selection from settings. The
        // LongPressListener is called after it on every accepted tap.
        notifyDataSetChanged();
        longPressListener.onSelectionChanged();
    }

    private boolean onDayLongClick(int position, View view) {
        Calendar cellCalendar = Calendar.getInstance();
        cellCalendar.setTime(dates.get(position));
        cellCalendar.set(Calendar.HOUR, 0);
        cellCalendar.set(Calendar.MINUTE, 0);
        cellCalendar.set(Calendar.SECOND, 0);
        cellCalendar.set(Calendar.MILLISECOND, 0);
        if (isAfterMaxDate(cellCalendar)) {
            return true;
        }
        if (this.selectionListener != null) {
            // The raw cell date is passed here, not the zeroed copy used for the max-date check.
            selectionListener.onToDateSelected(dates.get(position));
        }
        notifyDataSetChanged();
        longPressListener.onSelectionChanged();
        // Returning true consumes the long press, also for rejected days, so no click is delivered
        // for the same touch.
        return true;
    }

    @Override
    public Date getItem(int position) {
        return dates.get(position);
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        Calendar cellCalendar = Calendar.getInstance();
        cellCalendar.setTime(dates.get(position));
        Calendar fromDate = null;
        Calendar toDate = null;
        // Start and end are copied and their time cleared so the range comparisons below work on
        // days. Either one may be null when not yet chosen.
        if (settings.getSelectedStartDate() != null) {
            fromDate = Calendar.getInstance();
            fromDate.setTime(settings.getSelectedStartDate());
            fromDate.set(Calendar.HOUR, 0);
            fromDate.set(Calendar.MINUTE, 0);
            fromDate.set(Calendar.SECOND, 0);
            fromDate.set(Calendar.MILLISECOND, 0);
        }
        if (settings.getSelectedEndDate() != null) {
            toDate = Calendar.getInstance();
            toDate.setTime(settings.getSelectedEndDate());
            toDate.set(Calendar.HOUR, 0);
            toDate.set(Calendar.MINUTE, 0);
            toDate.set(Calendar.SECOND, 0);
            toDate.set(Calendar.MILLISECOND, 0);
        }
        LayerDrawable item;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_range_calendar_single_cell, parent, false);
        }
        final TextView dateTextview = convertView.findViewById(R.id.txtDate);
        dateTextview.setText(String.valueOf(cellCalendar.get(Calendar.DAY_OF_MONTH)));
        // Cells are recycled, so the default background is restored before any range shape is
        // applied. The listeners are rebound with this cell's position.
        convertView.findViewById(R.id.cellView).setBackgroundResource(R.color.calendarBackgroundColor);
        final int finalPosition = position;
        convertView.findViewById(R.id.cellView).setOnClickListener(view -> onDayClick(finalPosition, view));
        convertView.findViewById(R.id.cellView).setOnLongClickListener(view -> onDayLongClick(finalPosition, view));
        // The range band is painted only when both ends are set; a lone start still gets its
        // circle further down.
        if (fromDate != null && toDate != null) {
            if (cellCalendar.get(Calendar.DAY_OF_YEAR) == fromDate.get(Calendar.DAY_OF_YEAR) && cellCalendar.get(Calendar.YEAR) == fromDate.get(Calendar.YEAR)) {
                item = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.slycalendar_start_day);
                ((GradientDrawable) item.findDrawableByLayerId(R.id.dateShapeItem)).setColor(settings.getSelectedColor());
                // Alpha 40 out of 255 makes the band a faint tint of the selected color under the
                // day number.
                item.findDrawableByLayerId(R.id.dateShapeItem).setAlpha(40);
                convertView.findViewById(R.id.cellView).setBackground(item);
            } else if ((cellCalendar.getTimeInMillis() > fromDate.getTimeInMillis()) && (cellCalendar.getTimeInMillis() < toDate.getTimeInMillis())) {
                item = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.slycalendar_middle_day);
                ((GradientDrawable) item.findDrawableByLayerId(R.id.dateShapeItem)).setColor(settings.getSelectedColor());
                item.findDrawableByLayerId(R.id.dateShapeItem).setAlpha(40);
                convertView.findViewById(R.id.cellView).setBackground(item);
                // In column 0 of a row, the band gets a start-style rounded edge, so each week's
                // segment looks capped. Example: position 14 is the first cell of the third row.
                if (position % 7 == 0) {
                    item = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.slycalendar_start_day);
                    ((GradientDrawable) item.findDrawableByLayerId(R.id.dateShapeItem)).setColor(settings.getSelectedColor());
                    item.findDrawableByLayerId(R.id.dateShapeItem).setAlpha(40);
                    convertView.findViewById(R.id.cellView).setBackground(item);
                }
                // In the last column, position 13 gives (13+1)%7 = 0, so the segment ends with an
                // end-style edge.
                if ((position + 1) % 7 == 0) {
                    item = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.slycalendar_end_day);
                    ((GradientDrawable) item.findDrawableByLayerId(R.id.dateShapeItem)).setColor(settings.getSelectedColor());
                    item.findDrawableByLayerId(R.id.dateShapeItem).setAlpha(40);
                    convertView.findViewById(R.id.cellView).setBackground(item);
                }
            } else if (cellCalendar.get(Calendar.DAY_OF_YEAR) == toDate.get(Calendar.DAY_OF_YEAR) && cellCalendar.get(Calendar.YEAR) == toDate.get(Calendar.YEAR)) {
                item = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.slycalendar_end_day);
                ((GradientDrawable) item.findDrawableByLayerId(R.id.dateShapeItem)).setColor(settings.getSelectedColor());
                item.findDrawableByLayerId(R.id.dateShapeItem).setAlpha(40);
                convertView.findViewById(R.id.cellView).setBackground(item);
            }
        }

        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.setTime(settings.getStartDate());
        monthCalendar.add(Calendar.MONTH, this.monthOffset);
        // The selection circle from an earlier bind of a recycled view is cleared and the text
        // color is reset before deciding again.
        convertView.findViewById(R.id.frameSelected).setBackgroundResource(0);
        dateTextview.setTextColor(settings.getTextColor());
        // The start circle is drawn only for a cell inside the displayed month. A selected day
        // shown as a leading or trailing cell from a neighboring month gets the band but no
        // circle.
        if (fromDate != null && cellCalendar.get(Calendar.DAY_OF_YEAR) == fromDate.get(Calendar.DAY_OF_YEAR) && monthCalendar.get(Calendar.MONTH) == cellCalendar.get(Calendar.MONTH) && cellCalendar.get(Calendar.YEAR) == fromDate.get(Calendar.YEAR)) {
            item = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.slycalendar_selected_day);
            ((GradientDrawable) item.findDrawableByLayerId(R.id.selectedDateShapeItem)).setColor(settings.getSelectedColor());
            convertView.findViewById(R.id.frameSelected).setBackground(item);
            dateTextview.setTextColor(settings.getSelectedTextColor());
            dateTextview.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        }
        // The end circle follows the same displayed-month rule as the start circle.
        if (toDate != null && cellCalendar.get(Calendar.DAY_OF_YEAR) == toDate.get(Calendar.DAY_OF_YEAR) && monthCalendar.get(Calendar.MONTH) == cellCalendar.get(Calendar.MONTH) && cellCalendar.get(Calendar.YEAR) == toDate.get(Calendar.YEAR)) {
            item = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.slycalendar_selected_day);
            ((GradientDrawable) item.findDrawableByLayerId(R.id.selectedDateShapeItem)).setColor(settings.getSelectedColor());
            convertView.findViewById(R.id.frameSelected).setBackground(item);
            dateTextview.setTextColor(settings.getSelectedTextColor());
        }

        // Days from the neighboring months that pad the grid are dimmed to 20% opacity.
        if (monthCalendar.get(Calendar.MONTH) == cellCalendar.get(Calendar.MONTH)) {
            convertView.findViewById(R.id.txtDate).setAlpha(1f);
        } else {
            convertView.findViewById(R.id.txtDate).setAlpha(0.2f);
        }
        return convertView;
    }
}
