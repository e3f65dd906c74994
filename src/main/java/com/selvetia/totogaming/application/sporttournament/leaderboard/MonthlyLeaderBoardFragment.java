/*
 * Monthly view of a sport tournament leaderboard, built on LeaderBoardFragment. onViewCreated
 * creates the LeaderBoardViewModel, reads the tab and the tournament info, attaches click
 * listeners and calls setTournamentInfo. That call builds the month and year filter items from the
 * start and end calendars, picks a starting date and loads the board. A click on a month or year
 * input opens TournamentFilterFragment, which is handed its items through shared AppState. The
 * choice returns in onFilterApplied, which updates the selected items and input text and then
 * reloads. Loaded rows arrive through the view model's LiveData and fill either the adapter or the
 * empty state.
 */
package com.selvetia.totogaming.application.sporttournament.leaderboard;

import app.core.AppConfig;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import app.session.AppState;
import app.tournament.filter.FilterItem;
import app.tournament.filter.MonthNames;
import app.tournament.filter.TournamentFilterFragment;
import app.util.DateUtils;
import app.util.FragmentNavigator;
import app.util.NumberFormatter;
import app.util.ViewUtils;
import app.binding.MonthlyLeaderboardBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.tournament.filter.FilterListener;

/**
 * Monthly leaderboard screen: the month and year inputs pick a period, and each pick reloads the
 * board for the first day of that month.
 */
