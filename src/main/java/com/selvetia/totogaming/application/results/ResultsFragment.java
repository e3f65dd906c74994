/*
 * Screen that shows match results. On view creation it builds the view model, requests results for
 * sport 1 covering the last day plus the sport list, and wires the toolbar, list and filter
 * button. Results arrive through the view model's LiveData and become a new EventListAdapter, with
 * the empty-state layout shown when the event list is empty. The filter fragment created in the
 * constructor gets this fragment as its ResultsRequestListener, whose onResultsRequested stores a
 * request and sends it to the view model. Sport data sets the empty text's icon and the binding's
 * sport variable.
 */
package com.selvetia.totogaming.application.results;

import app.core.AppPreferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.request.matches.GetResultsRequest;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.results.Result;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;

import app.util.DateUtils;
import app.util.FragmentNavigator;
import app.util.SportIconMapper;
import app.analytics.AppAnalytics;
import app.results.ResultsRequestBuilder;
import app.results.ResultsRequestListener;
import app.base.ui.RecyclerListFragment;
import app.binding.FragmentResultsBinding;

import com.selvetia.totogaming.application.results.filter.ResultsFilterFragment;

import java.util.Calendar;
import java.util.List;

public final class ResultsFragment extends RecyclerListFragment<FragmentResultsBinding> implements ResultsRequestListener {

    /**
     * Latest request sent, from the default setup or the filter; cleared in onDestroy.
     */
    private GetResultsRequest request;

    /**
     * Created once in the constructor and reused on every filter click; reset and set to null in
     * onDestroy.
     */
    private ResultsFilterFragment filterFragment;
    private ResultsViewModel viewModel;

    public ResultsFragment() {
        filterFragment = ResultsFilterFragment.newInstance();
    }

    private void onBackClicked(View view) {
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    private void onFilterClicked(View view) {
        FragmentActivity activity = getActivity();

        // getActivity is null when the fragment is detached, and the click then does nothing.
        if (activity != null) {
            FragmentNavigator.showFragmentAt(filterFragment,
                    activity.getSupportFragmentManager(),
                    R.id.content_holder_full,
                    true,
                    2);
        }
    }

    private void onResultLoaded(@Nullable Result result) {
        // Null values from the LiveData are ignored, so the current list stays on screen.
        if (result != null) {
            showResults(result);
        }
    }

    private void onSportSelected(@Nullable SportForResults sport) {
        if (sport != null) {
            onSportResultsReceived(sport);
        }
    }

    public static ResultsFragment newInstance() {
        return new ResultsFragment();
    }

    private void showResults(@NonNull Result result) {
        List<BaseData> events = result.getEventList();

        if (events != null) {
            // Without a market the adapter gets one stake column, so events without stakes show a
            // single blank stake.
            int stakesCount = result.getMarket() != null
                    ? result.getMarket().getMarketStakesCount()
                    : 1;
            // A new adapter is set for each result rather than updating the old one.
            setAdapter(new EventListAdapter(events, stakesCount));

            binding.setResult(result);
            binding.executePendingBindings();

            // An empty list, such as the one the view model substitutes when no championships come
            // back, shows the empty layout.
            updateEmptyState(events.isEmpty());
        }
    }

    private void updateEmptyState(boolean isEmpty) {
        ViewStub emptyStub = binding.FilterLayout.getViewStub();

        // The stub is inflated only on the first call; later calls just toggle the inflated
        // layout's visibility.
        if (null != emptyStub && !binding.FilterLayout.isInflated()) {
            emptyStub.inflate();
        }

        if (binding.FilterLayout.isInflated()) {
            binding.FilterLayout.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    private void setupViewModel() {
        // Scoped to this fragment, so the same view model and its LiveData outlive a recreated
        // view.
        viewModel = new ViewModelProvider(this).get(ResultsViewModel.class);

        observeViewModel(viewModel);
        // Observed with the view's lifecycle, so updates stop when the view is destroyed.
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), this::onResultLoaded);
        viewModel.getSportLiveData().observe(getViewLifecycleOwner(), this::onSportSelected);
    }

    private void requestResults(@Nullable GetResultsRequest resultsRequest) {
        if (resultsRequest != null) {
            viewModel.loadResults(resultsRequest);
        }
    }

    private void requestDefaultResults() {
        Calendar calendar = Calendar.getInstance();
        Calendar startOfYesterday = Calendar.getInstance();
        // Gives the same time of day one day earlier; on the first of a month the day becomes 0,
        // which the lenient Calendar rolls back to the previous month's last day.
        startOfYesterday.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);

        GetResultsRequest resultsRequest = ResultsRequestBuilder.create()
                .withSportId(1)
                .withStartDate(DateUtils.getEpochSecondsGmt8(startOfYesterday))
                .withEndDate(DateUtils.getEpochSecondsGmt8(calendar))
                .getRequest();

        requestResults(this.request = resultsRequest);
        // The sport list is loaded separately, and the view model keeps only the sport with id 1,
        // matching withSportId(1) above.
        viewModel.loadSports(314, AppPreferences.getLanguageId());
    }

