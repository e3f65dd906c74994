/*
 * Lets the user pick a date range or a preset period for the casino-transfer history and sends the
 * result to the history view model. currentRequest must be set before onViewCreated finishes,
 * through setViewModel or the arguments, because setup reads it to preselect the period and show
 * its dates. Choosing a period or a calendar range updates startDate and endDate. The apply button
 * builds a new deposit request from those dates and the selected period, passes it to the listener
 * and goes back.
 */
package com.selvetia.totogaming.application.transfercasino.history;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.selvetia.totogaming.base.view.date.slycalendarview.RangeCalendarDialogFragment;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;

import app.base.ui.BaseActivityFragment;
import app.binding.TransferToCasinoFilterFragmentBinding;
import app.core.AppPreferences;
import app.util.DateUtils;
import app.util.DialogHelper;

import casino.TransferToCasinoFilterListener;

import java.util.Calendar;
import java.util.Date;

public final class TransferToCasinoFilterFragment extends BaseActivityFragment<TransferToCasinoFilterFragmentBinding>
        implements View.OnClickListener {

    /**
     * The request this screen starts from; it supplies the preselected period and the dates shown
     * on first display.
     */
    private GetDepositTransactionRequest currentRequest;
    private TransferToCasinoFilterListener filterListener;
    /**
     * ISO strings sent in the next request; updateDateRange sets them on every period or range
     * change.
     */
    private String endDate;
    private String startDate;
    /**
     * periodLabels and periodValues are parallel arrays from resources, both indexed by
     * selectedPeriodIndex.
     */
    private String[] periodLabels;
    private int[] periodValues;
    private int selectedPeriodIndex;
    /**
     * The current range is kept as calendars so the date picker can open on it.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    public static TransferToCasinoFilterFragment newInstance() {
        return new TransferToCasinoFilterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = TransferToCasinoFilterFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Drops the references to the view model and request so this screen does not keep them after
     * onDestroyView.
     */
    @Override
    public void onDestroyView() {
        filterListener = null;
        currentRequest = null;
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // Each picker opens from both the field and its surrounding layout; clicks on any other
        // view are ignored.
        switch (view.getId()) {
            case com.Jambobet.sport.R.id.deposit_from_to_input_layout:
            case com.Jambobet.sport.R.id.from_to_edit_text:
                showDatePicker();
                break;
            case com.Jambobet.sport.R.id.deposit_time_period_layout:
            case com.Jambobet.sport.R.id.time_period_edit_text:
                showPeriodDialog();
                break;
            case com.Jambobet.sport.R.id.filterButton:
                applyFilter();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Clearing the arguments means a later onViewCreated finds no request there and keeps
            // currentRequest as it is.
            currentRequest = args.getParcelable("deposit_transaction_request_data");
            args.clear();
        }
        // Runs after currentRequest is settled, because setup reads its period and dates.
        setupViews();
    }

    private void setupViews() {
        periodLabels = getResources()
                .getStringArray(com.Jambobet.sport.R.array.transaction_period_of_time);
        periodValues = getResources()
                .getIntArray(com.Jambobet.sport.R.array.transaction_time_period_values);

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);

        // Must come after periodValues is loaded, and the label lookup below depends on the index
        // it sets.
        selectCurrentPeriod();
        binding.secondInput.setText(periodLabels[selectedPeriodIndex]);

        binding.secondInputLayout.setOnClickListener(this);
        binding.secondInput.setOnClickListener(this);
        binding.firstInputLayout.setOnClickListener(this);
        binding.firstInput.setOnClickListener(this);
        binding.applyButton.setOnClickListener(this);

        // false makes the first display show currentRequest's own dates rather than a range
        // computed from now.
        selectPeriod(selectedPeriodIndex, false);
    }
    private void onBackClicked(@NonNull View view) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }
    private void onPeriodSelected(DialogInterface dialog,
                                  int which) {
        binding.secondInput.setText(periodLabels[which]);
        // true means the range is recomputed from today, and the stored ISO strings are taken from
        // it.
        selectPeriod(which, true);
        selectedPeriodIndex = which;
    }
    private void showDatePicker() {
        // Opens on the current range and caps selection at the present moment.
        new RangeCalendarDialogFragment()
                .setCalendarCancelable(false)
                .setCallback(new RangeCalendarDialogFragment.RangeSelectionListener() {
                    @Override
                    public void onRangeSelected(Calendar firstCalendar,
                                                Calendar secondCalendar,
                                                int selectedYear,
                                                int selectedMonth) {
                        startCalendar = firstCalendar;
                        if (secondCalendar == null) {
                            // A single day was picked: the range ends one day later.
                            endCalendar = (Calendar) startCalendar.clone();
                            endCalendar.add(Calendar.DATE, 1);
                        } else {
                            endCalendar = secondCalendar;
                        }

                        // true stores the picked calendars as the new ISO strings instead of
                        // reading them from currentRequest.
                        updateDateRange(startCalendar, endCalendar, true);
                    }

                    @Override
                    public void onRangeReset() {
                    }
                })
                .setSelectedStartDate(startCalendar.getTime())
                .setSelectedEndDate(endCalendar.getTime())
                .setMaxSelectableDate(new Date())
                .show(getParentFragmentManager(), "TAG_CALENDAR");
    }
    private void showPeriodDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Preselects the current index; the user's choice goes to onPeriodSelected.
            DialogHelper.showSingleChoiceDialog(
                    activity,
                    com.Jambobet.sport.R.string.period_of_time,
                    selectedPeriodIndex,
                    periodLabels,
                    this::onPeriodSelected);
        }
    }
    /**
     * Nothing is sent and the screen stays open while no listener is set, such as after onDestroyView.
     */
    private void applyFilter() {
        // The period value is sent along with the explicit dates, so a custom range still carries
        // the last selected period.
        int timePeriod = periodValues[selectedPeriodIndex];
        if (filterListener != null) {
            GetAllUserTransactionRequest newRequestData = new GetAllUserTransactionRequest(timePeriod,
                    startDate,
                    endDate,
                    0);
            GetDepositTransactionRequest newRequest =
                    new GetDepositTransactionRequest(newRequestData,
                            0,
                            0,
                            AppPreferences.getLanguageId());
            // The listener is the history view model, which stores the request and reloads at
            // once.
            filterListener.setRequest(newRequest);
            FragmentActivity activity = getActivity();
            // Goes back only while the activity is still running, returning the user to the
            // history list.
            if (activity != null && !activity.isFinishing()) {
                activity.onBackPressed();
            }
        }
    }
    private void updateDateRange(Calendar calendarStart,
                                 Calendar calendarEnd,
                                 boolean fromRangeSelection) {
        if (fromRangeSelection) {
            startDate = DateUtils.toIsoString(calendarStart);
            endDate = DateUtils.toIsoString(calendarEnd);
        } else {
            // With no user range, the dates come from currentRequest and the calendars are parsed
            // again from them, replacing the ones selectPeriod just computed.
            startDate = currentRequest.getStartDate();
            endDate = currentRequest.getEndDate();
            startCalendar = DateUtils.parseCalendar(startDate);
            endCalendar = DateUtils.parseCalendar(endDate);
        }
        // Both strings are reformatted with formatApiDate and placed into the
        // calendar_dates_period template.
        String dateStart = DateUtils.formatApiDate(startDate, false);
        String dateEnd = DateUtils.formatApiDate(endDate, false);
        binding.firstInput.setText(String.format(getResources().getString(com.Jambobet.sport.R.string.calendar_dates_period), dateStart, dateEnd));
    }
    private void selectCurrentPeriod() {
        // If several values match, the last match wins; if none does, the index keeps its previous
        // value, 0 on first use.
        for(int i = 0; i < periodValues.length; i++) {
            if (currentRequest.getTimePeriod() == periodValues[i]) {
                selectedPeriodIndex = i;
            }
        }
    }
    // Periods of 30 days or more are counted in months, shorter ones in days.
    private void selectPeriod(int periodIndex,
                              boolean rangeSelectedFromUser) {
        endCalendar = Calendar.getInstance();
        startCalendar = Calendar.getInstance();

        // Integer division: 90 gives 3 months back and 30 gives 1, while 7 gives 0, so the start
        // moves 7 days back instead.
        int timeInMonth = periodValues[periodIndex] / 30;
        if (timeInMonth > 0) {
            // Calendar is lenient by default: in February (month 1), going back 3 months sets -2,
            // which resolves to November of the previous year.
            startCalendar.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH) - timeInMonth);
        } else {
            startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH) - periodValues[periodIndex]);
        }

        updateDateRange(startCalendar, endCalendar, rangeSelectedFromUser);
    }

    public void setViewModel(TransferToCasinoHistoryViewModel viewModel) {
        // A null view model is ignored, which leaves the listener unset, so applyFilter then does
        // nothing.
        if (viewModel != null) {
            this.filterListener = viewModel;
            this.currentRequest = viewModel.getRequest();
        }
    }
}
