/*
 * Shows one day's calendar list with two filters, a multi-choice sports dialog and a single-choice
 * TV dialog. onViewCreated runs setupViews, which reads the date and position arguments, observes
 * the view model and starts the load. The view model then publishes the items and the TV and sport
 * name arrays through LiveData observed here. Choosing in a dialog stores the selection and asks
 * the view model to filter, and the result comes back through the same items LiveData. Tapping a
 * row looks up the Match in SportsRepository and passes it to the EventClickListener given through
 * setListener.
 */
package com.selvetia.totogaming.application.livecalendar;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.ArrayList;
import java.util.List;

import app.binding.CalendarItemBinding;
import app.calendar.LiveCalendarListener;
import app.core.SportsRepository;
import app.listeners.EventClickListener;
import app.base.ui.BaseActivityFragment;
import app.util.CollectionUtils;
import app.util.DialogHelper;

public class CalendarItemFragment extends BaseActivityFragment<CalendarItemBinding> implements LiveCalendarListener {

    private CalendarItemAdapter adapter;
    /**
     * Filled from view model LiveData; until the first load arrives this and tvNames are null and
     * the dialogs reload instead of opening.
     */
    private String[] sportNames;
    private String[] tvNames;
    /**
     * Parallel to sportNames and passed to the dialog as its checked state; rebuilt each time new
     * sport names arrive.
     */
    private boolean[] selectedSports;
    /**
     * Names sent to filterItems; starts as just the "all" label.
     */
    private List<String> selectedSportNames;
    /**
     * Index into tvNames; 0 is the "all" label, which the view model always puts first.
     */
    private int selectedTvIndex = 0;
    private CalendarItemViewModel viewModel;
    private EventClickListener listener;
    private long date;
    private int position;

    private void openSportsDialog() {
        FragmentActivity fragmentActivity = getActivity();
        // When the names are not loaded yet, tapping starts a load so the next tap can open the
        // dialog.
        if (fragmentActivity != null && sportNames != null && selectedSports != null) {
            DialogHelper.showMultiChoiceDialog(fragmentActivity,
                R.string.page_title_sports, sportNames, selectedSports,
                (dialog, isChecked, selectedItemsList) -> onSportsSelected(fragmentActivity, dialog, isChecked, selectedItemsList));
        } else {
            loadCalendar();
        }
    }

