/*
 * Shows a tournament in two swipeable tabs, its matches and a bet race board, under a header with
 * the tournament name and the current user. newInstance stores the id, name, dates and standings
 * flag in the arguments. onViewCreated reads them back, sets the title, and only then builds both
 * tab fragments and the pager. The pager adapter reads the same tab list by position, so the list
 * is filled before the adapter is created. Tapping the header avatar goes back through the
 * activity.
 */
package app.tournament.details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.mivolia.details.MivoLiaTournamentDetailsViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.core.AppConfig;
import app.cytaria.MivoLiaTabsFragment;
import mivolia.ui.TournamentMatchesFragment;
import app.base.ui.BaseActivityFragment;
import app.binding.TournamentDetailsBinding;

public class TournamentDetailsFragment extends BaseActivityFragment<TournamentDetailsBinding> {

    /**
     * Filled from the arguments in onViewCreated and passed to both tab fragments.
     */
    private int tournamentId;
    private String startDate;
    private String endDate;
    /**
     * Overwritten from the arguments before the tabs are built.
     */
    private boolean showStandings = true;

    /**
     * Index 0 holds the matches tab and index 1 the bet race tab. The adapter reads this list
     * directly, so the order must match the titles in getPageTitle().
     */
    private final List<BaseActivityFragment> tabFragments = new ArrayList<>(2);

    private void setupViewPager() {
        final TournamentPagerAdapter adapter = new TournamentPagerAdapter(requireContext(),
                getChildFragmentManager(),
                tabFragments);

        final ViewPager pager = binding.pager;
        final TabLayout tabLayout = binding.tabLayout;
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
        // A limit equal to the page count keeps both tab fragments alive while the other tab is
        // shown.
        pager.setOffscreenPageLimit(adapter.getCount());
    }

    private void setupTabs() {
        // Both tabs get the same id and date range; only the second also receives showStandings.
        tabFragments.add(0, TournamentMatchesFragment.newInstance(tournamentId, startDate, endDate));
        tabFragments.add(1, MivoLiaTabsFragment.newInstance(tournamentId, startDate, endDate, showStandings));
        setupViewPager();
        // Opens on the matches tab.
        binding.pager.setCurrentItem(0);
    }

    private void onHeaderBackClick(View view) {
        requireActivity().onBackPressed();
    }

    private void onFooterBackClick(View view) {
        requireActivity().onBackPressed();
    }

    public static TournamentDetailsFragment newInstance(int tournamentId, String name,
                                                        String startDate, String endDate,
                                                        boolean showStandings) {
        // A capacity of 5 matches the five entries put below, which onViewCreated reads back with
        // the same keys.
        Bundle bundle = new Bundle(5);
        bundle.putInt("tournament_id", tournamentId);
        bundle.putString("tournament_name_key", name);
        bundle.putString("start_date", startDate);
        bundle.putString("end_date", endDate);
        bundle.putBoolean("show_standings", showStandings);
        TournamentDetailsFragment fragment = new TournamentDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so it lasts as long as
        // the fragment and survives configuration changes.
        super.observeViewModel(new ViewModelProvider(this).get(MivoLiaTournamentDetailsViewModel.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // binding is the base class field and must be set here, before onViewCreated uses it.
        binding = TournamentDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        // This listener is replaced at the end of the method; both handlers call onBackPressed, so
        // a tap behaves the same either way.
        binding.includedUser.avatar.setOnClickListener(this::onHeaderBackClick);
        // Without arguments, no title is set and no tabs or pager are created.
        if (getArguments() != null) {
            tournamentId = getArguments().getInt("tournament_id");
            startDate = getArguments().getString("start_date");
            endDate = getArguments().getString("end_date");
            // getBoolean returns false when the key is absent, though newInstance always writes
            // it.
            showStandings = getArguments().getBoolean("show_standings");
            binding.includedUser.titleText.setText(getArguments().getString("tournament_name_key"));
            setupTabs();
        }
        binding.includedUser.avatar.setOnClickListener(this::onFooterBackClick);
        // Binds the current user from the app-wide config into the header.
        binding.includedUser.setUser(AppConfig.getInstance().getUserData());
    }

    /**
     * This adapter does not copy the list it is given. The list must be filled before setAdapter
     * is called, because getCount() reports two pages regardless of its size.
     */
    private static final class TournamentPagerAdapter extends FragmentPagerAdapter {

        private final Context context;
        private final List<BaseActivityFragment> fragments;

        TournamentPagerAdapter(Context context,
                               FragmentManager fm,
                               List<BaseActivityFragment> fragments) {
            // With this behavior only the visible tab's fragment reaches the resumed state; the
            // other stays started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.context = context;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment already in the shared list rather than creating one; position
            // is 0 or 1.
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count is fixed at two rather than read from the fragment list. An empty list
            // would throw in getItem() once the pager asks for a page.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 or 1 falls back to the base class, which returns null.
            switch (position) {
                case 0:
                    return context.getString(R.string.sport_tournament_main);
                case 1:
                    return context.getString(R.string.leader_board_header);
                default:
                    return super.getPageTitle(position);
            }
        }
    }
}