    private void setupViews() {
        // All wiring is skipped when the fragment has no context.
        if (getContext() != null) {
            binding.toolbar.setNavigationOnClickListener(this::onBackClicked);

            binding.recycler.setNestedScrollingEnabled(false);

            if (filterFragment != null) {
                // Registers this fragment as the listener that receives the filter's requests.
                filterFragment.setFilterCallback(this);
            }

            setupLinearList(binding.recycler, false, false);
            binding.fab.setOnClickListener(this::onFilterClicked);

            binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    View fab = binding.fab;
                    View root = binding.getRoot();

                    // Position below the visible area, used to hide the button
                    int collapsedHeightWithMargin = fab.getMeasuredHeight() + root.getMeasuredHeight();

                    // Resting position above the bottom margin
                    int expandedHeightWithMargin = root.getMeasuredHeight()
                            - fab.getMeasuredHeight()
                            - ((ViewGroup.MarginLayoutParams) fab.getLayoutParams()).bottomMargin;

                    // Scrolling down hides the button below the root and scrolling up brings it
                    // back. For example, with a 1000 px root, a 56 px button and a 16 px margin,
                    // it is hidden at y 1056 and shown at 1000 - 56 - 16 = 928. The y checks skip
                    // the animation once the button has reached or passed its target.
                    if (dy > 0 && fab.getY() < collapsedHeightWithMargin) {
                        fab.animate()
                                .setInterpolator(new LinearInterpolator())
                                .y(collapsedHeightWithMargin);
                    } else if (dy < 0 && fab.getY() > expandedHeightWithMargin) {
                        fab.animate()
                                .setInterpolator(new LinearInterpolator())
                                .y(expandedHeightWithMargin);
                    }
                }
            });
        }
    }

    @Override
    public void onResultsRequested(GetResultsRequest request) {
        // Shows the loading view at once, before the view model call.
        setLoading(true);
        this.request = request;
        requestResults(request);
    }

    @Override
    public void onSportResultsReceived(@NonNull SportForResults result) {
        // Puts the sport's icon at the start of the empty text, with 20 px of padding.
        binding.emptyText.setCompoundDrawablesRelativeWithIntrinsicBounds(SportIconMapper.getSportIcon(result.getId()), 0, 0, 0);
        binding.emptyText.setCompoundDrawablePadding(20);

        binding.setSport(result);
        binding.executePendingBindings();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The return value of super.onCreateView is discarded; this binding's root becomes the
        // fragment's view and must exist before onViewCreated uses it.
        binding = FragmentResultsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (filterFragment != null) {
            // Clears the filter's selections before the reference is dropped.
            filterFragment.resetSelections();
        }
        this.filterFragment = null;
        this.request = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingView.setLoading(loading);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppAnalytics.logOpenResultPage();
        // The view model must exist before requestDefaultResults, which calls it directly, and
        // before setupViews registers callbacks.
        setupViewModel();
        requestDefaultResults();
        setupViews();
    }

}
