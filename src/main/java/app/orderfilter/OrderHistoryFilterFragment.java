/*
 * Lets the user filter order history by status, a preset period, a date range and an optional
 * check number. setupViews loads label and day-count arrays from resources and seeds a range
 * ending now. When AppState holds an earlier payload, it also restores that payload's indices,
 * number and dates. Choosing a period rewrites the dates, and picking a range rewrites the period
 * to the preset whose day count matches, or to not set. Applying builds a new UserOrderPayload,
 * hands it to the listener, logs an analytics event and goes back; destroying the view clears the
 * listener and the stored payload.
 */
package app.orderfilter;

import app.core.AppLiveData;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.analytics.AppAnalytics;
import app.analytics.BetEventParams;
import app.base.ui.BaseActivityFragment;
import app.binding.EvtaVioFilterBinding;
import app.session.AppState;
import app.util.DateUtils;
import app.util.DialogHelper;
import app.util.FragmentNavigator;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.date.slycalendarview.RangeCalendarDialogFragment;
import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class OrderHistoryFilterFragment extends BaseActivityFragment<EvtaVioFilterBinding> {

    /**
     * Zero-based positions in the label arrays; the payload stores them one-based, and periodIndex
     * is -1 when no preset matches the chosen range.
     */
    private int periodIndex = 0;
    private int statusIndex = 0;

    @Nullable
    private String[] periodLabels;

    @Nullable
    private String[] statusLabels;

    /**
     * Indexed like periodLabels: entry i is the day count of preset i.
     */
    @Nullable
    private int[] periodDayValues;

    @Nullable
    private Calendar startDate;

    @Nullable
    private Calendar endDate;

    /**
     * Payload restored from AppState; resetDates uses it once for the dates and then sets it to
     * null, so later period choices count back from now.
     */
    @Nullable
    private UserOrderPayload orderPayload;

    @Nullable
    private String number;

    @Nullable
    private OrderFilterListener listener;

    public OrderHistoryFilterFragment() {
    }

    //region Overrides

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = EvtaVioFilterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing the shared payload means a new instance of this screen starts from the first
        // preset instead of restoring the last filter.
        listener = null;
        AppState.getInstance().setOrderPayload(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    //endregion

    //region Setup Views Logic

    private void setupViews() {
        // Any emission of the promo flag hides this fragment when it sits in MainActivity; the
        // value itself is ignored.
        AppLiveData.getInstance().getPromoFlag().observe(getViewLifecycleOwner(), this::onUserStateChanged);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        orderPayload = AppState.getInstance().getOrderPayload();

        periodLabels = getResources().getStringArray(R.array.period_of_time);
        statusLabels = getResources().getStringArray(R.array.status_filter);
        periodDayValues = getResources().getIntArray(R.array.time_period_values);

        endDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        // Counts the first preset's days back from today; a lenient Calendar turns a negative day
        // of month into the previous month, so the 5th minus 7 gives day -2, which is the 28th of
        // a 30-day previous month.
        startDate.set(Calendar.DAY_OF_MONTH, startDate.get(Calendar.DAY_OF_MONTH) - getPeriodDays(periodIndex));
        updateDateText(startDate, endDate);

        if (orderPayload != null) {
            // Stored filters are one-based; a stored time filter of 0 yields -1, the not-set
            // period.
            periodIndex = orderPayload.getTimeFilter() - 1;
            statusIndex = orderPayload.getStatusFilter() - 1;

            number = orderPayload.getCheckNumber();

            if (number != null && !number.isEmpty()) {
                binding.amountLayout.setText(number);
            }
            // With orderPayload still set, this takes the dates from the payload instead of from
            // the preset and overwrites the defaults above.
            resetDates(periodIndex);
        }
        binding.amountInput.setText(statusLabels[statusIndex]);
        binding.dateToInput.setText(getPeriodLabel(periodIndex));


        // Each layout and its input open the same dialog, so a tap on either one works.
        binding.dateToLayout.setOnClickListener(this::onPeriodClick);
        binding.dateToInput.setOnClickListener(this::onPeriodLabelClick);
        binding.statusLayout.setOnClickListener(this::onStatusClick);
        binding.amountInput.setOnClickListener(this::onStatusLabelClick);
        binding.dateFromLayout.setOnClickListener(this::onDateClick);
        binding.dateFromInput.setOnClickListener(this::onDateLabelClick);
        binding.applyButton.setOnClickListener(this::onApplyClick);
    }

    private void onUserStateChanged(Boolean state) {
        if (getActivity() instanceof MainActivity) {
            FragmentNavigator.hideFragment(this, getActivity().getSupportFragmentManager(),
                    false);
        }
    }

    public static OrderHistoryFilterFragment newInstance() {
        return new OrderHistoryFilterFragment();
    }

    private void onNavigationClick(View view) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    private void onPeriodClick(View view) {
        showPeriodDialog();
    }

    private void onPeriodLabelClick(View view) {
        showPeriodDialog();
    }

    private void onStatusClick(View view) {
        showStatusDialog();
    }

    private void onStatusLabelClick(View view) {
        showStatusDialog();
    }

    private void onDateClick(View view) {
        showDatePicker();
    }

    private void onDateLabelClick(View view) {
        showDatePicker();
    }

    private void onApplyClick(View view) {
        applyFilter();
    }

    //endregion

    //region Calendar Dialog Logic

    private void showDatePicker() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The picker can't be dismissed by cancelling. It preselects the current range, with now
        // standing in for a null end, and blocks days after now. A selection replaces both dates
        // and recomputes the period, while a reset changes nothing.
        new RangeCalendarDialogFragment()
                .setCalendarCancelable(false)
                .setCallback(new RangeCalendarDialogFragment.RangeSelectionListener() {
                    @Override
                    public void onRangeSelected(@NonNull Calendar start, @Nullable Calendar end,
                                                int startPosition, int endPosition) {
                        startDate = start;
                        endDate = end;
                        updateDateText(startDate, endDate);
                        updatePeriodFromDates(start, end);
                    }

                    @Override
                    public void onRangeReset() {

                    }
                })
                .setSelectedStartDate(startDate.getTime())
                .setSelectedEndDate((endDate != null ? endDate : Calendar.getInstance()).getTime())
                .setMaxSelectableDate(new Date())
                .show(activity.getSupportFragmentManager(), "TAG_CALENDAR");
    }

    //endregion

    //region Dialog Status Logic

    private void showStatusDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The dialog preselects the current status; onStatusSelected shows the chosen label and
        // stores its index.
        DialogHelper.showSingleChoiceDialog(
                activity,
                R.string.label_status,
                statusIndex,
                statusLabels,
                this::onStatusSelected);
    }

    private void onStatusSelected(DialogInterface dialog, int which) {
        binding.amountInput.setText(statusLabels[which]);
        statusIndex = which;
    }

    //endregion

    //region Dialog Period Logic

    private void showPeriodDialog() {
        FragmentActivity activity = getActivity();

        if (activity == null) {
            return;
        }

        DialogHelper.showSingleChoiceDialog(
                activity,
                R.string.period_of_time,
                periodIndex,
                periodLabels,
                this::onPeriodSelected);
    }

    private void onPeriodSelected(DialogInterface dialog, int which) {
        binding.dateToInput.setText(periodLabels[which]);
        // Dates are recomputed from the chosen index, not from periodIndex, which is updated
        // afterwards.
        resetDates(which);
        periodIndex = which;
    }

    //endregion

    //region Dates Logic
    private void updateDateText(@NonNull Calendar from, @NonNull Calendar to) {
        binding.dateFromInput.setText(String.format(getString(R.string.text_date_from_to), DateUtils.formatCalendar(from, false),
                DateUtils.formatCalendar(to, false)));
    }

    // Picks the period whose day count equals the selected range, or -1 if none matches.
    private void updatePeriodFromDates(@Nullable Calendar startDate, @Nullable Calendar endDate) {
        // The absolute difference is truncated to whole days, so the order of start and end
        // doesn't matter and 6 days 23 hours counts as 6. If either date is null, daysDiff stays
        // -1.
        long daysDiff = -1;
        if (startDate != null && endDate != null) {
            long diffInMillis = Math.abs(startDate.getTimeInMillis() - endDate.getTimeInMillis());
            daysDiff = TimeUnit.MILLISECONDS.toDays(diffInMillis);
        }

        // The first preset with an equal day count wins; for example, a range of exactly 7 days
        // picks the first entry whose value is 7.
        int newPeriodIndex = -1;
        for (int i = 0; i < periodDayValues.length; i++) {
            if (periodDayValues[i] == daysDiff) {
                newPeriodIndex = i;
                break;
            }
        }

        periodIndex = newPeriodIndex;
        binding.dateToInput.setText(getPeriodLabel(newPeriodIndex));
    }

    private void resetDates(int which) {
        // Without a payload, presets of 30 days or more go back whole months by integer division
        // and shorter ones go back days: 90 gives 3 months, 45 gives 1 month, 7 gives 7 days.
        endDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        int month;
        if (orderPayload == null) {
            month = getPeriodDays(which) / 30;
            if (month > 0) {
                startDate.set(Calendar.MONTH, startDate.get(Calendar.MONTH) - month);
            } else {
                startDate.set(Calendar.DAY_OF_MONTH, startDate.get(Calendar.DAY_OF_MONTH) - getPeriodDays(which));
            }
        } else {
            Date _startDate = new Date();
            // Payload dates are epoch seconds; the long literal makes the product long
            // milliseconds.
            _startDate.setTime(orderPayload.getStartDate() * 1000L);
            startDate.setTime(_startDate);

            Date _endDate = new Date();
            _endDate.setTime(orderPayload.getEndDate() * 1000L);
            endDate.setTime(_endDate);
        }

        updateDateText(startDate, endDate);
        // Clearing here makes the payload's dates apply only on the first call.
        orderPayload = null;
    }

    private int getPeriodDays(int index) {
        // -1, the not-set period, counts as zero days, so the range starts today.
        return index == -1 ? 0 : periodDayValues[index];
    }

    private String getPeriodLabel(int index) {
        return index == -1 ? getResources().getString(R.string.period_not_set) : periodLabels[index];
    }

    //endregion

    //region Submit

    private void applyFilter() {
        // Without a listener nothing is built or sent, and the screen stays open.
        if (listener == null) {
            return;
        }

        // Indices go back to one-based form, so a not-set period is sent as 0.
        UserOrderPayload orderPayload = new UserOrderPayload(statusIndex + 1, periodIndex + 1,
                false, DateUtils.getEpochSecondsGmt8(startDate), DateUtils.getEpochSecondsGmt8(endDate), false);

        // The trimmed text decides whether a check number is attached, so an entry of only blanks
        // attaches none.
        number = binding.amountLayout.getText().trim();
        if(!number.isEmpty()) {
            orderPayload.setCheckNumber(binding.amountLayout.getText());
        }

        listener.onFilterSubmit(orderPayload);

        // Analytics and back navigation run only while attached. The status label travels in the
        // sport name field and the period label in the tournament name field.
        final ComponentActivity activity = getActivity();
        if (activity != null) {
            BetEventParams params = BetEventParams.newBuilder()
                    .setStartDate(DateUtils.formatCalendar(startDate, false))
                    .setEndDate(DateUtils.formatCalendar(endDate, false))
                    .setSportName(statusLabels[statusIndex])
                    .setTournamentName(getPeriodLabel(periodIndex))
                    .build();
            AppAnalytics.logEvtaVioFilter(params);
            activity.onBackPressed();
        }
    }

    //endregion

    //region Setters

    public void setListener(@Nullable OrderFilterListener listener) {
        // Must be set before apply for a filter to be sent; onDestroyView clears it.
        this.listener = listener;
    }

    //endregion
}
