/*
 * Lets the user set a minimum and maximum amount, an event count and an event type, then asks its
 * view model to generate bets. On success it hands the minimum amount to a registered listener and
 * pops the back stack. Amount fields reach the view model through text-change subscriptions. The
 * count and type fields are not editable and open picker dialogs instead, whose choices are posted
 * into the view model's live data. The view model must exist before setupViews binds it to the
 * layout.
 */
package com.selvetia.totogaming.application.betgenerator;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.callback2.IndexListener;
import app.callback2.ValueListener;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.main.MainActivity;

import app.core.AppConfig;
import app.core.AppLiveData;

import app.binding.BetGeneratorFragmentBinding;

import app.registration.BaseBindingFragment;

import rx.Subscription;

import textwatch.TextChangeObservable;

import app.util.DebugLog;
import app.util.DialogHelper;
import app.util.FragmentNavigator;

public final class BetGeneratorFragment extends BaseBindingFragment<BetGeneratorFragmentBinding>
        implements IndexListener {

    private BetGeneratorViewModel viewModel;
    /**
     * Receives the minimum amount after a successful generation; set from outside through
     * setListener and cleared in onDestroyView.
     */
    private ValueListener listener;

    /**
     * Upper bound for the event-count picker, read from the general config when present, otherwise
     * 30.
     */
    private int eventCountLimit;
    /**
     * Placeholder array of three nulls, replaced by the string resource array in setupEventTypes
     * before any dialog can open.
     */
    private String[] eventTypes = new String[3];

    private Subscription minWatcher;
    private Subscription maxWatcher;

    private void setupViews() {
        binding.minAmountInputLayout.setInputType(7);

        // The value itself is ignored: every emission this observer receives, true or false, hides
        // this fragment when the host is MainActivity.
        AppLiveData.getInstance().getPromoFlag().observe(getViewLifecycleOwner(), this::onJalveDorUpdated);

        if (AppConfig.getInstance().getGeneralConfig() != null) {
            eventCountLimit = AppConfig.getInstance().getGeneralConfig().getBetGeneratorEventCount();
        } else {
            eventCountLimit = 30;
        }

        // skip(1) drops the first value each field's observable emits, so only later text reaches
        // the view model; errors are only logged.
        minWatcher = TextChangeObservable.from(binding.minAmountInputLayout.getEditText())
                .skip(1)
                .subscribe(this::onMinAmountInput, DebugLog::logObject);

        maxWatcher = TextChangeObservable.from(binding.maxAmountInputLayout.getEditText())
                .skip(1)
                .subscribe(this::onMaxAmountInput, DebugLog::logObject);

        binding.eventCountInputLayout.setOnClickListener(this::onEventCountClick);
        binding.eventTypeInputLayout.setOnClickListener(this::onEventTypeClick);

        binding.generateButton.setOnClickListener(this::onGenerateClick);

        // Keyboard input and focus are turned off so a tap on the field opens the picker dialog
        // instead of editing the text.
        binding.eventCountInput.setInputType(InputType.TYPE_NULL);
        binding.eventCountInput.setKeyListener(null);
        binding.eventCountInput.setOnClickListener(this::onEventCountFieldClick);
        binding.eventCountInput.setFocusable(false);

        binding.eventTypeInput.setInputType(InputType.TYPE_NULL);
        binding.eventTypeInput.setKeyListener(null);
        binding.eventTypeInput.setOnClickListener(this::onEventTypeFieldClick);
        binding.eventTypeInput.setFocusable(false);

        binding.setViewModel(viewModel);
    }

    private void setupEventTypes() {
        eventTypes = requireActivity().getResources().getStringArray(R.array.bet_generator_event_type);

        // Defaults match the pickers: two events, the lowest count the dialog allows, and the
        // first event type, which agrees with the view model's starting index of 0. postValue
        // applies them later on the main thread.
        viewModel.getEventCount().postValue(2);
        viewModel.getEventType().postValue(eventTypes[0]);
        viewModel.getSuccess().observe(getViewLifecycleOwner(), this::onGenerateSuccess);
        binding.generateButton.setEnabled(false);
    }

    private void onJalveDorUpdated(Boolean isPromo) {
        if (getActivity() instanceof MainActivity) {
            FragmentNavigator.hideFragment(this, getActivity().getSupportFragmentManager(), false);
        }
    }

    private void onMinAmountInput(CharSequence text) {
        viewModel.onMinAmountChanged(text);
    }

    private void onMaxAmountInput(CharSequence text) {
        viewModel.onMaxAmountChanged(text);
    }

    private void onEventCountClick(View v) {
        showEventCountDialog();
    }

    private void onEventTypeClick(View v) {
        showEventTypeDialog();
    }

    private void onGenerateClick(View view) {
        viewModel.generate();
        hideKeyboardInView();
    }

    private void onEventCountFieldClick(View view) {
        showEventCountDialog();
    }

    private void onEventTypeFieldClick(View view) {
        showEventTypeDialog();
    }

    /**
     * The minimum amount goes to the listener before the back stack is popped. The listener is
     * cleared in onDestroyView, so this relies on success arriving while the view is alive.
     */
    private void onGenerateSuccess(Boolean value) {
        if (value) {
            // The listener is used without a null check, so setListener must have been called
            // before this point.
            listener.onValueChanged(viewModel.getMinAmount(), value);

            if (getActivity() instanceof MainActivity) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    private void onBackClick(View view) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    /**
     * Posts the label for display and stores the index, which both preselects the next dialog and
     * decides the event-type value the view model sends.
     */
    private void onEventTypeSelected(DialogInterface dialog, int which) {
        viewModel.getEventType().postValue(eventTypes[which]);
        viewModel.setEventTypeIndex(which);
    }

    public static BetGeneratorFragment newInstance() {
        return new BetGeneratorFragment();
    }

    private void showEventTypeDialog() {
        DialogHelper.showSingleChoiceDialog(requireContext(), R.string.bet_generator_event_type, viewModel.getEventTypeIndex(), eventTypes, this::onEventTypeSelected);
    }

    private void showEventCountDialog() {
        // Number picker from 2 to eventCountLimit, starting at the current count; this fragment is
        // the IndexListener, so the pick comes back through onIndexSelected.
        DialogHelper.showNumberPickerDialog(getActivity(), 2, eventCountLimit, viewModel.getEventCount().getValue(), this);
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                    ViewGroup container,
                    Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = BetGeneratorFragmentBinding.inflate(inflater, container, false);

        // Lets data-bound expressions in the layout observe live data on this fragment's
        // lifecycle.
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Stops the text watchers before the view goes away so no late text events reach the view
        // model.
        if (minWatcher != null) {
            minWatcher.unsubscribe();
            minWatcher = null;
        }

        if (maxWatcher != null) {
            maxWatcher.unsubscribe();
            maxWatcher = null;
        }

        listener = null;

        super.onDestroyView();
    }

    @Override
    public void onIndexSelected(int value) {
        viewModel.getEventCount().postValue(value);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the same view model and its stored amounts outlive a
        // recreated view; it must be created before setupViews binds it.
        viewModel = new ViewModelProvider(this).get(BetGeneratorViewModel.class);
        super.observeViewModel(viewModel);

        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        setupViews();
        setupEventTypes();
    }
}