public final class MonthlyLeaderBoardFragment extends LeaderBoardFragment implements View.OnClickListener,
                                                                               FilterListener
{

    /**
     * Set in onCreateView and null after onDestroyView. Every method that touches views must run
     * between those two calls.
     */
    private MonthlyLeaderboardBinding monthlyBinding;

    /**
     * The month items offered in the last month picker. Positions returned by that picker index
     * into this list, not into the full month list.
     */
    private ArrayList<FilterItem> filteredList;

    /**
     * Returns true only when the current tab's row was found and the list was asked to move to it;
     * a missing row shows a message and returns false.
     */
    public boolean scrollToCurrentTab()
    {
        // The layout manager is null until setupLinearList has run in onViewCreated.
        final RecyclerView.LayoutManager layoutManager = monthlyBinding.listView.getLayoutManager();
        if (layoutManager != null && viewModel != null)
        {
            // tab is read from the arguments in onViewCreated.
            final int position = viewModel.getPosition(tab);
            // getPosition reports -1 for a tab with no row in the loaded data.
            if (position != -1)
            {
                layoutManager.scrollToPosition(position);
                return true;
            }
            showNotIncludedMessage();
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The parent's view is discarded; only this layout's root is returned, so fields set up by
        // the parent view are not part of this screen.
        super.onCreateView(inflater, container, savedInstanceState);
        monthlyBinding = MonthlyLeaderboardBinding.inflate(inflater, container, false);
        return monthlyBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        if (monthlyBinding != null)
        {
            // The binding is dropped before the parent tears down so no later callback writes to a
            // dead view.
            monthlyBinding.unbind();
            monthlyBinding = null;
        }

        // The filtered list belongs to one picker session; the next month picker builds it again.
        filteredList = null;
        super.onDestroyView();
    }

    private void bindTournamentInfo(final SportTournamentInfo info)
    {
        final String prizeFund = getResources().getString(R.string.prize_fund_format);
        bindPrizeFund(info);

        // Both the input layout and its text field get the listener, so a tap on either one opens
        // the same picker in onClick.
        monthlyBinding.firstInputLayout.setOnClickListener(this);
        monthlyBinding.firstInput.setOnClickListener(this);
        monthlyBinding.secondInputLayout.setOnClickListener(this);
        monthlyBinding.secondInput.setOnClickListener(this);
    }

    // type 1 comes from the month picker, type 2 from the year picker
    @Override
    @SuppressLint("SwitchIntDef")
    public void onFilterApplied(final int position, final int type)
    {
        // Without a view model, nothing is selected and nothing is reloaded.
        if (viewModel != null)
        {
            FilterItem item = null;
            // Starts at the current moment. Only the fields set below change, and the rest keep
            // now's values.
            final Calendar calendar = Calendar.getInstance();
            switch (type)
            {
                // Year picked: the month index is realigned only when the chosen month's count
                // differs from the new year's count.
                case 2:
                    // The year picker shows the full year list, so its position is used directly.
                    viewModel.selectYear(position);
                    item = viewModel.getSelectedYear();
                    if (item != null)
                    {
                        monthlyBinding.secondInput.setText(item.getName());
                        final FilterItem monthItem;
                        if (viewModel != null && viewModel.getSelectedMonth() != null)
                        {
                            // For example, a selected month with count 2 after picking a year with
                            // count 3 moves the month selection to the first month item whose
                            // count is 3.
                            if (viewModel.getSelectedMonth().getCount() != viewModel.getSelectedYear().getCount())
                            {
                                // Moves to the first daily item sharing the year's count, or index
                                // 0 if none.
                                viewModel.selectMonth(findSelectedIndex());
                            }
                            monthItem = viewModel.getSelectedMonth();
                        }
                        else
                        {
                            monthItem = null;
                        }
                        if (monthItem != null)
                        {
                            // Day is set to 1 before nothing else reads it, so the board always
                            // loads from the month's first day.
                            calendar.set(Calendar.MONTH, MonthNames.monthIndexOf(monthItem.getId()));
                            calendar.set(Calendar.DATE, 1);
                            // The year item's name is parsed as the year number; a non-numeric
                            // name throws here.
                            calendar.set(Calendar.YEAR, Integer.parseInt(item.getName()));
                        }

                    }

                    break;
                case 1:
                    // The position comes from the filtered month list, so it is mapped back to an
                    // index in the full daily list.
                    viewModel.selectMonth(findFilterIndex(position));
                    item = viewModel.getSelectedMonth();
                    if (item != null)
                    {
                        // Only the month field's text changes here. The year text is left as it
                        // was.
                        monthlyBinding.firstInput.setText(item.getName());
                        final FilterItem yearItem = viewModel.getSelectedYear();
                        if (yearItem != null)
                        {
                            // Setting DATE to 1 before MONTH avoids rollover, e.g. 31 January
                            // moved to February would otherwise land in March.
                            final int index = MonthNames.monthIndexOf(item.getId());
                            calendar.set(Calendar.DATE, 1);
                            calendar.set(Calendar.MONTH, index);
                            calendar.set(Calendar.YEAR, Integer.parseInt(yearItem.getName()));
                        }
                    }

                    break;
                default:
                    break;
            }
            // For any other type, or when no items are set, the calendar stays at the current
            // moment.
            selectedCalendar.setTime(calendar.getTime());
            loadLeaderBoard(selectedCalendar);
        }
    }

    @Override
    public void onClick(final View v)
    {
        if (viewModel != null)
        {
            // Taps on views with any other id are ignored.
            switch (v.getId())
            {
                case R.id.leader_board_monthly_filter_by_month:
                case R.id.monthly_filter_by_month_edit_text:
                    // Only months whose count matches the chosen year are offered.
                    showFilterPicker(filterByMonth(viewModel.getMonthItems()), 1);
                    break;
                case R.id.leader_board_monthly_filter_by_year:
                case R.id.monthly_filter_by_year_edit_text:
                    // The year picker always gets every year item, unfiltered.
                    showFilterPicker(viewModel.getYearItems(), 2);
                    break;
                default:
                    break;
            }
        }
    }

    private void onLeaderboardLoaded(final List<SportTournamentDetail> data)
    {
        // A null result leaves the list and the empty state as they were.
        if (data != null) { updateList(data); }
    }

    @Override
    public void setTournamentInfo(SportTournamentInfo tournamentInfo)
    {
        // The parent runs first. setupFilters and applyDateRange then read startCalendar and
        // endCalendar.
        super.setTournamentInfo(tournamentInfo);
        setupFilters();
        applyDateRange();
        bindPrizeFund(tournamentInfo);

        // Only the hour is zeroed; minutes and seconds keep their current values.
        final Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);

        // For example, with a range from 1 March to 31 March, a today of 15 March is used as is,
        // while a today of 5 April gives 1 March.
        final Date tournamentDate = cal.getTime();
        // Today is used only when strictly inside the range; on the boundaries or outside it the
        // range start is used.
        if (tournamentDate.compareTo(startCalendar.getTime()) > 0 && tournamentDate.compareTo(endCalendar.getTime()) < 0)
        {
            selectedCalendar.setTime(cal.getTime());
        }
        else
        {
            selectedCalendar.setTime(startCalendar.getTime());
        }

        if (viewModel.getSelectedYear() != null && viewModel.getSelectedYear().getName() != null)
        {
            monthlyBinding.secondInput.setText(viewModel.getSelectedYear().getName());
        }

        // Every call, including the first one from onViewCreated, ends with a load for the chosen
        // date.
        loadLeaderBoard(selectedCalendar);
    }

    private void updateList(final List<SportTournamentDetail> dataSets)
    {
        // Updates are skipped when isAdded() is false, leaving the list untouched.
        if (isAdded())
        {
            // The adapter is created on the first load, and later loads only swap its items.
            if (adapter == null) { setupAdapter(dataSets);}
            else
            {
                adapter.updateItems(dataSets);
            }

            final boolean isEmpty = dataSets.isEmpty();
            // An empty result shows the empty-state view and turns the date picker off.
            setEmptyStateVisible(isEmpty);
            if (viewModel != null)
            {
                FilterItem item = viewModel.getSelectedMonth();
                // After each load, both inputs are synced again with the view model's current
                // selection.
                if (item != null) { monthlyBinding.firstInput.setText(item.getName()); }
                item = viewModel.getSelectedYear();
                if (item != null) { monthlyBinding.secondInput.setText(item.getName()); }
            }
        }
    }

    private void bindPrizeFund(@NonNull final SportTournamentInfo tournamentInfo)
    {
        final String prizeFund = getResources().getString(R.string.prize_fund_format);
        final String prizeFoundTitle = getResources().getString(R.string.sport_tournament_prize_found_title);

        // The summary shows the tournament's end date, formatted by DateUtils.
        monthlyBinding.summaryText.setText(DateUtils.formatApiDate(tournamentInfo.getEndDate(), false));
        monthlyBinding.firstLabel.setText(String.format(prizeFoundTitle, tournamentInfo.getMonthlyPricePlaceCount()));
        // The fund figure is read from the fragment's tournamentInfo field, while the other labels
        // read the parameter. On the onViewCreated path both are the same object.
        monthlyBinding.secondLabel.setText(
        String.format(prizeFund, NumberFormatter.formatFloorDefault(this.tournamentInfo.getmMonthlyFund()), AppConfig.getCurrencyCode()));

        // With no gifts the row is neither cleared nor hidden, so earlier icons stay.
        if (tournamentInfo.getmMonthlyGifts().size() > 0)
        {
            // Old icons are removed first, so a repeat call does not stack duplicates.
            monthlyBinding.buttonRow.removeAllViews();
            monthlyBinding.buttonRow.setVisibility(View.VISIBLE);
            for (int i = 0; i < tournamentInfo.getmMonthlyGifts().size(); i++)
            {
                // One ImageView per gift, added in list order with a decoded thumbnail.
                final ImageView imageView = new ImageView(getContext());
                imageView.setImageBitmap(ViewUtils.decodeThumbnail(tournamentInfo.getmMonthlyGifts().get(i)));
                monthlyBinding.buttonRow.addView(imageView);
            }
        }

    }

    private void setupFilters()
    {
        if (viewModel != null && getContext() != null)
        {
            // Needs a context to build the month items. Without one the filters are not set up.
            viewModel.setMonthRange(getContext(), startCalendar, endCalendar);
            final FilterItem filterItem = viewModel.getSelectedMonth();
            if (filterItem != null)
            {
                monthlyBinding.firstInput.setText(filterItem.getName());
            }
        }
    }

    private void applyDateRange()
    {
        // Builds the year items from the same start and end calendars as the months.
        if (viewModel != null) { viewModel.setYearRange(startCalendar, endCalendar);}
    }

    private ArrayList<FilterItem> filterByMonth(final ArrayList<FilterItem> dailyItems)
    {
        // Stored so findFilterIndex can map a picker position back to this list.
        filteredList = new ArrayList<>();
        if (viewModel != null && viewModel.getSelectedYear() != null)
        {
            for (FilterItem item : dailyItems)
            {
                // With no year chosen every daily item is offered.
                if (item.getCount() == viewModel.getSelectedYear().getCount()) { filteredList.add(item);}
            }
        }
        else
        {
            filteredList.addAll(dailyItems);
        }

        return filteredList;
    }

    public static MonthlyLeaderBoardFragment newInstance(final int position)
    {
        final Bundle args = new Bundle(1);
        // onViewCreated reads this key back into tab.
        args.putInt("LEADER_BOARD_TAB", position);

        MonthlyLeaderBoardFragment monthlyLeaderBoardFragment = new MonthlyLeaderBoardFragment();
        monthlyLeaderBoardFragment.setArguments(args);
        return monthlyLeaderBoardFragment;
    }

    private void showFilterPicker(final ArrayList<FilterItem> items, final int period)
    {
        if (getActivity() != null)
        {
            // The picker reads its items from shared app state, not from its arguments.
            AppState.getInstance().setEventList(items);
            // period is the same 1 or 2 that onClick passes, meaning month or year.
            final TournamentFilterFragment fragment = TournamentFilterFragment.newInstance(period);
            fragment.setListener(this);
            FragmentNavigator.showFragment(fragment, getActivity().getSupportFragmentManager(), R.id.content_holder_full, true);
        }
    }

    private void setEmptyStateVisible(final boolean isEmpty)
    {
        final ViewStub viewStub = monthlyBinding.extraView.getViewStub();
        // The stub is inflated at most once; after that getViewStub() returns null and only visibility
        // changes.
        if (isEmpty && viewStub != null) { viewStub.inflate(); }
        if (monthlyBinding.extraView.isInflated())
        {
            monthlyBinding.extraView.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }

        if (datePickerHelper != null)
        {
            datePickerHelper.onToggled(!isEmpty);
        }
    }

    private void initViewModel()
    {
        // Scoped to this fragment, so the view model outlives a recreated view.
        viewModel = new ViewModelProvider(this).get(LeaderBoardViewModel.class);
        super.observeViewModel(viewModel);

        // Observed with getViewLifecycleOwner() so delivery stops with the view's lifecycle.
        viewModel.getLeaderBoardData().observe(getViewLifecycleOwner(), dataSets -> onLeaderboardLoaded(dataSets));
    }

    private int findSelectedIndex()
    {
        if (viewModel != null)
        {
            // Returns the first month item whose count equals the selected year's count. For
            // example, counts [1, 3, 3] with a year count of 3 give index 1.
            for (int i = 0; i < viewModel.getMonthItems().size(); i++)
            {
                final FilterItem selectedItem = viewModel.getSelectedYear();
                if (selectedItem != null)
                {
                    if (viewModel.getMonthItems().get(i).getCount() == selectedItem.getCount()) { return i; }
                }
            }
        }

        // Also reached when no month item matches or no year is selected.
        return 0;
    }

    private int findFilterIndex(final int position)
    {
        // Requires filterByMonth to have run first; otherwise filteredList is null and this
        // throws.
        final FilterItem filterItem = filteredList.get(position);
        if (viewModel != null)
        {
            for (int i = 0; i < viewModel.getMonthItems().size(); i++)
            {
                // A month item matches only when both its id and its count equal the picked
                // item's. When nothing matches, the picker position is returned unchanged.
                if (viewModel.getMonthItems().get(i).getId() == filterItem.getId() &&
                    viewModel.getMonthItems().get(i).getCount() == filterItem.getCount()) { return i; }
            }
        }

        // With no view model the picker position is used unchanged.
        return position;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than earlier because the observer uses getViewLifecycleOwner, which
        // exists only once the view has been created.
        initViewModel();
        // The view model must exist before setTournamentInfo, which uses it without a null check.
        setupLinearList(monthlyBinding.listView, false, false);
        if (getArguments() != null)
        {
            // Bundle.getInt returns 0 when the key is missing.
            tab = getArguments().getInt("LEADER_BOARD_TAB");
            // The tournament comes from shared AppState. When it is null, no listeners are
            // attached and no board is loaded.
            tournamentInfo = AppState.getInstance().getTournamentInfo();
            if (tournamentInfo != null)
            {
                // Listeners are attached before the tournament data fills the inputs.
                bindTournamentInfo(tournamentInfo);
                setTournamentInfo(tournamentInfo);
            }
        }
    }
}
