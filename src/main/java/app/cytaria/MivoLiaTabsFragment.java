/*
 * Hosts a leaderboard pager whose pages are MivoLiaLeaderboardFragment instances built from a
 * tournament id, a start date and an end date passed as fragment arguments. newInstance packs
 * those values into a Bundle, and onViewCreated unpacks them into fields. refreshPages then builds
 * the page list, shows or hides the tab strip and attaches a fresh pager adapter. With
 * showTournamentName true there are two pages, built with the values 1 and 2, and visible tabs;
 * otherwise there is one page built with 1 and the tabs are gone.
 */
package app.cytaria;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.base.ui.BaseActivityFragment;
import app.binding.LeaderboardBinding;

public class MivoLiaTabsFragment extends BaseActivityFragment<LeaderboardBinding> {

    private int tournamentId;
    private String startDate;
    private String endDate;
    /**
     * The page list is handed to each new pager adapter, and its size is what refreshPages
     * compares with 2 or 1 to decide whether pages must be added.
     */
    private final List<MivoLiaLeaderboardFragment> pages = new ArrayList<>(2);
    private boolean showTournamentName = true;

    /**
     * Pages are only added when the count does not match the mode. A repeat call in the same mode
     * adds no pages, so duplicate pages are never added. A call after a mode switch appends to
     * the existing pages.
     */
    private void refreshPages() {

        if (showTournamentName) {
            if (pages.size() != 2) {
                addDefaultPages();
            }
            binding.tabLayout.setVisibility(View.VISIBLE);

        } else {
            if (pages.size() != 1) {
                MivoLiaLeaderboardFragment fragment = MivoLiaLeaderboardFragment
                        .newInstance(tournamentId, startDate, endDate, 1);
                pages.add(fragment);
            }
            binding.tabLayout.setVisibility(View.GONE);
        }

        // The page list and tab visibility are updated before this check, so a finishing activity
        // still gets its pages built but no adapter attached.
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        MivoLiaLeaderboardPagerAdapter winnersAdapter = new MivoLiaLeaderboardPagerAdapter(
                activity,
                getChildFragmentManager(),
                pages);

        ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(winnersAdapter);
        binding.tabLayout.setupWithViewPager(viewPager);
        // The limit is set to the page count, 2 or 1, so every page stays within the retained
        // range beside the visible one while the user swipes between tabs.
        viewPager.setOffscreenPageLimit(winnersAdapter.getCount());
    }

    private void addDefaultPages() {

        MivoLiaLeaderboardFragment topLeader = MivoLiaLeaderboardFragment
                .newInstance(tournamentId, startDate, endDate, 1);

        MivoLiaLeaderboardFragment myLeader = MivoLiaLeaderboardFragment
                .newInstance(tournamentId, startDate, endDate, 2);

        pages.add(topLeader);
        pages.add(myLeader);
    }

    @Override
    protected boolean useFadeTransitions() {
        return true;
    }

    /**
     * Use this factory method to create a new instance of this fragment using the provided parameters.
     *
     * @return A new instance of fragment {@link MivoLiaTabsFragment}.
     */
    public static MivoLiaTabsFragment newInstance(int tournamentId, String startDate, String endDate,
                                                  boolean showTournamentName) {
        // The keys written here must match the ones read back in onViewCreated, or the values are
        // lost.
        Bundle args = new Bundle(3);
        args.putInt("tournament_id", tournamentId);
        args.putString("start_date", startDate);
        args.putString("end_date", endDate);
        args.putBoolean("tournament_name_key", showTournamentName);
        MivoLiaTabsFragment tournamentTabsFragment = new MivoLiaTabsFragment();
        tournamentTabsFragment.setArguments(args);
        return tournamentTabsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the returned root view is attached to the container by the
        // fragment framework.
        binding = LeaderboardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean showLoading) {
        // This reads binding, so it only works after onCreateView has inflated it.
        binding.loadingContainer.setLoading(showLoading);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments the fields keep their defaults: id 0, null dates and
        // showTournamentName true, so two pages are still built.
        if (getArguments() != null) {
            tournamentId = getArguments().getInt("tournament_id");
            startDate = getArguments().getString("start_date");
            endDate = getArguments().getString("end_date");
            showTournamentName = getArguments().getBoolean("tournament_name_key");
        }

        // This must run after inflation because refreshPages writes to binding.tabLayout and
        // binding.viewPager.
        refreshPages();
    }
}
