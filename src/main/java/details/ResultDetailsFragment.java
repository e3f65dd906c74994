/*
 * Shows a pager with two leaderboard tabs for one past tournament. The position comes from the
 * arguments and indexes the tournament list held in AppState. The chosen tournament is written
 * back to AppState before the tabs are attached, because the tabs read it from there.
 */
package details;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.application.sporttournament.leaderboard.LeaderBoardFragment;
import com.selvetia.totogaming.application.sporttournament.leaderboard.MonthlyLeaderBoardFragment;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.ArrayList;
import java.util.List;

import app.base.ui.BaseActivityFragment;
import app.binding.SportTournamentResultDetailsFragmentBinding;
import app.leaderboard.DailyLeaderBoardFragment;
import app.leaderboard.LeaderBoardPagerAdapter;
import app.session.AppState;

/**
 * Daily and monthly leaderboards of one past tournament, picked by its index in the shared
 * tournament list.
 */
public final class ResultDetailsFragment extends BaseActivityFragment<SportTournamentResultDetailsFragmentBinding> {

    /**
     * Created once per fragment instance and reused when its view is rebuilt, so the pager gets
     * the same tab fragments again.
     */
    private final List<LeaderBoardFragment> tabFragments = new ArrayList<>(2);

    public static ResultDetailsFragment newInstance(int position) {
        Bundle args = new Bundle(1);
        // onViewCreated reads the position back under this same key.
        args.putInt("tournament_position", position);
        ResultDetailsFragment fragment = new ResultDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean useFadeTransitions() {
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The base class's onCreateView still runs, but its return value is not used; this
        // binding's root becomes the view.
        binding = SportTournamentResultDetailsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingView.setLoading(isLoading);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<SportTournamentInfo> tournaments = AppState.getInstance().getTournamentList().getValue();
        // Falls back to the first tournament when no arguments were set.
        int position = getArguments() != null ? getArguments().getInt("tournament_position") : 0;
        Activity activity = getActivity();
        // Returns early, leaving the pager empty, when the list is not loaded, the position is
        // past its end or the fragment has no activity.
        if (tournaments == null || position >= tournaments.size() || activity == null) {
            return;
        }
        SportTournamentInfo tournamentInfo = tournaments.get(position);
        binding.title.setText(tournamentInfo.getTournamentName());

        // The tabs read the tournament from the shared state when their views are created.
        AppState.getInstance().setTournamentInfo(tournamentInfo);
        // Stops the tabs from being added twice when the view is recreated.
        if (tabFragments.isEmpty()) {
            // The tabs are given 0 and 1, the same order in which they go into the list.
            LeaderBoardFragment daily = DailyLeaderBoardFragment.newInstance(0);
            LeaderBoardFragment monthly = MonthlyLeaderBoardFragment.newInstance(1);
            tabFragments.add(daily);
            tabFragments.add(monthly);
        }

        LeaderBoardPagerAdapter pagerAdapter = new LeaderBoardPagerAdapter(activity, getChildFragmentManager(), tabFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        // With the limit equal to the tab count, which is two here, both tabs stay created, so
        // switching between them does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }
}
