/*
 * Shows tournament results as a list and opens a details screen for a tapped row. In guest mode it
 * binds the view model and starts a load with the user's partner id. The list itself is built from
 * the tournament list in AppState, not from the view model's own LiveData. The first entry is
 * dropped before display, and a tapped row's position is shifted by one so it points back into the
 * full list.
 */
package com.selvetia.totogaming.application.sporttournament.tournmentresult;

import app.core.AppConfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ui.BaseActivityFragment;
import app.binding.SportTournamentResultBinding;
import app.session.AppState;
import app.util.FragmentNavigator;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.ArrayList;
import java.util.List;

import details.ResultDetailsFragment;

public class SportTournamentResultsFragment extends BaseActivityFragment<SportTournamentResultBinding> {

    private SportTournamentResultsViewModel viewModel;

    private void requestResults(final int typeId,
                                final int currentPartner,
                                final int userId) {
        // Skipped when initViewModel has not run, which happens outside guest mode.
        if (viewModel != null) viewModel.loadResults(typeId, currentPartner, userId);
    }

    private void openResultDetails(final int position) {
        // position + 1 undoes the dropped first entry. Tapping the top row, position 0, opens
        // index 1 of the list as received. The details screen goes into content_holder_full.
        FragmentNavigator.showFragment(ResultDetailsFragment.newInstance(position + 1),
                getActivity().getSupportFragmentManager(),
                R.id.content_holder_full,
                true);
    }

    private void onResultsReceived(final List<SportTournamentInfo> tournamentList) {
        if (tournamentList != null && !tournamentList.isEmpty()) {
            // The list is copied so that removing the first entry leaves the AppState list
            // untouched. A null or empty list leaves the screen as it is.
            final List<SportTournamentInfo> availableList = new ArrayList<>(tournamentList);
            // the first entry is not listed
            availableList.remove(0);

            setupRecyclerView(availableList);
        }
    }

    @NonNull
    public static SportTournamentResultsFragment newInstance() {
        return new SportTournamentResultsFragment();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(SportTournamentResultsViewModel.class);
        super.observeViewModel(viewModel);
        // Observed with the view lifecycle, so updates stop when the view is destroyed. Each new
        // list builds a fresh adapter.
        AppState.getInstance().getTournamentList().observe(getViewLifecycleOwner(), this::onResultsReceived);
    }

    @Override
    protected boolean useFadeTransitions() {
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = SportTournamentResultBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            // Passes this fragment as the owner whose observers the view model detaches.
            viewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingContainer.setLoading(loading);
    }

    protected void setupRecyclerView(@NonNull List<SportTournamentInfo> filterInfoList) {
        // isAdded covers a list that arrives after the fragment has left its activity, when
        // getContext may be null.
        if (isAdded()) {
            final SportTournamentResultsAdapter adapter = new SportTournamentResultsAdapter(filterInfoList, this::openResultDetails);
            binding.resultsList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.resultsList.setAdapter(adapter);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is set up only in guest mode. The request is sent only when user data is
        // also present.
        if (AppConfig.getInstance().isGuestMode()) {
            initViewModel();
            final UserData userData = AppConfig.getInstance().getUserData();
            if (userData != null) {
                requestResults(4, 314, userData.getPartnerUserId());
            }
        }
    }
}
