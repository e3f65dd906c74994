/*
 * Hosts the search screen. A SearchView in the toolbar feeds typed text to SearchViewModel, and a
 * two-page ViewPager shows the live results (page 0) and pre-match results (page 1) that the view
 * model posts back. onViewCreated reads the cheque flag, observes the view model and builds the
 * pager before it binds the SearchView, because the results pages are created with that flag.
 * Arguments can preselect a tab and an initial query, and each is used once: onStart and
 * onDestroyView remove them. Stake, card and match clicks arrive here through SearchItemListener
 * and go either to the view model or to match details, with a separate path when search was opened
 * from the cheque-redact screen.
 */
package com.selvetia.totogaming.application.search;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.base.ui.BaseActivityFragment;
import app.binding.FragmentSearchBinding;
import app.core.StakeLiveData;
import app.util.FragmentNavigator;

import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.redact.ChequeRedactManager;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import cards.ItemClickHelper;

public final class SearchFragment extends BaseActivityFragment<FragmentSearchBinding> implements SearchItemListener {

    /**
     * Results pages, created once per fragment instance and reused when the view is recreated;
     * index 0 receives live results and index 1 pre-match results.
     */
    private List<SearchResultsFragment> fragments;
    private SearchView searchView;
    /**
     * Assigned in observeViewModel during onViewCreated; the listener callbacks null-check it
     * because it is unset until then.
     */
    private SearchViewModel viewModel;
    /**
     * Read from the arguments in onViewCreated. It selects the cheque-redact behaviour for stake
     * clicks, long clicks and the match details container, and it is handed to each results page.
     */
    private boolean isFromChequeRedact;



    // Tints the search icon by reading SearchView's private drawable field via reflection.
    private void applySearchIconTint() {
        try {
            Field field = SearchView.class.getDeclaredField("c0");
            field.setAccessible(true);
            Drawable drawable = (Drawable) field.get(binding.toolbar.searchView);
            if (drawable != null) {
                drawable.setColorFilter(getResources()
                        .getColor(com.Jambobet.sport.R.color.input_layout_floating_hint_color),
                        PorterDuff.Mode.SRC_IN);
            }
        } catch (Exception e) {
            // Any reflection failure is only printed, and the icon then stays untinted.
            e.printStackTrace();
        }
    }

