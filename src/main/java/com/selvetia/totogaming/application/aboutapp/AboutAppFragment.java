/*
 * Shows release notes in a list under a toolbar whose navigation button goes back. onViewCreated
 * sets up the views, then the view model and its observer, and only then starts loading. That
 * order matters because loadNotes calls viewModel, which is assigned only in setupViewModel. When
 * notes arrive, the list gets an adapter with this fragment as its click listener. A tap on a note
 * whose id is 2 clears the fragment back stack and opens the profile in MainActivity.
 */
package com.selvetia.totogaming.application.aboutapp;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.base.ui.BaseActivityFragment;
import app.binding.AboutAppBinding;
import app.release.ReleaseNoteListener;
import app.util.CollectionUtils;
import app.util.FragmentNavigator;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

import java.util.List;

public final class AboutAppFragment extends BaseActivityFragment<AboutAppBinding> implements ReleaseNoteListener {
    private AboutAppViewModel viewModel;

    private void loadNotes() {
        viewModel.loadReleaseNotes(getContext());
    }

    // Sets up toolbar navigation and the version label
    private void setupViews() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.title.setText("1.0.7");
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    //when data loaded then populated the screen with data
    private void onNotesLoaded(List<ReleaseNoteData> response) {
        CollectionUtils.isNullOrEmptyList(response);
        binding.setEnabled(Boolean.FALSE);
        // A null list leaves the list without an adapter, while the binding flag above is still
        // set to false.
        if (response != null) {
            populateNotes(response);
        }
    }

    public static AboutAppFragment newInstance() {
        return new AboutAppFragment();
    }

    //populate the screen with data
    private void populateNotes(List<ReleaseNoteData> response) {
        // Passing this fragment as the listener routes row button taps back to onReleaseNote.
        com.selvetia.totogaming.application.aboutapp.ReleaseNotesAdapter adapter = new com.selvetia.totogaming.application.aboutapp.ReleaseNotesAdapter(response, this);
        binding.list.setAdapter(adapter);
        binding.list.setHasFixedSize(true);
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);

        // If the drawable cannot be resolved, the decoration keeps its default divider.
        Drawable drawableDivider = ContextCompat.getDrawable(requireContext(), R.drawable.divider_vertical);
        if (drawableDivider != null) {
            decoration.setDrawable(drawableDivider);
        }

        binding.list.addItemDecoration(decoration);
    }

    // Creates the view model and observes the release notes
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this)
                .get(AboutAppViewModel.class);
        observeViewModel(viewModel);
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed,
        // even though the view model outlives it.
        viewModel.getReleaseNotesLiveData().observe(getViewLifecycleOwner(), this::onNotesLoaded);
    }

    @Override
    public void onReleaseNote(ReleaseNoteData data) {
        // The instanceof check guards the cast below; from any other activity, a tap does nothing.
        if (data.getId() == 2 && getActivity() instanceof MainActivity) {
            FragmentNavigator.popAllFragments(getActivity().getSupportFragmentManager());
            ((MainActivity) getActivity()).openProfile();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
        super.onCreateView(inflater , container , savedInstanceState);
        binding = AboutAppBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Relies on onViewCreated having assigned viewModel; it detaches this fragment's observers
        // from the view model before the view goes away.
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view , Bundle savedInstanceState) {
        super.onViewCreated(view , savedInstanceState);
        setupViews();
        setupViewModel();
        loadNotes();
    }
}
