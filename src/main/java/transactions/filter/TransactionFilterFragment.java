/*
 * Shows a filter screen where the user picks a time period, a transaction type and a date range,
 * then hands the choice to a TransactionFilterListener. On view creation it reads a saved payload
 * from AppState and restores the period and type indices from it. It builds the first date range
 * either from the payload's epoch-second dates or by counting back from now. Dialog and
 * range-picker callbacks update shared fields (indices, calendars, seconds), and applyFilter packs
 * these into a new payload. A period index of -1 means "not set", which the helpers map to zero
 * days and a fallback label.
 */
package transactions.filter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.date.slycalendarview.RangeCalendarDialogFragment;
import com.selvetia.totogaming.model.rest.data.request.account.payment.UserAllTransactionPayload;

import app.base.ui.BaseActivityFragment;
import app.binding.TransactionsFilterFragmentBinding;
import app.session.AppState;
import app.util.DateUtils;
import app.util.DialogHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class TransactionFilterFragment extends BaseActivityFragment<TransactionsFilterFragmentBinding>
        implements View.OnClickListener {

    private TransactionFilterListener filterListener;

    /**
     * startSeconds and endSeconds hold epoch seconds; applyDateRange sets them.
     */
    private Long startSeconds;
    private Long endSeconds;
    /**
     * Positions into the label and value arrays loaded from resources; periodIndex becomes -1 when
     * a picked range matches no period length.
     */
    private int periodIndex = 0;
    private int transactionTypeIndex = 0;
    private String[] periodLabels;
    /**
     * Day count for each period, at the same position as its label in periodLabels; initDateRange
     * applies counts of 30 or more as whole months.
     */
    private int[] timePeriodDays;
    private String[] transactionTypeLabels;
    /**
     * Numeric type codes sent in the payload, in the same order as transactionTypeLabels.
     */
    private int[] transactionTypeValues;
    /**
     * Payload read from AppState in setupViews; initDateRange sets it to null after its first use.
     */
    private UserAllTransactionPayload transactionPayload;
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Last range passed to applyDateRange. These are the same Calendar objects, not copies, and
     * they are handed to the listener on apply.
     */
    private Calendar selectedStart;
    private Calendar selectedEnd;

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = TransactionsFilterFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onDestroy() {
        // Clearing the shared AppState payload means a later instance's setupViews reads null,
        // keeps the default indices and builds a period-based range.
        transactionPayload = null;
        filterListener = null;
        AppState.getInstance().setTransactionPayload(null);
        super.onDestroy();
    }

    // ─── Setup ────────────────────────────────────────────────────────────────

    private void setupViews() {
        // restoreSelections keeps the default indices when no payload is present.
        transactionPayload = AppState.getInstance().getTransactionPayload();

        // The arrays are loaded before restoreSelections, which indexes into them. Each label
        // array and its value array must have equal lengths for the shared indices to line up.
        periodLabels = getResources().getStringArray(R.array.transaction_period_of_time);
        timePeriodDays = getResources().getIntArray(R.array.transaction_time_period_values);
        transactionTypeLabels = getResources().getStringArray(R.array.transaction_type);
        transactionTypeValues = getResources().getIntArray(R.array.transaction_types_values);

        restoreSelections();

        // With periodIndex -1 (restored from a payload time period of 0), the label falls back to
        // the not-set string.
        binding.toDateInput.setText(getPeriodLabel(periodIndex));
        binding.searchInput.setText(transactionTypeLabels[transactionTypeIndex]);

        binding.toDateLayout.setOnClickListener(this);
        binding.toDateInput.setOnClickListener(this);
        binding.fromDateLayout.setOnClickListener(this);
        binding.fromDateInput.setOnClickListener(this);
        binding.searchLayout.setOnClickListener(this);
        binding.searchInput.setOnClickListener(this);
        binding.applyButton.setOnClickListener(this);

        // Runs after restoreSelections so that, when the payload carries no dates, the restored
        // periodIndex chooses the day count.
        initDateRange(periodIndex);

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    // ─── Public API ───────────────────────────────────────────────────────────

    public static TransactionFilterFragment newInstance() {
        return new TransactionFilterFragment();
    }

    public void setFilterListener(TransactionFilterListener listener) {
        this.filterListener = listener;
    }

    // ─── Click handler ────────────────────────────────────────────────────────

    @Override
    public void onClick(View view) {
        // Clicks are routed by view id, and an id that matches no case does nothing.
        switch (view.getId()) {
            case R.id.time_period_edit_text:
            case R.id.trans_time_period_layout:
                showPeriodDialog();
                break;
            case R.id.payment_method_edit_text:
                onPaymentMethodClick();
                break;
            case R.id.trans_type_edit_text:
            case R.id.transaction_type_layout:
                showTransactionTypeDialog();
                break;
            case R.id.from_to_edit_text:
            case R.id.trans_from_to_input_layout:
                showDatePicker();
                break;
            case R.id.filterButton:
                applyFilter();
                break;
        }
    }

    // ─── Navigation ───────────────────────────────────────────────────────────

    private void onNavigationClick(View view) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    // ─── Date helpers ─────────────────────────────────────────────────────────

    private void initDateRange(int periodIndex) {
        // Both calendars start at the current time and only the start is moved back, so the range
        // ends now unless payload dates are used.
        endCalendar = Calendar.getInstance();
        startCalendar = Calendar.getInstance();

        // If a payload with dates was provided, honour those dates instead of computing from the period.
        if (transactionPayload != null
                && transactionPayload.getStartDate() != null
                && transactionPayload.getEndDate() != null) {
            Date from = new Date();
            // Payload dates are epoch seconds and are scaled to milliseconds; for example, 1000 s
            // becomes 1,000,000 ms.
            from.setTime(transactionPayload.getStartDate() * 1000L);
            startCalendar.setTime(from);

            Date to = new Date();
            to.setTime(transactionPayload.getEndDate() * 1000L);
            endCalendar.setTime(to);
        } else {
            // Periods of 30 days or more become whole calendar months by integer division: 90 days
            // gives 3 months and 45 days gives 1. Shorter periods subtract days instead: 7 days
            // gives 0 months, so the day of month drops by 7. The default lenient Calendar rolls a
            // day below 1 into the previous month. Index -1 yields 0 days, so the start stays at
            // now.
            int numOfMonths = getPeriodDays(periodIndex) / 30;
            if (numOfMonths > 0) {
                startCalendar.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH) - numOfMonths);
            } else {
                startCalendar.set(Calendar.DATE, startCalendar.get(Calendar.DAY_OF_MONTH) - getPeriodDays(periodIndex));
            }
        }

        applyDateRange(startCalendar, endCalendar);
        // Only honour the payload dates once; clear it so a subsequent period change recalculates.
        transactionPayload = null;
    }

    /**
     * Converts the range to epoch seconds for the payload, keeps the Calendar references for the
     * listener, and shows both dates in the range field using the calendar_dates_period format.
     * The parameters shadow the fields of the same name.
     */
    private void applyDateRange(Calendar startCalendar, Calendar endCalendar) {
        // Stored in seconds
        startSeconds = startCalendar.getTimeInMillis() / 1000;
        endSeconds = endCalendar.getTimeInMillis() / 1000;

        this.selectedStart = startCalendar;
        this.selectedEnd = endCalendar;

        String startFormatted = DateUtils.formatCalendar(startCalendar, false);
        String endFormatted = DateUtils.formatCalendar(endCalendar, false);

        binding.fromDateInput.setText(
                String.format(getResources().getString(R.string.calendar_dates_period), startFormatted, endFormatted));
    }

    /**
     * Updates the period dropdown to reflect the selected date range,
     * matching a period if the day count is known, or marking it as
     * not set otherwise.
     */
    private void updatePeriodFromDates(Calendar start, Calendar end) {
        // The day count is the absolute difference truncated to whole days, so 6 days and 23 hours
        // counts as 6. If either end is null, the count is -1.
        long days = (start != null && end != null)
                ? TimeUnit.MILLISECONDS.toDays(Math.abs(start.getTimeInMillis() - end.getTimeInMillis()))
                : -1L; // -1 means "not set"

        // Find matching period in the days table
        int found = -1;
        for (int i = 0; i < timePeriodDays.length; i++) {
            if (timePeriodDays[i] == days) {
                found = i;
                break;
            }
        }

        // With no match this stays -1, so the label shows the not-set string and applyFilter later
        // sends a time period of 0.
        this.periodIndex = found;
        binding.toDateInput.setText(getPeriodLabel(periodIndex));
    }

    /**
     * Index -1 maps to 0 days, which makes initDateRange keep the start at now.
     */
    private int getPeriodDays(int index) {
        return index == -1 ? 0 : timePeriodDays[index];
    }

    private String getPeriodLabel(int index) {
        return index == -1 ? getResources().getString(R.string.period_not_set) : periodLabels[index];
    }

    /**
     * Payload time periods are 1-based while periodIndex is 0-based, the inverse of applyFilter's
     * periodIndex + 1: time period 3 selects index 2, and 0 selects -1. The type loop has no
     * break, so with duplicate values the last match wins, and with no match the type index keeps
     * its default.
     */
    private void restoreSelections() {
        if (transactionPayload == null) return;
        if (transactionPayload.getTimePeriod() != null) {
            this.periodIndex = transactionPayload.getTimePeriod() - 1;
        }

        for (int i = 0; i < transactionTypeValues.length; i++) {
            if (transactionPayload.getTransactionType() != null
                    && transactionPayload.getTransactionType() == transactionTypeValues[i]) {
                transactionTypeIndex = i;
            }
        }
    }

    // ─── Date picker ─────────────────────────────────────────────────────────

    private void showDatePicker() {
        // The picker opens with the current range preselected and allows no date later than the
        // moment it is shown.
        RangeCalendarDialogFragment rangeCalendarDialogFragment = new RangeCalendarDialogFragment();
        rangeCalendarDialogFragment
                .setCalendarCancelable(false)
                .setCallback(new RangeCalendarDialogFragment.RangeSelectionListener() {
                    @Override
                    public void onRangeSelected(Calendar start, Calendar end, int startIndex, int endIndex) {
                        // Stores the picker's own Calendar objects rather than copies.
                        startCalendar = start;
                        if (end == null) {
                            // The end is the day after the start, in the start's month and year;
                            // Calendar's add carries into the next month.
                            endCalendar = (Calendar) startCalendar.clone();
                            endCalendar.add(Calendar.DAY_OF_MONTH, 1);
                        } else {
                            endCalendar = end;
                        }
                        applyDateRange(startCalendar, endCalendar);
                        // Receives the picker's raw end, so a single-day pick (end null) gives -1
                        // days and marks the period as not set, even though endCalendar was filled
                        // in above.
                        updatePeriodFromDates(start, end);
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

    // ─── Dialogs ──────────────────────────────────────────────────────────────

    private void showPeriodDialog() {
        // Returns early when the fragment has no activity, because the dialog needs one.
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        DialogHelper.showSingleChoiceDialog(
                activity,
                R.string.period_of_time,
                periodIndex,
                periodLabels,
                this::onPeriodSelected);
    }

    private void onPeriodSelected(DialogInterface dialog, int which) {
        binding.toDateInput.setText(periodLabels[which]);
        // initDateRange works from its argument, so periodIndex can be updated afterwards. The
        // payload was already cleared during setup, so the range is always recomputed from the
        // period.
        initDateRange(which);
        this.periodIndex = which;
    }

    private void onPaymentMethodClick() {
    }

    private void showTransactionTypeDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        DialogHelper.showSingleChoiceDialog(
                activity,
                R.string.transaction_type,
                transactionTypeIndex,
                transactionTypeLabels,
                this::onTypeSelected);
    }

    private void onTypeSelected(DialogInterface dialog, int which) {
        binding.searchInput.setText(transactionTypeLabels[which]);
        transactionTypeIndex = which;
    }

    // ─── Apply filter ─────────────────────────────────────────────────────────

    private void applyFilter() {
        // timePeriod is the 1-based period, or 0 when periodIndex is -1. The seconds fields were
        // set by applyDateRange during setup or by a later pick.
        int type = transactionTypeValues[transactionTypeIndex];
        int timePeriod = periodIndex + 1;

        // Without a listener nothing is sent and the screen stays open. With one, the screen
        // closes by going back unless the activity is already finishing.
        if (filterListener != null) {
            filterListener.onFilter(
                    new UserAllTransactionPayload(timePeriod, startSeconds, endSeconds, type),
                    selectedStart,
                    selectedEnd);
            FragmentActivity activity = getActivity();
            if (activity != null && !activity.isFinishing()) activity.onBackPressed();
        }
    }
}
