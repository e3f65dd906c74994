/*
 * Lets the user choose a time period, a date range and a payment method for deposit history, then
 * sends a new deposit transaction request to the registered filter listener. The starting choices
 * come from the request kept in the shared app state: the period is matched against the integer
 * period values, and the payment method against the payment system ids of items delivered through
 * live data. Choosing a period recomputes the dates from today, while picking a range stores the
 * picked calendars. Both paths end in updateDateRange, which keeps the ISO date strings and the
 * shown range text in step.
 */
package app.deposit.filter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.base.ui.BaseActivityFragment;
import app.binding.DepositsFilterBinding;
import app.core.AppLiveData;
import app.core.AppPreferences;
import app.session.AppState;
import app.util.CollectionUtils;
import app.util.DateUtils;
import app.util.DialogHelper;

import deposit.DepositFilterListener;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.date.slycalendarview.RangeCalendarDialogFragment;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class DepositHistoryFilterFragment extends BaseActivityFragment<DepositsFilterBinding> implements View.OnClickListener {

    private String[] timePeriodNames;
    private String[] paymentNames;
    /**
     * Built together with paymentNames so that index i of each refers to the same item; both stay
     * null until a non-empty list arrives.
     */
    private PaymentItem[] paymentItems;

    private DepositFilterListener filterListener;
    private Calendar startDate;
    private Calendar endDate;

    /**
     * Parallel to timePeriodNames: an index chosen in one is used to read the other.
     */
    private int[] timePeriodValues;
    /**
     * Index into both period arrays; a picked custom range sets it to the last index.
     */
    private int timePeriodIndex;
    private int paymentMethodIndex;

    /**
     * ISO date strings that applyFilter puts into the outgoing request.
     */
    private String startDateText;
    private String endDateText;
    private GetDepositTransactionRequest request;

    public DepositHistoryFilterFragment() {

    }

    public static DepositHistoryFilterFragment newInstance() {
        return new DepositHistoryFilterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding = DepositsFilterBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public void setFilterListener(DepositFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    private void initViews() {
        // The stored request is read at once by selectCurrentTimePeriod and setDefaultDates, so it
        // must be non-null before the view is created.
        this.request = AppState.getInstance().getDepositRequest();
        this.timePeriodNames = this.getResources().getStringArray(R.array.transaction_period_of_time);
        this.timePeriodValues = this.getResources().getIntArray(R.array.transaction_time_period_values);
        // Bound to the view lifecycle, the observer can run with the current value right away and
        // again on each later update.
        AppLiveData.getInstance().getDepositItems().observe(getViewLifecycleOwner(), this::onPaymentItemsLoaded);
        // If no period value matches, timePeriodIndex keeps its earlier value, which is 0 on a new
        // instance.
        selectCurrentTimePeriod();
        this.binding.maxInput.setText(this.timePeriodNames[this.timePeriodIndex]);

        this.binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        this.binding.amountLayout.setOnClickListener(this);
        this.binding.maxInput.setOnClickListener(this);
        this.binding.dateFromLayout.setOnClickListener(this);
        this.binding.searchInput.setOnClickListener(this);
        this.binding.dateToLayout.setOnClickListener(this);
        this.binding.minInput.setOnClickListener(this);
        this.binding.applyButton.setOnClickListener(this);

        // Passing false makes updateDateRange take the dates from the stored request, not the ones
        // just computed from today.
        setDefaultDates(this.timePeriodIndex, false);
    }

    private void onPaymentItemsLoaded(List<DepositItem> depositItems) {
        // A non-empty list shows the date layout and gets an "all" entry at index 0; an empty or
        // null list hides the layout.
        if (!CollectionUtils.isNullOrEmptyList(depositItems)) {

            this.binding.dateFromLayout.setVisibility(View.VISIBLE);

            final DepositItem allItem = new DepositItem();
            allItem.setNameKey(this.getResources().getString(R.string.transaction_type_all));
            allItem.setId(this.getResources().getInteger(R.integer.all));
            allItem.setPaymentSystemId(this.getResources().getInteger(R.integer.all));

            // The entry is added to the delivered list itself, and only when the first item's
            // payment system name differs from the "all" label.
            if (!depositItems.get(0).getPaymentSystemName().equals(this.getResources().getString(R.string.transaction_type_all))) {
                depositItems.add(0, allItem);
            }

            // For example, three delivered items plus the added "all" entry give arrays of length
            // 4, with "all" at index 0.
            this.paymentItems = new PaymentItem[depositItems.size()];
            this.paymentNames = new String[depositItems.size()];
            for (int i = 0; i < depositItems.size(); i++) {
                this.paymentItems[i] = depositItems.get(i);
                this.paymentNames[i] = this.paymentItems[i].getPaymentName();
            }

        } else {
            this.binding.dateFromLayout.setVisibility(View.GONE);
        }

        // No payment items are known yet when the first list comes in empty.
        if (this.paymentItems != null) {
            selectCurrentPaymentMethod();
            // A shorter new list can leave the old index out of range; for example, index 5 with 3
            // items falls back to 0.
            if (this.paymentMethodIndex >= this.paymentItems.length) {
                this.paymentMethodIndex = 0;
            }
            this.binding.minInput.setText(this.paymentItems[this.paymentMethodIndex].getPaymentName());
        }
    }

    private void onBackClick(View view) {
        this.hideKeyboardInView();
        this.requireActivity().onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Dropping the listener and clearing the shared deposit request keeps neither alive past
        // this fragment.
        this.filterListener = null;
        AppState.getInstance().setDepositRequest(null);
        super.onDestroy();
    }

    @Override
    protected void setLoading(boolean loading) {
        this.binding.loadingContainer.setLoading(loading);
    }

    @Override
    public void onClick(View v) {
        // Each layout and its edit text share a handler; any other view id does nothing.
        switch (v.getId()) {
            case R.id.payment_method_edit_text:
            case R.id.deposit_payment_method_layout:
                showPaymentMethodDialog();
                break;

            case R.id.deposit_time_period_layout:
            case R.id.time_period_edit_text:
                showTimePeriodDialog();
                break;

            case R.id.deposit_from_to_input_layout:
            case R.id.from_to_edit_text:
                showDateRangePicker();
                break;

            case R.id.filterButton:
                applyFilter();
                break;
        }
    }

    private void showDateRangePicker() {

        // The picker opens with the current startDate and endDate already selected, both set
        // during initViews, and it blocks dates after the present moment.
        new RangeCalendarDialogFragment()
                .setCalendarCancelable(false)
                .setCallback(new RangeCalendarDialogFragment.RangeSelectionListener() {
                    @Override
                    public void onRangeSelected(Calendar startCalendar, Calendar endCalendar, int startYear, int endYear) {
                        // A picked range shows the custom label and uses the last period index.
                        binding.maxInput.setText(R.string.text_custom);
                        timePeriodIndex = timePeriodNames.length - 1;

                        startDate = startCalendar;
                        if (endCalendar == null) {
                            // With no end day, the end becomes the day after the start, in the
                            // start's month and year. Calendar's add carries into the next month.
                            endDate = (Calendar) startDate.clone();
                            endDate.add(Calendar.DATE, 1);
                        } else {
                            endDate = endCalendar;
                        }

                        // Passing true makes updateDateRange build the ISO strings from the picked
                        // calendars.
                        updateDateRange(startDate, endDate, true);
                    }

                    @Override
                    public void onRangeReset() {
                    }
                })
                .setSelectedStartDate(startDate.getTime())
                .setSelectedEndDate(endDate.getTime())
                .setMaxSelectableDate(new Date())
                .show(getParentFragmentManager(), "TAG_CALENDAR");
    }

    private void showPaymentMethodDialog() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // The chosen index is given to onPaymentMethodSelected, which uses it for both
            // paymentNames and paymentItems.
            DialogHelper.showSingleChoiceDialog(activity, R.string.title_payment_method, this.paymentMethodIndex, this.paymentNames, this::onPaymentMethodSelected);
        }
    }

    private void showTimePeriodDialog() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogHelper.showSingleChoiceDialog(activity, R.string.period_of_time, this.timePeriodIndex, this.timePeriodNames, this::onTimePeriodSelected);
        }
    }

    /**
     * Wraps the period value, the ISO dates and the fixed 1 in a transaction request, then in a
     * deposit request with 0, the payment system id and the language id. It sends the request and
     * closes the screen only when a listener is set.
     */
    private void applyFilter() {
        final int timePeriodIndex = this.clampTimePeriodIndex(this.timePeriodIndex);
        final int timePeriod = this.timePeriodValues[timePeriodIndex];
        // This holds a payment system id, not an array index; it is 0 when no items were ever
        // loaded.
        final int paymentIndex = this.paymentItems == null ? 0 : this.getPaymentSystemId(this.paymentItems[this.paymentMethodIndex]);
        if (this.filterListener != null) {
            final GetAllUserTransactionRequest all = new GetAllUserTransactionRequest(timePeriod, this.startDateText, this.endDateText, 1);
            this.filterListener.onFilterApplied(new GetDepositTransactionRequest(all, 0, paymentIndex, AppPreferences.getLanguageId()));

            final FragmentActivity activity = this.getActivity();
            // The screen is closed only while the activity is not already finishing.
            if (activity != null && !activity.isFinishing()) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * An index past the end maps to 0; for example, 7 with 5 period names gives 0.
     */
    private int clampTimePeriodIndex(int index) {
        return index >= this.timePeriodNames.length ? 0 : index;
    }

    private int getPaymentSystemId(PaymentItem item) {
        return item.getPaymentSystemId();
    }

    private void onPaymentMethodSelected(DialogInterface dialog, int which) {
        this.binding.minInput.setText(this.paymentItems[which].getPaymentName());
        this.paymentMethodIndex = which;
    }

    private void onTimePeriodSelected(DialogInterface dialog, int which) {
        this.binding.maxInput.setText(this.timePeriodNames[which]);
        this.setDefaultDates(which, true);
        this.timePeriodIndex = which;
    }

    /**
     * Both calendars start at the present moment, and the start is moved back by the period value
     * in days. Calendar normalizes the day, so on the 3rd a value of 7 gives a start seven days
     * earlier, in the previous month.
     */
    private void setDefaultDates(final int value, boolean fromPicker) {
        this.endDate = Calendar.getInstance();
        this.startDate = Calendar.getInstance();
        final int index = this.clampTimePeriodIndex(value);
        final int timePeriodValue = this.timePeriodValues[index];
        if (timePeriodValue > 0) {
            this.startDate.set(Calendar.DATE, this.startDate.get(Calendar.DATE) - timePeriodValue);
        } else {
            this.startDate.set(Calendar.DATE, this.startDate.get(Calendar.DATE) - this.timePeriodValues[index]);
        }

        updateDateRange(startDate, endDate, fromPicker);
    }

    /**
     * With fromPicker true, the ISO strings come from the given calendars. Otherwise the strings
     * come from the stored request and the calendar fields are parsed from them, ignoring the
     * calendars passed in. Either way, the shown text is formatted from the strings.
     */
    private void updateDateRange(final Calendar startDate, final Calendar endDate, boolean fromPicker) {

        if (fromPicker) {
            this.startDateText = DateUtils.toIsoString(startDate);
            this.endDateText = DateUtils.toIsoString(endDate);
        } else {
            this.startDateText = this.request.getStartDate();
            this.endDateText = this.request.getEndDate();
            this.startDate = DateUtils.parseCalendar(this.startDateText);
            this.endDate = DateUtils.parseCalendar(this.endDateText);
        }

        final String startDateData = DateUtils.formatApiDate(this.startDateText, false);
        final String endDateData = DateUtils.formatApiDate(this.endDateText, false);
        this.binding.searchInput.setText(String.format(this.getResources().getString(R.string.calendar_dates_period), startDateData, endDateData));
    }

    /**
     * The last matching item wins when ids repeat; with no match the previous index is kept.
     */
    private void selectCurrentPaymentMethod() {
        for (int i = 0; i < this.paymentItems.length; i++) {
            if (this.request.getPaymentMethod() == this.getPaymentSystemId(this.paymentItems[i])) {
                this.paymentMethodIndex = i;
            }
        }
    }

    /**
     * As with payment methods, the last matching value wins and no match keeps the previous index.
     */
    private void selectCurrentTimePeriod() {
        for (int i = 0; i < this.timePeriodValues.length; i++) {
            if (this.request.getTimePeriod() == this.timePeriodValues[i]) {
                this.timePeriodIndex = i;
            }
        }
    }
}
