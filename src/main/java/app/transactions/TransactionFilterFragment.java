/*
 * Filter screen for transaction history. The user picks a time period from resource arrays, a
 * payment method from the loaded withdrawal items, or a custom date range. Initial choices come
 * from the request the caller stored in AppState, and onDestroy clears it. Picking a period
 * recomputes the start date by going back whole months or days and shows the range as text. Apply
 * builds a GetDepositTransactionRequest from the selected period, dates and payment system, passes
 * it to the FilterListener, and navigates back.
 */
package app.transactions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.base.ui.BaseActivityFragment;
import app.binding.WithdrawalFilterFragmentBinding;
import app.core.AppLiveData;
import app.core.AppPreferences;
import app.filter.FilterListener;
import app.session.AppState;
import app.util.CollectionUtils;
import app.util.DateUtils;
import app.util.DialogHelper;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.date.slycalendarview.RangeCalendarDialogFragment;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class TransactionFilterFragment extends BaseActivityFragment<WithdrawalFilterFragmentBinding> implements View.OnClickListener {
    /**
     * periodLabels and periodValues are parallel arrays from resources; selectedPeriodIndex
     * indexes both.
     */
    private String[] periodLabels;
    private int[] periodValues;
    private int selectedPeriodIndex;

    /**
     * paymentItems and paymentLabels stay null until the withdrawal list first emits a non-empty
     * list; selectedPaymentIndex indexes both.
     */
    private WithdrawalItem[] paymentItems;
    private int selectedPaymentIndex;
    private String[] paymentLabels;

    /**
     * The calendars drive the date picker, while the ISO text fields are what the submitted
     * request carries.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    private String startDateText;
    private String endDateText;


    private FilterListener filterListener;
    /**
     * Snapshot of the shared request, used only to preselect the period, payment method and dates.
     */
    private GetDepositTransactionRequest currentRequest;

    public static TransactionFilterFragment newInstance() {
        return new TransactionFilterFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = WithdrawalFilterFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        filterListener = null;
        currentRequest = null;
        // Clears the shared request so a later filter screen does not restore these choices.
        AppState.getInstance().setDepositRequest(null);
    }

    private void setupViews() {
        // Must be read before selectPeriodIndex and applyDateRange, which both depend on it.
        currentRequest = AppState.getInstance().getDepositRequest();
        periodLabels = getResources().getStringArray(R.array.transaction_period_of_time);
        periodValues = getResources().getIntArray(R.array.transaction_time_period_values);

        AppLiveData.getInstance().getWithdrawalItems().observe(
                getViewLifecycleOwner(),
                this::onWithdrawalItemsLoaded);


        // With no saved request or no matching value, the index stays 0, the first period.
        selectPeriodIndex();

        binding.noteInput.setText(periodLabels[selectedPeriodIndex]);

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        binding.noteLayout.setOnClickListener(this);
        binding.noteInput.setOnClickListener(this);
        binding.accountLayout.setOnClickListener(this);
        binding.accountInput.setOnClickListener(this);
        binding.amountLayout.setOnClickListener(this);
        binding.amountInput.setOnClickListener(this);
        binding.applyButton.setOnClickListener(this);

        // false makes applyDateRange prefer the saved request's dates over the ones computed from
        // the period.
        setPeriodByIndex(selectedPeriodIndex, false);
    }

    /**
     * The "all" entry is inserted at position 0 unless the first item's payment system name
     * already equals the "all" label. That check prevents duplicates when the same list emits
     * again.
     */
    private void onWithdrawalItemsLoaded(List list) {
        if (!CollectionUtils.isNullOrEmptyList(list)) {
            PaymentItem paymentItem = new WithdrawalItem();
            paymentItem.setNameKey(getResources().getString(R.string.transaction_type_all));
            paymentItem.setId(getResources().getInteger(R.integer.all));
            paymentItem.setPaymentSystemId(getResources().getInteger(R.integer.all));
            if (!((WithdrawalItem) list.get(0)).getPaymentSystemName().equals(getResources().getString(R.string.transaction_type_all))) {
                // Inserts into the emitted list itself, so the inserted entry stays in that list
                // for later emissions.
                list.add(0, paymentItem);
            }
            paymentItems = new WithdrawalItem[list.size()];
            paymentLabels = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                paymentItems[i] = (WithdrawalItem) list.get(i);
                paymentLabels[i] = paymentItems[i].getPaymentName();
            }
        }
        // An empty emission keeps any previously loaded items; if nothing has ever loaded, the
        // account field stays blank.
        if (paymentItems != null) {
            // selectPaymentIndex updates the index before the label is set, so a saved method
            // shows on the first emission.
            selectPaymentIndex();
            binding.accountInput.setText(paymentItems[selectedPaymentIndex].getPaymentName());
        }
    }

    private void onNavigationClick(View v) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    /**
     * The period is in days; values of 30 or more go back whole months and drop the remainder. For
     * example, 90 goes back 3 months and 45 goes back 1 month. Smaller values such as 7 go back
     * days. Lenient Calendar rolls out-of-range fields into the previous month or year, so day 3
     * minus 7 gives -4, which becomes a date in the previous month.
     */
    private void setPeriodByIndex(int index, boolean isSelectedFromList) {
        endCalendar = Calendar.getInstance();
        startCalendar = Calendar.getInstance();

        int period = periodValues[index];
        int months = period / 30;
        if (months > 0) {
            int currentMonth = startCalendar.get(Calendar.MONTH);
            int newMonth = currentMonth - months;

            startCalendar.set(Calendar.MONTH, newMonth);
        } else {
            int dayOfMonth = startCalendar.get(Calendar.DAY_OF_MONTH);
            int daysSubtracted = dayOfMonth - period;

            startCalendar.set(Calendar.DAY_OF_MONTH, daysSubtracted);
        }

        applyDateRange(startCalendar, endCalendar, isSelectedFromList);
    }

    /**
     * Dates picked from a list or the picker are always used. Otherwise the saved request's dates
     * win, and the calendars are re-parsed from them so the picker opens on that range.
     */
    private void applyDateRange(Calendar cal1, Calendar cal2, boolean isSelectedFromList) {
        if (isSelectedFromList) {
            startDateText = DateUtils.toIsoTimestamp(cal1);
            endDateText = DateUtils.toIsoTimestamp(cal2);
        } else {
            // With no saved request and no list selection, the dates computed from the period are
            // used.
            if (currentRequest != null) {
                startDateText = currentRequest.getStartDate();
                endDateText = currentRequest.getEndDate();

                startCalendar = DateUtils.parseCalendar(startDateText);
                endCalendar = DateUtils.parseCalendar(endDateText);
            } else {
                startDateText = DateUtils.toIsoTimestamp(cal1);
                endDateText = DateUtils.toIsoTimestamp(cal2);
            }
        }

        String startText = DateUtils.formatApiDate(startDateText, false);
        String endText = DateUtils.formatApiDate(endDateText, false);
        binding.amountInput.setText(String.format(getResources().getString(R.string.calendar_dates_period), startText, endText));
    }

    private void selectPaymentIndex() {
        for (int i = 0; i < paymentItems.length; i++) {
            // The last matching item wins; with no match the previous index, initially 0, is kept.
            if (currentRequest != null && currentRequest.getPaymentMethod() == getPaymentSystemId(paymentItems[i])) {
                selectedPaymentIndex = i;
            }
        }
    }

    private void selectPeriodIndex() {
        for (int i = 0; i < periodValues.length; i++) {
            if (currentRequest != null && currentRequest.getTimePeriod() == periodValues[i]) {
                selectedPeriodIndex = i;
            }
        }
    }

    private void showDatePicker() {
        // Null when the fragment is not attached, in which case no picker is shown.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            new RangeCalendarDialogFragment()
                    .setCalendarCancelable(false)
                    .setCallback(new RangeCalendarDialogFragment.RangeSelectionListener() {
                        @Override
                        public void onRangeSelected(Calendar cal1, Calendar cal2, int startDay, int endDay) {
                            // The picked calendars replace the stored ones and are applied as an
                            // explicit selection.
                            startCalendar = cal1;
                            if (cal2 == null) {
                                // A single-day pick ends one day after the start calendar;
                                // lenient rollover handles month ends.
                                endCalendar = (Calendar) startCalendar.clone();
                                endCalendar.add(Calendar.DAY_OF_MONTH, 1);
                            } else {
                                endCalendar = cal2;
                            }
                            applyDateRange(startCalendar, endCalendar, true);
                        }

                        @Override
                        public void onRangeReset() {
                        }
                    })
                    .setSelectedStartDate(startCalendar.getTime())
                    .setSelectedEndDate(endCalendar.getTime())
                    .setMaxSelectableDate(new Date())
                    .show(fragmentManager, "TAG_CALENDAR");
        }
    }

    private void showPeriodDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogHelper.showSingleChoiceDialog(activity,R.string.period_of_time, selectedPeriodIndex, periodLabels,
                    (dialog, newPosition) -> {
                        binding.noteInput.setText(periodLabels[newPosition]);
                        // Recomputes the dates from the chosen period, overriding any custom range
                        // or saved dates.
                        setPeriodByIndex(newPosition, true);
                        selectedPeriodIndex = newPosition;
                    });
        }
    }

    private void showPaymentDialog() {
        FragmentActivity activity = getActivity();

        if (activity != null) {
            DialogHelper.showSingleChoiceDialog(activity,R.string.title_payment_method, selectedPaymentIndex, paymentLabels,
                    (dialog, newPosition) -> {
                        binding.accountInput.setText(paymentItems[newPosition].getPaymentName());
                        // Only the label and index change here; the request is built on apply.
                        selectedPaymentIndex = newPosition;
                    });
        }
    }

    @Override
    public void onClick(View view) {
        // Each field's layout and its input open the same dialog.
        switch (view.getId()) {
            case R.id.withdrawal_time_period_layout:
            case R.id.withdraw_time_period_edit_text:
                showPeriodDialog();
                break;
            case R.id.withdrawal_payment_method_layout:
            case R.id.withdraw_payment_method_edit_text:
                showPaymentDialog();
                break;
            case R.id.withdrawal_from_to_input_layout:
            case R.id.withdraw_from_to_edit_text:
                showDatePicker();
                break;
            case R.id.filterButton:
                submitFilter();
                break;
        }
    }

    private void submitFilter() {
        int period = periodValues[selectedPeriodIndex];
        // -1 marks that no payment list was loaded; otherwise the selected item's payment system
        // id is used.
        int payment = paymentItems == null ? -1 : getPaymentSystemId(paymentItems[selectedPaymentIndex]);

        // Without a listener, apply neither builds a request nor navigates back.
        if (filterListener != null) {
            GetAllUserTransactionRequest dateRequest = new GetAllUserTransactionRequest(period,
                    startDateText,
                    endDateText, 2);

            final GetDepositTransactionRequest request = new GetDepositTransactionRequest(dateRequest, 0, payment, AppPreferences.getLanguageId());
            filterListener.onRequestChanged(request);

            FragmentActivity activity = getActivity();
            // Goes back only when the activity is alive, so the screen closes after the listener
            // has run.
            if (activity != null && !activity.isFinishing()) {
                activity.onBackPressed();
            }
        }
    }


    private int getPaymentSystemId(PaymentItem paymentItem) {
        return paymentItem.getPaymentSystemId();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Must be set before apply is pressed; onDestroy clears it.
     */
    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }
}
