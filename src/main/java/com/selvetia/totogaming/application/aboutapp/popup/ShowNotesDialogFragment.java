/*
 * A dialog that cannot be cancelled and lists release notes, with one button to open the About
 * screen and one to close. onViewCreated creates the view model and observes its notes. onStart
 * then loads them unless the view model already holds a value. Row taps come back to
 * onReleaseNote. Both button handlers and onReleaseNote end in the overridden dismiss, which
 * clears the show-notes preference before closing.
 */
package com.selvetia.totogaming.application.aboutapp.popup;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.base.ui.BaseDialogFragment;
import app.binding.PopUpUpdatesBinding;
import app.core.AppPreferences;
import app.release.ReleaseNoteListener;
import app.util.FragmentNavigator;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.aboutapp.AboutAppFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

import java.util.List;

public final class ShowNotesDialogFragment extends BaseDialogFragment implements ReleaseNoteListener {
    private ShowNotesDialogViewModel viewModel;
    private PopUpUpdatesBinding updatesBinding;

    private void loadNotes() {
        viewModel.loadReleaseNotes(requireContext());
    }

    private void onOpenAboutClicked(View view) {
        // The About screen replaces the full content holder, with true passed as the last
        // argument. The dialog then closes through dismiss(), which also clears the show-notes flag.
        FragmentNavigator.showFragment(AboutAppFragment.newInstance(), getParentFragmentManager(), R.id.content_holder_full, true);
        dismiss();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onNotesLoaded(List<ReleaseNoteData> response) {
        // A null result leaves the list empty, and the dialog stays open until a button is
        // pressed.
        if (response != null) {
            populateNotes(response);
        }
    }

    public static ShowNotesDialogFragment newInstance() {
        return new ShowNotesDialogFragment();
    }

    private void populateNotes(List<ReleaseNoteData> response) {
        // This dialog is the row listener, so a tap on a row's update button lands in
        // onReleaseNote.
        ShowNotesAdapter adapter = new ShowNotesAdapter(response, this);
        updatesBinding.updatesList.setAdapter(adapter);
        updatesBinding.updatesList.setHasFixedSize(true);
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        // A missing drawable leaves the decoration with its default divider.
        Drawable drawableDivider = ContextCompat.getDrawable(requireContext(), R.drawable.divider_vertical);

        if (drawableDivider != null) {
            decoration.setDrawable(drawableDivider);
        }

        updatesBinding.updatesList.addItemDecoration(decoration);
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this)
                .get(ShowNotesDialogViewModel.class);
        observeViewModel(viewModel);
        // Observing through the view lifecycle stops updates once the dialog's view is destroyed,
        // while the view model and its notes survive.
        viewModel.getReleaseNotesLiveData().observe(getViewLifecycleOwner(), this::onNotesLoaded);
    }

    // Clears the show-notes flag before closing the dialog
    @Override
    public void dismiss() {
        // The flag is cleared before the dialog closes, so every handler that calls dismiss also
        // clears the preference.
        AppPreferences.setShowNotes(false);
        super.dismiss();
    }

    @Override
    public void onReleaseNote(ReleaseNoteData data) {
        // Unlike the About screen, this path opens the profile without popping the fragment back
        // stack. Notes with any other id only close the dialog.
        if (data.getId() == 2 && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openProfile();
        }
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
        super.onCreateView(inflater , container , savedInstanceState);
        updatesBinding = PopUpUpdatesBinding.inflate(inflater, container, false);
        return updatesBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading happens here instead of in onViewCreated, and relies on onViewCreated having
        // already assigned viewModel. Notes already held by the view model are not fetched again.
        if (viewModel.getReleaseNotesLiveData().getValue() == null) {
            loadNotes();
        }
    }

    @Override
    public void onViewCreated(View view , Bundle savedInstanceState) {
        super.onViewCreated(view , savedInstanceState);
        setupViewModel();
        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // handlers, which go through dismiss and clear the flag.
        setCancelable(false);
        updatesBinding.confirmButton.setOnClickListener(this::onOpenAboutClicked);
        updatesBinding.cancelButton.setOnClickListener(this::onCloseClicked);
    }
}