    /**
     * Because the list is created only when null, a recreated view reuses the same two pages. Each
     * page keeps the cheque flag it had when first created and has this fragment as its listener.
     */
    private void ensureFragments() {
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(SearchResultsFragment.newInstance(1, isFromChequeRedact).setListener(this));
            fragments.add(SearchResultsFragment.newInstance(2, isFromChequeRedact).setListener(this));
        }
    }

    /**
     * Builds the pager on the child fragment manager; with no context it returns and builds no
     * pager.
     */
    private void setupViewPager() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        ensureFragments();
        SearchPagerAdapter adapter = new SearchPagerAdapter(context, getChildFragmentManager(), fragments);
        ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(adapter);
        // Keeps every page alive off-screen, so both results lists stay populated while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount());

        binding.tabLayout.setupWithViewPager(viewPager);

        // Tab 0 (live) unless the arguments ask for another; e.g. newInstance(keyword, 1, false)
        // opens on the sports page.
        int page = 0;

        if (getArguments() != null) {
            // Applied only on the first setup, because onDestroyView clears the arguments afterwards.
            page = getArguments().getInt("key_selected_tab", 0) ;
        }

        viewPager.setCurrentItem(page);
    }

    private void onBackClick(View v) {
        if (getActivity() != null) {
            hideKeyboardInView();
            getActivity().onBackPressed();
        }
    }

    /**
     * Returning true tells SearchView the close event is handled, so it neither clears the text
     * nor collapses.
     */
    private static boolean onCloseClick() {
        return true;
    }

    /**
     * Runs after a delay, so isAdded guards against the fragment having been detached in the
     * meantime; the keyboard targets whichever view under the root currently holds focus.
     */
    private void showKeyboard(final View rootView) {
        if (isAdded()) {
            final InputMethodManager inputMethodManager = (InputMethodManager) requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(rootView.findFocus(), 0);
        }
    }

    /**
     * On gaining focus, waits 200 ms before requesting the keyboard; losing focus does nothing.
     */
    private void onQueryFocusChange(View rootView, View v, boolean hasFocus) {
        if (hasFocus) {
            rootView.postDelayed(
                    () -> showKeyboard(rootView),
                    200
            );
        }
    }

    private void onLiveResults(Pair<String, List<BaseData>> pair) {
        if (pair != null) {
            fragments.get(0).showResults(pair.first, pair.second);
        }
    }

    private void onPreMatchResults(Pair<String, List<BaseData>> pair) {
        if (pair != null) {
            fragments.get(1).showResults(pair.first, pair.second);
        }
    }

    /**
     * Answers the view model's error signal. It shows the no-internet state, disposes the old
     * query subscription and subscribes a fresh one to the same SearchView. An Rx error ends the
     * old stream, so without this rebind further typing would start no searches.
     */
    private void onRetrySearch(Boolean isRetry) {
        if (isRetry) {
            showNoInternet();
            viewModel.disposeSearch();
            SearchFragment.this.viewModel.bindSearchView(searchView);
        }
    }

    /**
     * The keyword is submitted once in onStart, and selectedTab picks the initial pager page; both
     * are dropped when the view is destroyed.
     */
    public static SearchFragment newInstance(String keyword,
                                             int selectedTab,
                                             boolean isFromChequeRedact) {
        Bundle args = new Bundle(3);
        args.putString("key_search_keyword", keyword);
        args.putBoolean("is_from_cheque_redact_page_key", isFromChequeRedact);
        args.putInt("key_selected_tab", selectedTab);
        SearchFragment fragment = new SearchFragment();
        // These arguments are read in onViewCreated, setupViewPager and onStart.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Variant without a keyword or tab, so the pager opens on page 0 and no query is submitted.
     */
    public static SearchFragment newInstance(boolean isFromChequeRedact) {
        Bundle args = new Bundle(1);
        args.putBoolean("is_from_cheque_redact_page_key", isFromChequeRedact);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The view model is scoped to this fragment. Results are observed with the view lifecycle
     * owner, so callbacks stop when the view is destroyed.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        super.observeViewModel(viewModel);

        viewModel.getLiveResults().observe(getViewLifecycleOwner(), this::onLiveResults);
        viewModel.getPreMatchResults().observe(getViewLifecycleOwner(), this::onPreMatchResults);
        viewModel.getErrorSignal().observe(getViewLifecycleOwner(), this::onRetrySearch);
    }

    @Override
    public void selectStakeById(final int id, final String eventId) {
        if (viewModel != null) {
            viewModel.selectStakeByHeadToHeadId(id, eventId);
        }
    }

    /**
     * The results adapter calls this from a card's favorite button; it toggles the favorite state
     * through the view model.
     */
    @Override
    public void onCardClick(View view, int matchId) {
        if (viewModel != null) {
            viewModel.onFavoriteClick(view, matchId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Removing the tab and keyword arguments stops a recreated view from reapplying the initial
     * tab or resubmitting the query; the cheque flag is kept. viewModel is used unguarded here, so
     * onViewCreated must have run.
     */
    @Override
    public void onDestroyView() {
        viewModel.removeObservers(this);

        if (getArguments() != null) {
            getArguments().remove("key_selected_tab");
            getArguments().remove("key_search_keyword");
        }

        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    /**
     * In the cheque-redact flow a long click adds nothing and returns false; otherwise addStake
     * decides the result.
     */
    @Override
    public boolean onStakeLongClick(View v, Stake stake, boolean isSelected) {
        if (isFromChequeRedact) {
            return false;
        } else {
            return addStake(stake, isSelected);
        }
    }

    @Override
    public void onCardLongClick(View view, int matchId) {
        ItemClickHelper.handleCardLongClick(this, view, matchId);
    }

    /**
     * Opens match details in the cheque-redact child container or in the full-screen content
     * holder, depending on how search was opened; the keyboard is hidden first.
     */
    @Override
    public void onMatchClick(Match sport) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            hideKeyboardInView();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            int containerId = isFromChequeRedact ? com.Jambobet.sport.R.id.child_container_cheque_redact
                    : com.Jambobet.sport.R.id.content_holder_full;
            FragmentNavigator.showFragmentAt(
                    MatchDetailsFragment.newInstanceFromCheque(isFromChequeRedact, sport.getId()),
                    fragmentManager, containerId, true, 2);
        }
    }

    /**
     * Toggles a stake from a result card. The click is ignored while a bet is in progress, when
     * the stake is null or its factor is not positive, and when no StakeView can be found.
     */
    @Override
    public void onStakeClick(View view, Stake stake) {
        if (getBetViewModel().isBetInProgress()) {
            return;
        }

        if (viewModel != null && stake != null && stake.getFactor() > 0) {
            boolean isSelected;
            StakeView stakeView;
            // The click may come from the StakeView itself or from a parent that contains one with
            // id view_stake.
            if (view instanceof StakeView) {
                stakeView = (StakeView) view;
            } else {
                stakeView = view.findViewById(com.Jambobet.sport.R.id.view_stake);
            }

            if (stakeView == null) {
                return;
            } else {
                // isSelected is the requested state, the opposite of what the view shows now.
                isSelected = !stakeView.isSelected();
            }

            if(isFromChequeRedact) {
                // In the cheque flow the view model decides whether the stake can be added, and
                // the view shows that outcome rather than the request.
                if (isSelected){
                    isSelected = viewModel.tryAddStake(stake);
                    stakeView.setOddSelected(isSelected);
                } else {
                    // Deselecting in the cheque flow removes the stake from the cheque; the view
                    // then mirrors its current selection state.
                    ChequeRedactManager.getInstance().removeStake(stake);
                    stakeView.setOddSelected(viewModel.isStakeSelected(stake));
                }

            } else {
                // Outside the cheque flow the view is updated first. The stake is then added,
                // tagged with the search page as its source, or removed, and either way the change
                // is broadcast through StakeLiveData.
                stakeView.setOddSelected(isSelected);
                if (isSelected) {
                    stake.setFromPage("SEARCH_PAGE");
                    viewModel.toggleStake(stake);
                } else {
                    viewModel.removeStake(stake);
                }

                StakeLiveData.postStake(stake);
            }

        }
    }


    /**
     * setQuery with submit=true fires the listener that bindSearchView installed in onViewCreated.
     * The text change enters the debounced search, and the submit clears focus. Removing the
     * keyword afterwards stops later onStart calls from resubmitting it.
     */
    @Override
    public void onStart() {
        super.onStart();

        final Bundle args = getArguments();
        if (args != null) {
            String query = args.getString("key_search_keyword", null);
            if (!TextUtils.isEmpty(query)) {
                searchView.setQuery(query, true);
                args.remove("key_search_keyword");
            }
        }
    }

    /**
     * Order matters here: the cheque flag is read before setupViewPager passes it to the results
     * pages, and bindSearchView comes last, after the view model and the SearchView listeners are
     * set up.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendPageAction(1, this);

        if (getArguments() != null) {
            isFromChequeRedact = getArguments().getBoolean("is_from_cheque_redact_page_key");
        }

        binding.toolbar.setSearchVisible(false);
        binding.toolbar.iconView.setOnClickListener(this::onBackClick);
        observeViewModel();
        setupViewPager();

        searchView = binding.toolbar.searchView;
        // Not iconified by default, so the search field appears expanded at once.
        searchView.setIconifiedByDefault(false);
        searchView.setOnCloseListener(SearchFragment::onCloseClick);
        searchView.requestFocus();
        searchView.findViewById(com.appsflyer.R.id.search_src_text).requestFocus();
        // The focus listener receives the fragment's root view, from which showKeyboard finds the
        // focused field.
        searchView.setOnQueryTextFocusChangeListener(
                (v, hasFocus) -> onQueryFocusChange(view, v, hasFocus)
        );
        applySearchIconTint();
        viewModel.bindSearchView(searchView);
    }



}
