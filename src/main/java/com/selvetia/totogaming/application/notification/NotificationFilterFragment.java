/*
 * Lets the user pick a notification status and a date range, seeded from the arguments built by
 * newInstance. The date field opens a range calendar that writes back into startDate and endDate.
 * The status field opens a single-choice dialog that sets selectedStatus. On submit, the values go
 * to the registered DateFilterListener and the screen closes through the activity's back handling.
 * setFilterListener must be called before submit for the result to be delivered, and the listener
 * is dropped when the view is destroyed.
 */
package com.selvetia.totogaming.application.notification;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.date.slycalendarview.RangeCalendarDialogFragment;

import app.base.ui.BaseActivityFragment;
import app.binding.NotificationHistoryFilterBinding;
import app.util.DateUtils;
import app.util.DialogHelper;

import java.util.Calendar;
import java.util.Date;

public final class NotificationFilterFragment extends BaseActivityFragment<NotificationHistoryFilterBinding> implements View.OnClickListener {

  private DateFilterListener filterListener;
  private Calendar startDate, endDate;
  /**
   * Filter code sent to the listener: 0 for all statuses, 2 for the other choice.
   */
  private int selectedStatus = 0;
  private String[] statusNames;

  private void refreshDates() {
    updateDatesText(startDate, endDate);
  }

  /**
   * Without arguments both dates stay null and the status stays 0.
   */
  private void setupState() {
    Bundle args = getArguments();
    if (args != null) {
      selectedStatus = args.getInt("state", 0);
      startDate = Calendar.getInstance();
      // getLong returns 0 when the key is absent, which gives the epoch start.
      startDate.setTimeInMillis(args.getLong("start_date"));
      endDate = Calendar.getInstance();
      endDate.setTimeInMillis(args.getLong("end_date"));
    }

    statusNames = getResources().getStringArray(R.array.notification_statuses_list);
    // The stored code and the list index differ, so any non-zero code shows entry 1; for example,
    // state 2 shows the second name.
    binding.secondInputText.setText(statusNames[selectedStatus == 0 ? 0 : 1]);

    refreshDates();
    binding.inputLayout.setOnClickListener(this);
    binding.inputText.setOnClickListener(this);
    binding.secondInputText.setOnClickListener(this);
    binding.secondInputLayout.setOnClickListener(this);
    binding.submitButton.setOnClickListener(this);
  }

  private void onBackClick(View view) {
    requireActivity().onBackPressed();
  }

  /**
   * Called by the single-choice dialog with the index of the tapped row.
   */
  private void onStatusSelected(DialogInterface dialog, int which) {
    binding.secondInputText.setText(statusNames[which]);
    // The first entry means all statuses, any other maps to status 2
    selectedStatus = which == 0 ? 0 : 2;
  }

  /**
   * Packs the current filter so setupState can restore it; both dates are epoch milliseconds.
   */
  public static NotificationFilterFragment newInstance(int state, long startDate, long endDate) {
    Bundle args = new Bundle(3);
    args.putInt("state", state);
    args.putLong("start_date", startDate);
    args.putLong("end_date", endDate);

    NotificationFilterFragment fragment = new NotificationFilterFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void showDatePicker() {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      RangeCalendarDialogFragment dateTimePicker = new RangeCalendarDialogFragment();
      dateTimePicker.setCancelable(false);
      dateTimePicker.setCallback(new RangeCalendarDialogFragment.RangeSelectionListener() {
        @Override
        public void onRangeReset() {
        }

        @Override
        public void onRangeSelected(Calendar startDate, Calendar endDate, int startMonthPosition, int endMonthPosition) {

          // The picker's Calendar objects are stored as given, so the listener receives these same
          // instances on submit.
          NotificationFilterFragment.this.startDate = startDate;
          NotificationFilterFragment.this.endDate = endDate;

          // A single selected day is used as both start and end
          if (endDate == null) {
            binding.inputText.setText(DateUtils.formatCalendar(startDate, false));
            NotificationFilterFragment.this.endDate = NotificationFilterFragment.this.startDate;
          }

          // With no start date, the field keeps its previous text.
          if (NotificationFilterFragment.this.startDate != null) {
            updateDatesText(NotificationFilterFragment.this.startDate, NotificationFilterFragment.this.endDate);
          }
        }
      });
      // This reads startDate without a null check, so it relies on setupState having set it from
      // the arguments.
      dateTimePicker.setSelectedStartDate(startDate.getTime());
      // The end of the range picked before is shown as the selected end.
      dateTimePicker.setSelectedEndDate(endDate != null ? endDate.getTime() : null);
      // Dates after the current day cannot be chosen.
      dateTimePicker.setMaxSelectableDate(new Date());
      // The tag names the dialog in the activity's fragment manager.
      dateTimePicker.show(activity.getSupportFragmentManager(), "TAG_CALENDAR");
    }
  }

  private void showStatusDialog() {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      DialogHelper.showSingleChoiceDialog(
          activity,
          com.Jambobet.sport.R.string.notification_type,
          selectedStatus,
          statusNames,
          this::onStatusSelected);
    }
  }

  /**
   * Formats both dates and fills them, start first, into the calendar_dates_period string.
   */
  private void updateDatesText(Calendar startDate, Calendar endDate) {
    String startDateStr = DateUtils.formatCalendar(startDate, false);
    String endDateStr = DateUtils.formatCalendar(endDate, false);
    binding.inputText.setText(
        String.format(
            getResources().getString(com.Jambobet.sport.R.string.calendar_dates_period),
            startDateStr,
            endDateStr));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // setupState reads this binding; it runs from onViewCreated, after this method.
    binding = NotificationHistoryFilterBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    // Once the listener is dropped, a submit after the view is gone delivers nothing.
    filterListener = null;
    super.onDestroyView();
  }

  @Override
  public void onClick(View view) {
    // Ids for the date views, the type views and the submit button are handled; anything else is
    // ignored.
    int id = view.getId();
    switch (id) {
      case com.Jambobet.sport.R.id.date_text:
      case com.Jambobet.sport.R.id.date_layout:
        showDatePicker();
        break;
      case com.Jambobet.sport.R.id.notification_type_text:
      case com.Jambobet.sport.R.id.notification_type_layout:
        showStatusDialog();
        break;
      case com.Jambobet.sport.R.id.filterButton:
        applyFilter();
        break;
      default:
        break;
    }
  }

  /**
   * The listener gets the stored values even if the user changed nothing.
   */
  public void applyFilter() {
    if (filterListener != null) {
      filterListener.onFilterApplied(selectedStatus, startDate, endDate);
    }

    FragmentActivity activity = getActivity();
    // Back navigation is skipped when the activity is already finishing.
    if ((activity != null) && (!activity.isFinishing())) {
      activity.onBackPressed();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding.toolbar.setNavigationOnClickListener(this::onBackClick);
    // Runs after the binding exists, so setupState can fill its fields and attach click handlers.
    setupState();
  }

  public void setFilterListener(DateFilterListener filterListener) {
    this.filterListener = filterListener;
  }
}
