/*
 * Screen listing tournaments and recent winnings from MivoLiaViewModel. Tournaments fill a
 * vertical list whose adapter reports clicks back here to open the details screen. The same
 * adapter's countdowns report finished timers here, and each one reloads the tournament list.
 * Winnings fill a horizontal list, and both observers follow the view lifecycle.
 */
package com.selvetia.totogaming.application.mivolia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseActivityFragment;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentWinningResponse;

import app.core.AppConfig;

import app.binding.MivoLiaFragmentBinding;
import app.binding.UserHeaderBinding;

import java.util.List;

import app.tournament.details.TournamentDetailsFragment;

import app.util.FragmentNavigator;

import app.mivolia.MivoLiaWinningAdapter;

public class MivoLiaFragment extends BaseActivityFragment<MivoLiaFragmentBinding>
        implements OnTournamentClickListener, CountDownListener {

    private MivoLiaViewModel viewModel;

    /**
     * Each emission builds a new adapter and layout manager from the latest list; the fragment is
     * passed as both click listener and countdown listener.
     */
    private void setTournaments(List<MivoLiaTournamentResponse> response) {
        MivoLiaTournamentAdapter adapter = new MivoLiaTournamentAdapter(response, this, this);

        binding.list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.list.setAdapter(adapter);
        binding.list.setHasFixedSize(true);
    }

    private void setWinnings(List<MivoLiaTournamentWinningResponse> response) {
        MivoLiaWinningAdapter adapter = new MivoLiaWinningAdapter(response);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

        binding.secondList.setLayoutManager(layoutManager);
        binding.secondList.setAdapter(adapter);
        binding.secondList.setHasFixedSize(true);
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    public static MivoLiaFragment newInstance() {
        return new MivoLiaFragment();
    }

    private void setupViewModel() {
        // Scoped to the fragment, so the loads started in the view model's constructor run once
        // per fragment instance, not on each view recreation.
        viewModel = new ViewModelProvider(this).get(MivoLiaViewModel.class);
        super.observeViewModel(viewModel);

        viewModel.getTournaments().observe(getViewLifecycleOwner(), this::setTournaments);
        viewModel.getWinnings().observe(getViewLifecycleOwner(), this::setWinnings);
    }

    @Override
    public void openTournament(int id, String startDate, String endDate, String name, boolean isEnded) {

        // Opens details with the clicked tournament's id, dates, name and ended flag, shown in
        // content_holder_full.
        FragmentNavigator.showFragment(TournamentDetailsFragment.newInstance(id, startDate, endDate, name, isEnded),
                getActivity().getSupportFragmentManager(), R.id.content_holder_full, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                         ViewGroup container,
                         Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = MivoLiaFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onFinish() {
        // Any finished countdown refetches the whole tournament list, which rebuilds the adapter
        // through setTournaments.
        viewModel.loadTournaments();
    }

    @Override
    public void onDestroyView() {
        // Called before super.onDestroyView() to detach the view model's observers while this fragment is
        // still valid.
        viewModel.removeObservers(this);

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViewModel();

        UserHeaderBinding header = binding.header;

        // The header avatar acts as the back button, and the title shows the currency code.
        header.avatar.setOnClickListener(this::onBackClick);
        header.setUser(AppConfig.getInstance().getUserData());
        header.titleText.setText(AppConfig.getCurrencyCode());
    }
}
