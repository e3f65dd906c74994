/*
 * Adds the range-picking logic on top of a shared RangeCalendarData. setRangeCalendarData must be
 * called first: it stores the data, sets its colours, inflates the layout and builds the month
 * pager, and every other method reads calendarData. Day clicks arrive through the
 * DateRangeListener callbacks, which update the start and end dates in the data and refresh the
 * period text. Save hands the dates to the RangeSelectionListener and cancel asks it to reset.
 * Both then call the DoneListener so the owner can close the dialog.
 */
package com.selvetia.totogaming.base.view.date.slycalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.Jambobet.sport.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.listeners.DateRangeListener;
import app.listeners.DoneListener;

/**
 * Main view of the range calendar dialog: a pager of months, the chosen period, and the save and
 * cancel actions. A click picks the range ends in turn; a long click starts a new range.
 */
public final class RangeCalendarView extends FrameLayout implements DateRangeListener {

    /**
     * Shared with the pager adapter and null until setRangeCalendarData runs, so clicks and
     * showPeriod must not happen before that call.
     */
    private RangeCalendarData calendarData;
    /**
     * Optional; save and cancel skip it when it is null.
     */
    private RangeCalendarDialogFragment.RangeSelectionListener callback;
    /**
     * Optional; it is called after save or cancel whether or not callback is set.
     */
    private DoneListener completeListener;
    private ViewPager pager;

    public RangeCalendarView(Context context) {
        super(context);
    }

    public RangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void setRangeCalendarData(RangeCalendarData calendarData) {
        this.calendarData = calendarData;
        // The month adapters read their colours from the shared data.
        calendarData.setSelectedColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        calendarData.setTextColor(ContextCompat.getColor(getContext(), R.color.input_text_color));
        calendarData.setSelectedTextColor(ContextCompat.getColor(getContext(), R.color.calendarBackgroundColor));

        // Passing true attaches the layout to this view, so the findViewById calls below search
        // inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_range_calendar_frame, this, true);
        pager = findViewById(R.id.content);
        pager.setAdapter(new CalendarPagerAdapter(calendarData, this));
        // Opens on the middle page, which leaves as many pages to go back as forward; for a count
        // of 101 that is page 50.
        pager.setCurrentItem(pager.getAdapter().getCount() / 2);
        // ViewPager clamps the index to its page range, so these buttons do nothing on the first
        // or last page.
        findViewById(R.id.btnMonthPrev).setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() - 1));
        findViewById(R.id.btnMonthNext).setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() + 1));
        findViewById(R.id.txtCancel).setOnClickListener(v -> onCancelClick());
        findViewById(R.id.txtSave).setOnClickListener(v -> onSaveClick());
        // Shows whatever range the data already holds, or an empty period.
        showPeriod();
    }

    void setCallback(RangeCalendarDialogFragment.RangeSelectionListener callback) {
        this.callback = callback;
    }

    void setCompleteListener(DoneListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public void onFromDateSelected(Date date) {
        // There are three cases. With no start, or with a full range already chosen, the click
        // starts a new range. With only a start, a later day becomes the end, and an earlier day
        // becomes the start with the old start as the end. Example: with the start on day 10,
        // clicking day 5 gives 5 to 10, and clicking day 15 gives 10 to 15. Clicking the start day
        // itself also makes it the end, a one-day range.
        Date start = calendarData.getSelectedStartDate();
        Date end = calendarData.getSelectedEndDate();
        if (start == null || end != null) {
            calendarData.setSelectedStartDate(date);
            calendarData.setSelectedEndDate(null);
        } else if (date.before(start)) {
            calendarData.setSelectedStartDate(date);
            calendarData.setSelectedEndDate(start);
        } else {
            calendarData.setSelectedEndDate(date);
        }
        showPeriod();
    }

    @Override
    public void onToDateSelected(Date date) {
        // Always drops any end, so the long-clicked day begins a fresh range.
        calendarData.setSelectedStartDate(date);
        calendarData.setSelectedEndDate(null);
        showPeriod();
    }

    private void showPeriod() {
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        Date start = calendarData.getSelectedStartDate();
        // The year label shows the year of the device clock. The period label is empty with no
        // start, a single date with only a start, and "start - end" once both are set, each date
        // in the default locale's dd.MM.yyyy form.
        Date end = calendarData.getSelectedEndDate();
        ((TextView) findViewById(R.id.txtYear)).setText(String.valueOf(
                Calendar.getInstance().get(Calendar.YEAR)));
        ((TextView) findViewById(R.id.txtSelectedPeriod)).setText(start == null ? ""
                : end == null ? format.format(start) : format.format(start) + " - " + format.format(end));
    }

    private void onCancelClick() {
        // Cancel leaves any reset to the callback and then closes through completeListener.
        if (callback != null) {
            callback.onRangeReset();
        }
        if (completeListener != null) {
            completeListener.onDone();
        }
    }

    private void onSaveClick() {
        // Nothing is sent without a start date. The end is passed as null when only one day was
        // clicked, and the data's range start and end are passed through as they are.
        if (callback != null && calendarData.getSelectedStartDate() != null) {
            // The listener takes Calendar values, so each Date is wrapped in a Calendar for the
            // default time zone.
            Calendar start = Calendar.getInstance();
            start.setTime(calendarData.getSelectedStartDate());
            Calendar end = null;
            if (calendarData.getSelectedEndDate() != null) {
                end = Calendar.getInstance();
                end.setTime(calendarData.getSelectedEndDate());
            }
            callback.onRangeSelected(start, end, calendarData.getRangeStart(), calendarData.getRangeEnd());
        }
        // Runs even when nothing was sent, so save with no start still closes.
        if (completeListener != null) {
            completeListener.onDone();
        }
    }
}
