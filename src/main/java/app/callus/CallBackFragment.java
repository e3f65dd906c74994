/*
 * A call-back request screen: the user picks a date and a one-hour time slot, enters a phone
 * number and an optional message, and submits them through the view model. onViewCreated wires the
 * view model first, then setupViews fills defaults from the current time and the stored user data.
 * Slot labels come from one string array; for today the list is cut to start at startHour, so
 * index i means hour startHour + i, while for other dates index i means hour i. The picker
 * callbacks write isToday, startHour and selectedPeriodIndex, and onSubmitClick reads them to
 * build the payload.
 */
package app.callus;

import app.core.AppConfig;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.call_us.CallBackViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.account.CreateCallPayload;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import app.util.DateUtils;
import app.util.DialogHelper;

import java.util.Arrays;
import java.util.Calendar;

import app.binding.CallBackFragmentBinding;
import app.binding.SearchToolbarBinding;

public final class CallBackFragment extends HiltFragment<CallBackFragmentBinding> {

    /**
     * Start of the requested slot; after a date is picked it is the same Calendar object as
     * selectedEndDate.
     */
    private Calendar selectedDate = Calendar.getInstance();
    private Calendar selectedEndDate = Calendar.getInstance();
    /**
     * Used only for its date part; setupViews zeroes its time of day.
     */
    private Calendar todayDate = Calendar.getInstance();
    /**
     * Slot labels the picker currently shows, either all of allTimePeriods or its tail from
     * startHour.
     */
    private String[] timePeriods;
    private String[] allTimePeriods;
    private CallBackViewModel viewModel;
    /**
     * Index into timePeriods, not into allTimePeriods; reset to 0 whenever a date is picked.
     */
    private int selectedPeriodIndex = 0;
    private int startHour;
    private boolean isToday = true;

    /**
     * Takes the hour from the current clock but the minute from the argument, so 14:45 now yields
     * 15. When todayDate is passed, its minute is 0 and the hour is never bumped.
     */
    private void computeStartHour(Calendar today) {
        Calendar calendar = Calendar.getInstance();
        startHour = calendar.get(Calendar.HOUR_OF_DAY);
        if (today.get(Calendar.MINUTE) > 30) {
            startHour += 1;
        }
    }

