package com.selvetia.totogaming.base.view.date.slycalendarview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.Jambobet.sport.R;

import app.listeners.DoneListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Setters return this so a dialog can be configured in one chained expression before it is shown.
 */
public final class RangeCalendarDialogFragment extends DialogFragment implements DoneListener {

    private RangeSelectionListener callback = null;
    private final RangeCalendarData calendarData = new RangeCalendarData();

    /**
     * Sets the range selection callback
     *
     * @param callback The range selection callback
     */
    public RangeCalendarDialogFragment setCallback(RangeSelectionListener callback) {

        // The callback is passed to the view only in onCreateView, so it must be set before the
        // view is created.
        this.callback = callback;

        return this;
    }

    /**
     * Applies the dialog style
     *
     * @param savedInstanceState Instance state bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NORMAL, R.style.SlyCalendarDialogStyle);
    }

    /**
     * Main view generation method
     *
     * @param inflater           Layout inflater
     * @param container          Root viewgroup
     * @param savedInstanceState Saved state bundle
     * @return returns the main view hierachy
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        RangeCalendarView layout = (RangeCalendarView) LayoutInflater.from(getContext()).
                inflate(R.layout.layout_range_calendar_main, container);

        // The view receives the same calendarData instance, so setters called later still change
        // what the view reads. The start date is the exception, because it is cached on first use.
        layout.setRangeCalendarData(calendarData);
        // applies the current callback
        layout.setCallback(callback);
        // sets the done listener
        layout.setCompleteListener(this);

        return layout;
    }

    /**
     * Called by the calendar view when the user finishes, which closes the dialog.
     */
    @Override
    public void onDone() {
        // closes the dialog
        this.dismiss();
    }

    public RangeCalendarDialogFragment setSelectedEndDate(Date selectedEndDate) {
        calendarData.setSelectedEndDate(selectedEndDate);
        return this;
    }

    /**
     * Sets the last date that can be picked; later dates are ignored.
     */
    public RangeCalendarDialogFragment setMaxSelectableDate(Date maxSelectableDate) {
        calendarData.setMaxSelectableDate(maxSelectableDate);
        return this;
    }

    /**
     * Sets the cancelable flag of the calendar data
     *
     * @param cancelable The cancelable flag
     */
    public RangeCalendarDialogFragment setCalendarCancelable(boolean cancelable) {
        calendarData.setCancelable(cancelable);
        return this;
    }

    public RangeCalendarDialogFragment setSelectedStartDate(Date selectedStartDate) {
        calendarData.setSelectedStartDate(selectedStartDate);
        return this;
    }

    /**
     * Receives range selection events
     */
    public interface RangeSelectionListener {

        /**
         * Receives the chosen range as calendars, together with two index values reported by the
         * view.
         */
        void onRangeSelected(Calendar fromDate, Calendar toDate, int rangeStart,
                             int rangeEnd);

        void onRangeReset();
    }
}
