/*
 * Shows a quick-bet dialog for one stake and sends the bet when the user confirms. The stake is
 * read from AppState, and the last saved PendingBet is read from AppPreferences. onViewCreated
 * works out which match to follow, and onResume passes that id to MelveDorViewModel. The view
 * model then posts the Match, which is bound together with the stake. Submitting fills the
 * PendingBet from the stake and the typed amount, hands it to the activity-scoped BetViewModel,
 * saves it back to preferences and closes the dialog.
 */
package com.selvetia.totogaming.application.melvedor;

import app.core.AppConfig;
import app.core.AppPreferences;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseDialogFragment;
import app.binding.MelveDorDialogBinding;
import app.session.AppState;
import app.util.NumberFormatter;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.main.BetViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.bet.PendingBet;

import textwatch.TextChangeObservable;

public final class MelveDorFragment extends BaseDialogFragment<MelveDorDialogBinding> {

    /**
     * Created in initViewModel, which runs in onViewCreated, so onResume and onDestroyView rely on
     * that having happened first.
     */
    private MelveDorViewModel viewModel;

    /**
     * Replaced in onViewCreated by the copy stored in AppPreferences, so the amount and switch
     * state from the previous submit carry over.
     */
    private PendingBet betRequest = new PendingBet();

    /**
     * Read from AppState once per view creation; it can be null, in which case placeBet sends the
     * request without stake fields.
     */
    private Stake stake;

    /**
     * Match followed by the view model: the stake's parent match when it has one, otherwise the
     * stake's own match.
     */
    private int matchId;

    /**
     * Wires the dialog controls in one of two modes, chosen by AppConfig.isNotGuestMode().
     */
    private void bindListeners(MelveDorDialogBinding binding) {
        CustomTextInputEditText amountInput = binding.amountInput;
        binding.setCloseClickListener(this::onCloseClick);
        // When that check returns true, the amount field and odds switch are locked and the
        // confirm button opens the login screen instead of placing a bet.
        if (AppConfig.getInstance().isNotGuestMode()) {
            binding.oddsSwitch.setChecked(false);
            binding.oddsSwitch.setEnabled(false);
            binding.confirmButton.setText(R.string.label_login);
            binding.confirmButton.setEnabled(true);
            amountInput.setEnabled(false);
            binding.setConfirmClickListener(this::onLoginClick);
        } else {
            // The switch mirrors its state both into the binding (for the layout) and into the
            // pending request, so the sent bet matches what is shown.
            binding.oddsSwitch.setOnCheckedChangeListener((button, check) -> onCheckedChanged(binding, button, check));
            binding.setConfirmClickListener(view -> onSubmitClick(amountInput, view));
            // Re-checks the confirm button on every edit of the amount field.
            TextChangeObservable.textChanges(amountInput).subscribe(text -> updateSubmitState(binding, text));
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onLoginClick(View view) {
        AuthenticationActivity.launchWithSection(requireContext(), 1);
    }

    private void onCheckedChanged(MelveDorDialogBinding binding, CompoundButton button, boolean check) {
        binding.setMelveDorEnabled(check);
        betRequest.setMelveDor(check);
    }

    private void onSubmitClick(CustomTextInputEditText text, View view) {
        final Editable value = text.getText();
        if (value != null) {
            placeBet(value.toString());
        }
    }

    /**
     * Enables confirm only for a non-empty numeric string; for example "" or "1a" disable it,
     * while "25" enables it.
     */
    private static void updateSubmitState(MelveDorDialogBinding binding, CharSequence text) {
        if (NumberFormatter.isNumericString(text.toString())) {
            final String input = text.toString();
            binding.confirmButton.setEnabled(input.length() > 0);
        } else
            binding.confirmButton.setEnabled(false);
    }

    public static MelveDorFragment newInstance() {
        return new MelveDorFragment();
    }

    private void showMatch(Match match) {
        binding.setMatch(match);
        binding.setStake(stake);
    }

    /**
     * An empty amount does nothing and leaves the dialog open.
     */
    private void placeBet(String amount) {
        if (amount.length() > 0) {
            hideKeyboard();
            if (stake != null) {
                betRequest.setFactor(stake.getFactor());
                betRequest.setMatchId(stake.getMatchId());
                betRequest.setStakeId(stake.getId());
                betRequest.setLive(stake.isLive());
            }
            betRequest.setCode(amount);
            // Scoped to the activity rather than this dialog, so the bet is still handled after
            // dismiss() destroys the fragment.
            new ViewModelProvider(requireActivity()).get(BetViewModel.class).placeMelveDor(betRequest);
            // Stored so the next opening of the dialog starts from this amount and switch state.
            AppPreferences.setMelveDorStake(betRequest);
            dismiss();
        }
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(MelveDorViewModel.class);
        observeViewModel(viewModel);
        viewModel.getMatchLiveData().observe(getViewLifecycleOwner(), this::showMatch);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Prevents back-press or outside-tap dismissal, so the dialog closes only through the
        // close button or a submit.
        setCancelable(false);
        binding = MelveDorDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        stake = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Drops the socket subscription and match observers, then clears the shared stake so a
        // later dialog does not reuse it.
        viewModel.removeObservers(this);
        AppState.getInstance().setStake(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the view model re-subscribes with the current match id whenever
        // the dialog returns to the foreground.
        viewModel.setMatchId(matchId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        if (view.getContext() != null) {
            betRequest = AppPreferences.getMelveDorStake();
            // Pre-fills the amount by parsing the saved request's code as a number.
            binding.setAmount(Double.parseDouble(betRequest.getCode()));
        }
        stake = AppState.getInstance().getStake();
        if (stake != null) {
            // Parent id 0 means no parent; for example a stake with matchId 42 and parentMatchId 0
            // follows 42, while parentMatchId 7 follows 7.
            matchId = stake.getParentMatchId() == 0 ? stake.getMatchId() : stake.getParentMatchId();
        }
        bindListeners(binding);
    }
}
