/*
 * Reuses the live e-sport screen for today's matches, swapping in a today view model and adapter.
 * setupViewModel runs after the parent's setup, stops observing the inherited championships result
 * and observes today's championships instead, which are passed to the inherited
 * updateChampionships only when non-empty. Resetting the live state also reloads today's
 * championships. Stake clicks toggle the stake in the today view model and broadcast it through
 * StakeLiveData.
 */
package com.selvetia.totogaming.application.esport.types.today;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.core.StakeLiveData;
import app.util.CollectionUtils;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.esport.types.live.ESportLiveFragment;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

import adapters.ChampionshipListAdapter;

public final class ESportTodayFragment extends ESportLiveFragment {
    private ESportTodayViewModel todayViewModel;

    public static ESportTodayFragment newInstance() {
        return new ESportTodayFragment();
    }

    @Override
    protected void setupViewModel() {
        super.setupViewModel();
        todayViewModel = new ViewModelProvider(this).get(ESportTodayViewModel.class);
        observeViewModel(todayViewModel);

        binding.collapsingToolbar.setTitle(getString(R.string.title_games).toUpperCase());

        // Removes observers of the inherited result that were registered with this fragment as
        // owner, leaving today's list as the source of championship updates.
        todayViewModel.getChampionshipsResult().removeObservers(this);
        todayViewModel.getTodayChampionshipsLiveData().observe(getViewLifecycleOwner(), this::onTodayChampionshipsLoaded);
    }

    private void onTodayChampionshipsLoaded(List championshipsList) {
        // Null or empty lists are ignored, so the screen keeps its last content instead of
        // clearing.
        if (CollectionUtils.isNullOrEmptyList(championshipsList)) {
            return;
        }
        updateChampionships(championshipsList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView(), and throws if setupViewModel never ran.
        todayViewModel.removeObservers(this);
    }

    @Override
    public void onStakeClick(View v, Stake stake) {
        // Ignored while a bet is in progress, before the view model exists, for a null stake, or
        // when the factor is not positive, which also rejects NaN. The click flips the view's
        // selection first. Selecting tags the stake with the page name and the e-sport flag before
        // toggleStake; deselecting removes it. In both cases the stake is posted.
        if (getBetViewModel().isBetInProgress()) {
            return;
        }
        if (todayViewModel == null || stake == null || !(stake.getFactor() > 0.0)) {
            return;
        }
        final StakeView stakeView = (StakeView) v;
        boolean isSelected = !stakeView.isSelected();
        stakeView.setOddSelected(isSelected);
        if (isSelected) {
            stake.setFromPage("E-SPORT_TODAY_PAGE");
            stake.setIsESports(true);
            todayViewModel.toggleStake(stake);
        } else {
            todayViewModel.removeStake(stake);
        }

        StakeLiveData.postStake(stake);
    }

    @Override
    protected ChampionshipListAdapter createAdapter(List<Championship> championships) {
        // The fifth listener forwards the scroll values to the inherited scrollToChild.
        return new ESportTodayAdapter(championships, this, this, this, this, (totalItemCount, visibleItemCount, firstVisibleItem, adapterPosition) -> scrollToChild(totalItemCount, visibleItemCount, firstVisibleItem, adapterPosition));
    }

    @Override
    protected void resetLiveState() {
        // After the parent resets, today's championships are reloaded through the today view
        // model.
        super.resetLiveState();
        todayViewModel.loadTodayChampionships();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated, so todayViewModel is set from this point on.
        setupViewModel();
    }
}