    private void setupViews() {
        SearchToolbarBinding toolbarBinding = binding.includedLayout;
        toolbarBinding.iconView.setOnClickListener(this::onBackClick);
        toolbarBinding.setTitle(getString(R.string.call_back));
        toolbarBinding.setSearchVisible(true);

        binding.fourthInputLayout.setClickListener(this::onTimeClick);
        binding.secondInputLayout.setClickListener(this::onDateClick);
        // Phone prefix, prepended to the local number on submit.
        binding.emailInput.setText("+7");
        binding.firstInputLayout.setMultiline();


        // Zeroing the time means computeStartHour(todayDate) sees minute 0.
        todayDate.set(Calendar.HOUR_OF_DAY, 0);
        todayDate.set(Calendar.MINUTE, 0);
        todayDate.set(Calendar.SECOND, 0);
        binding.firstInputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many of 250 characters remain, e.g. 40 typed shows 210.
                binding.messageText.setText(String.valueOf(250 - s.length()));
            }
        });

        binding.secondInputLayout.setEndIconDrawable(R.drawable.ic_calendar_selectable);
        binding.fourthInputLayout.setEndIconDrawable(R.drawable.ic_spinner_arrow);
        // Prefills the local number only for verified users with a non-empty secondary phone.
        if (AppConfig.getInstance().getUserData() != null&&  AppConfig.getInstance().getUserData().isMobileVerified() && AppConfig.getInstance().getUserData().getSecondaryPhone() != null && !AppConfig.getInstance().getUserData().getSecondaryPhone().isEmpty()) {
            if (AppConfig.getInstance().getUserData().getSecondaryPhone().startsWith("+")){
                // Drops the first two characters, e.g. "+79123456789" becomes "9123456789".
                binding.thirdInputLayout.setText(AppConfig.getInstance().getUserData().getSecondaryPhone().substring(2));
            } else {
                binding.thirdInputLayout.setText(AppConfig.getInstance().getUserData().getSecondaryPhone());
            }
        }
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        allTimePeriods = getResources().getStringArray(R.array.call_back_time_periods);
        computeStartHour(Calendar.getInstance());
        // With 24 labels and startHour 15 this leaves 9 labels, the first meaning 15:00. startHour
        // must not exceed the array length or copyOfRange throws; if equal, the list is empty and
        // the field is left unset.
        timePeriods = Arrays.copyOfRange(allTimePeriods, startHour, allTimePeriods.length);
        if (timePeriods.length != 0) {
            binding.fourthInputLayout.setText(timePeriods[selectedPeriodIndex]);
        }
        binding.secondInputLayout.setText(DateUtils.formatCalendar(selectedDate, false));

        // Hands the phone and time fields to the base class's input watching.
        watchLayoutInputs(binding.thirdInputLayout, binding.thirdInputLayout, binding.fourthInputLayout);
    }

    private boolean isPhoneValid() {
        // Both bounds together accept only exactly 9 characters.
        return binding.thirdInputLayout.getTextLength() >= 9 && binding.thirdInputLayout.getTextLength() <= 9;
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    private void onTimeClick(View view) {
        showPeriodPicker();
    }

    private void onDateClick(View view) {
        showDatePicker();
    }

    /**
     * Hour math: today with startHour 15 and index 2 gives 17:00 to 18:00; another date with index
     * 2 gives 02:00 to 03:00.
     */
    private void onSubmitClick(View view) {

        String startDate;
        if (isToday) {
            selectedDate.set(Calendar.HOUR_OF_DAY, selectedPeriodIndex + startHour);
            selectedDate.set(Calendar.MINUTE, 0);
            // Must be formatted before the end hour is set, because after a date pick both fields
            // hold the same Calendar and setting the end hour also moves the start.
            startDate = DateUtils.toIsoTimestamp(selectedDate);
            selectedEndDate.set(Calendar.HOUR_OF_DAY, selectedPeriodIndex + 1 + startHour);
        } else {
            selectedDate.set(Calendar.HOUR_OF_DAY, selectedPeriodIndex);
            selectedDate.set(Calendar.MINUTE, 0);
            startDate = DateUtils.toIsoTimestamp(selectedDate);
            selectedEndDate.set(Calendar.HOUR_OF_DAY, selectedPeriodIndex + 1);
        }
        selectedEndDate.set(Calendar.MINUTE, 0);
        String endDate = DateUtils.toIsoTimestamp(selectedEndDate);

        // The phone sent is the prefix field's text followed by the local number.
        viewModel.submitCallBack(new CreateCallPayload(startDate, endDate, binding.firstInputLayout.getText(), binding.emailInput.getText().toString() + binding.thirdInputLayout.getText()));
    }

    private void onDateSelected(Calendar calendar) {
        // Today is detected by comparing the formatted date strings, so time of day is ignored.
        if (DateUtils.formatCalendar(calendar, false).equals(DateUtils.formatCalendar(todayDate, false))) {
            computeStartHour(todayDate);
            timePeriods = Arrays.copyOfRange(allTimePeriods, startHour, allTimePeriods.length);
            isToday = true;
        } else {
            isToday = false;
            // Another date offers every label, so index and hour coincide.
            timePeriods = getResources().getStringArray(R.array.call_back_time_periods);
        }
        selectedPeriodIndex = 0;
        if (timePeriods.length != 0) {
            binding.fourthInputLayout.setText(timePeriods[selectedPeriodIndex]);
        }
        selectedDate = calendar;
        // Both fields now point to one Calendar object, which onSubmitClick relies on formatting
        // the start first.
        selectedEndDate = calendar;
        binding.secondInputLayout.setText(DateUtils.formatCalendar(selectedDate, false));
    }

    private void onPeriodSelected(DialogInterface dialog, int which) {
        binding.fourthInputLayout.setText(timePeriods[which]);
        // which indexes the list shown by showPeriodPicker, the current timePeriods.
        selectedPeriodIndex = which;
    }

    private void onCallSent(Boolean success) {

        // Only success closes the screen; a failure leaves the form as it was.
        if (success) {
            requireActivity().onBackPressed();
        }
    }

    private static void logUser(UserData userData) {
        // Logs only when user data is present.
        if (userData != null) {
            Log.d("Dasdas", "Dasdas");
        }
    }

    public static CallBackFragment newInstance() {
        return new CallBackFragment();
    }

    private void showDatePicker() {
        hideKeyboardInView();

        // Opens the date picker at the currently selected date; the result goes to onDateSelected.
        DialogHelper.showMinDatePicker(
                getContext(),
                R.style.DarkDialogTheme_DatePicker,
                selectedDate,
                this::onDateSelected
        );
    }

    private void showPeriodPicker() {
        FragmentActivity activity = getActivity();
        // Skipped when the fragment is not attached to an activity.
        if (activity != null) {
            DialogHelper.showSingleChoiceDialog(
                    activity,
                    R.string.period_of_time,
                    selectedPeriodIndex,
                    timePeriods,
                    this::onPeriodSelected
            );
        }
    }

    private void initViewModel() {
        // Scoped to this fragment and built with the factory from
        // HiltFragment.getDefaultViewModelProviderFactory.
        viewModel = new ViewModelProvider(this)
                .get(CallBackViewModel.class);

        // Observers are bound to the view lifecycle, so this must run after the view exists, as in
        // onViewCreated.
        viewModel.getSuccessState().observe(
                getViewLifecycleOwner(),
                this::onCallSent
        );

        viewModel.getUserData().observe(
                getViewLifecycleOwner(),
                CallBackFragment::logUser
        );

        super.observeViewModel(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Replaces binding with a freshly inflated layout that is not yet attached to the
        // container.
        binding = CallBackFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    @Override
    public boolean areLayoutsFilled(CustomTextInputLayout[] inputLayouts) {
        // Ignores the passed layouts and checks this screen's own rules: a valid 9-character phone
        // and a chosen time.
        return !binding.thirdInputLayout.getText().isEmpty() && isPhoneValid() && !binding.fourthInputLayout.getText().isEmpty();
    }

    @Override
    public void onLayoutInactive(CustomTextInputLayout layout) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is set up before setupViews builds the form.
        initViewModel();
        setupViews();
    }
}