    private void openTvDialog() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null && tvNames != null) {
            DialogHelper.showSingleChoiceDialog(fragmentActivity,
                R.string.text_calendar_tv, selectedTvIndex, tvNames,
                (dialog, which) -> onTvSelected(fragmentActivity, dialog, which));
        } else {
            loadCalendar();
        }
    }

    private void setupViewModel() {
        // Scoped to this fragment, so the same view model and its loaded data outlive a recreated
        // view.
        CalendarItemViewModel viewModel = new ViewModelProvider(this).get(CalendarItemViewModel.class);
        this.viewModel = viewModel;
        super.observeViewModel(viewModel);
        // Observed with the view lifecycle so callbacks stop when the view is destroyed.
        viewModel.getItemsLiveData().observe(getViewLifecycleOwner(), this::onItemsChanged);
        viewModel.getTvNamesLiveData().observe(getViewLifecycleOwner(), this::onTvNamesChanged);
        viewModel.getSportNamesLiveData().observe(getViewLifecycleOwner(), this::onSportNamesChanged);
    }

    private void loadCalendar() {
        // position is forwarded because the view model shows the loading indicator only for
        // position 0.
        if (getActivity() != null) viewModel.loadCalendar(getActivity(), date, position);
    }

    /**
     * Called only once, on the first list delivery; later lists are diffed into this adapter.
     */
    private void setupAdapter(List<LiveCalendarItem> itemList) {
        adapter = new CalendarItemAdapter(itemList, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupViews() {
        binding.titleBinding.setTitle(getResources().getString(R.string.navigation_label_calendar));
        setGuardedClick(binding.secondEditText, this::onTvClick);
        setGuardedClick(binding.firstEditText, this::onSportsClick);
        binding.firstInputLayout.setActive(true);
        binding.secondInputLayout.setActive(true);
        setupViewModel();

        // Without arguments nothing is loaded and the list stays empty.
        if (getArguments() != null) {
            date = getArguments().getLong("date");
            position = getArguments().getInt("position");
            loadCalendar();
        }
    }

    private void onTvClick(View v) {
        openTvDialog();
    }

    private void onSportsClick(View v) {
        openSportsDialog();
    }

    private void onSportsSelected(FragmentActivity fragmentActivity,
                                  DialogInterface dialog, boolean[] isChecked, List selectedItemsList) {
        selectedSports = isChecked;
        selectedSportNames = selectedItemsList;
        // A list prints as "[Football, Tennis]"; removing the brackets gives "Football, Tennis"
        // for the field.
        String selectedText = selectedItemsList.toString()
            .replace("[", "")
            .replace("]", "");
        binding.firstEditText.setText(selectedText);
        // Combines the new sports with the TV choice already made.
        viewModel.filterItems(fragmentActivity, tvNames[selectedTvIndex], selectedSportNames);
    }

    private void onTvSelected(FragmentActivity fragmentActivity,
                              DialogInterface dialog, int which) {
        binding.secondEditText.setText(tvNames[which]);
        selectedTvIndex = which;
        // Combines the new TV choice with the sports already chosen.
        viewModel.filterItems(fragmentActivity, tvNames[which], selectedSportNames);
    }

    private void onItemsChanged(List<LiveCalendarItem> items) {
        // Skips deliveries that arrive while the fragment is not attached.
        if (isAdded()) {
            if (items != null) {
                // On the first delivery the adapter is null, so even an empty list takes the else
                // branch, which builds the adapter and keeps the empty view hidden.
                if (adapter != null && CollectionUtils.isNullOrEmptyList(items)) {
                    setEmptyViewVisible(true);
                    adapter.updateItems(items);
                } else {
                    setEmptyViewVisible(false);
                    if (adapter == null) {
                        setupAdapter(items);
                    } else {
                        adapter.updateItems(items);
                    }
                }
            }
        }
    }

    private void onTvNamesChanged(String[] tvNames) {
        this.tvNames = tvNames;
    }

    private void onSportNamesChanged(String[] sportNames) {
        this.sportNames = sportNames;
        if (sportNames != null) {
            // One flag per name; index 0 matches the "all" label the view model puts first.
            selectedSports = new boolean[sportNames.length];
        }
        selectedSports[0] = true;
        selectedSportNames = new ArrayList<>();
        // Uses the same label string that the view model compares against to mean no sport
        // restriction.
        selectedSportNames.add(getString(R.string.filter_result_all));
    }

    public static CalendarItemFragment newInstance(long date, int position) {
        Bundle args = new Bundle(2);
        args.putLong("date", date);
        args.putInt("position", position);
        CalendarItemFragment fragment = new CalendarItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setEmptyViewVisible(boolean visible) {
        // The stub is non-null only before its first inflation; after that the inflated root is
        // shown or hidden instead.
        final ViewStub viewStub = binding.viewStub.getViewStub();

        if (visible) {
            if (viewStub != null) {
                viewStub.inflate();
            } else if (binding.viewStub.isInflated()) {
                binding.viewStub.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            if (binding.viewStub.isInflated()) {
                binding.viewStub.getRoot().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is assigned after super.onCreateView and is used by every later callback.
        binding = CalendarItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCalendarItemSelected(final LiveCalendarItem item) {
        final SportsRepository repository = SportsRepository.getInstance();
        // If the repository has no match for this id, the tap does nothing.
        final Match match = repository.getMatchById(item.getId());
        if (match != null) {
            // Overwrites the match's competitor names with the names from the calendar row before
            // it is passed on.
            match.setAwayCompetitorName(item.getAwayTeamName());
            match.setHomeCompetitorName(item.getHomeTeamName());
            if (listener != null) listener.onEventClick(match);
        }
    }

    @Override
    public void onDestroyView() {
        // Observers are removed before the listener is cleared, so late deliveries do not reach
        // this view.
        viewModel.removeObservers(this);
        listener = null;
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingContainerView.setLoading(isLoading);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Must be set by the host for row taps to have any effect; onDestroyView clears it.
     */
    public void setListener(EventClickListener listener) {
        this.listener = listener;
    }
}
