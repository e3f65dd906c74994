/*
 * Shows the rebuy form for one sport tournament. The tournament id comes from the arguments, and a
 * view model loads the rebuy limits, which the fragment binds before putting the minimum into the
 * amount field. Each edit of the amount is converted with the loaded rate and checked against the
 * view model's bounds, which enables or disables confirm. The min and max radio buttons and the
 * view model's bound state drive each other to prefill the field. Confirm sends the coin count,
 * and the result code that comes back is mapped to a message before the screen closes.
 */
package com.selvetia.totogaming.application.sporttournament.rebuy;

import app.core.AppConfig;
import app.core.MessageDisplay;
import app.analytics.AppAnalytics;
import app.util.ApiResponse;
import app.util.NumberFormatter;
import app.base.ui.BaseActivityFragment;
import app.binding.FragmentSportTournamentRebuyBinding;
import app.binding.ProfileHeaderBinding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentRebuyInfo;

import textwatch.TextChangeObservable;

public class RebuyFragment extends BaseActivityFragment<FragmentSportTournamentRebuyBinding>
{

    private SportTournamentRebuyViewModel viewModel;

    /**
     * Cached from the last loaded rebuy info by bindRebuyInfo; convertRate stays 0.0 until then,
     * so any amount checked before info arrives converts to 0.
     */
    private double convertRate = 0.0;
    private double minCoins = 0.0;
    private double maxCoins = 0.0;
    /**
     * Formatted minimum and maximum coin counts, kept for the range error message that
     * validateAmount builds.
     */
    private String minText;
    private String maxText;
    /**
     * Read from the "tournament_id" argument; stays 0 when the fragment has no arguments.
     */
    private int tournamentId;


    @Override
    protected boolean useFadeTransitions() { return true;}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater,container,savedInstanceState);
        binding = FragmentSportTournamentRebuyBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // viewModel is created only in setupObservers, which runs only in the guest-mode branch
        // when user data exists, so it can still be null here.
        if (viewModel != null)
        {
            viewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean isLoading)
    {
        // Routes the base class's loading flag to this layout's loading container.
        binding.loadingContainer.setLoading(isLoading);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view,savedInstanceState);
        final ProfileHeaderBinding headerBinding = binding.rebuyOptions;
        AppAnalytics.logOpenTournamentPage();
        headerBinding.setLoading(true);
        headerBinding.subtitle.setText(R.string.rebuy);
        headerBinding.icon.setOnClickListener(this::onBackClicked);

        // Fragments built by newInstance carry the id; without arguments tournamentId keeps its
        // default 0.
        if(getArguments() != null)
        {
            tournamentId = getArguments().getInt("tournament_id");
        }

        // When AppConfig reports guest mode, the rebuy form is set up; otherwise the error stub
        // shows the tournament warning instead, and no view model is created.
        if (AppConfig.getInstance().isGuestMode())
        {
            UserData userData = AppConfig.getInstance().getUserData();
            // Without user data nothing is loaded or observed, but the confirm listener is still
            // attached; onSubmitClicked then does nothing because viewModel stays null.
            if (userData != null)
            {
                final String shortCode = userData.getCurrencyShortName();
                binding.rebuyOptions.setUserData(userData);
                binding.confirmButton.setVisibility(View.VISIBLE);
                binding.titleText.setText(shortCode);
                binding.setUserData(userData);
                setupObservers();
            }
            binding.confirmButton.setOnClickListener(this::onSubmitClicked);
        }
        else
        {
            final ViewStub viewStub = binding.errorStub.getViewStub();
            // The warning is inflated only while the stub is still available.
            if (viewStub != null)
            {
                final GuestModeView guestModeView = (GuestModeView) viewStub.inflate();
                guestModeView.setWarningText(R.string.label_warning_sport_tournament);
            }
        }
    }

    private void onBackClicked(final View view)
    {
        if (getActivity() != null) { getActivity().onBackPressed(); }
    }

    private void onSubmitClicked(final View view)
    {
        // The entered number is sent as a coin count, not the converted amount shown in
        // amountText.
        if (viewModel != null && binding.amountInput.getText() != null)
        {
            // validateAmount enables the button only for a whole coin count.
            viewModel.submitRebuy(Integer.parseInt(binding.amountInput.getText()
                                                                     .toString()));
        }
    }

    /**
     * Observer for boundState: puts the loaded max or min coin count into the field and toggles
     * the pair of buttons. Checking a button fires its listener, which sets the same bound again,
     * but on that repeat call the button is already checked, and setChecked on an unchanged state
     * fires no listener, so the round trip stops.
     */
    private void applyBoundSelection(final SportTournamentRebuyViewModel.RebuyBound bound)
    {
        // MAX checks the max layout's button and MIN the min layout's button, as their listeners
        // set them.
        if (bound == SportTournamentRebuyViewModel.RebuyBound.MAX)
        {
            binding.minAmountLayout.radioButton.setChecked(false);
            binding.maxAmountLayout.radioButton.setChecked(true);
            // Info may not be loaded yet, for example when boundState delivers its initial MIN
            // during setup; then only the buttons change.
            if (viewModel.getRebuyInfoLiveData().getValue() != null)
            {
                binding.amountInput.setText(String.valueOf(viewModel.getRebuyInfoLiveData().getValue().getMaxCoins()));
            }

        }
        else
        {
            if (viewModel.getRebuyInfoLiveData().getValue() != null)
            {
                binding.amountInput.setText(String.valueOf(viewModel.getRebuyInfoLiveData().getValue().getMinCoins()));
            }

            binding.minAmountLayout.radioButton.setChecked(true);
            binding.maxAmountLayout.radioButton.setChecked(false);
        }
    }

    // Maps the result code returned by the rebuy request to a message
    private void showResult(final String errorCode)
    {
        // Codes arrive through messageLiveData from onRebuyResponse. Several codes share one
        // message, and any code not listed reaches default, shows nothing and leaves the screen
        // open.
        switch (errorCode)
        {
            case "95":
                showMessageAndClose(R.string.error_tournament_rebuy_time_exceeded);
                break;
            case "123":
                showMessageAndClose(R.string.rebuy_accepted);
                break;
            case "157":
                showMessageAndClose(R.string.error_tournament_rebuy_not_allowed);
                break;
            case "158":
                showMessageAndClose(R.string.error_tournament_rebuy_insufficient_funds);
                break;
            case "159":
                showMessageAndClose(R.string.error_tournament_rebuy_not_allowed);
                break;
            case "160":
                showMessageAndClose(R.string.error_tournament_rebuy_not_allowed);
                break;
            case "161":
                showMessageAndClose(R.string.error_tournament_rebuy_insufficient_funds);
                break;
            case "162":
                showMessageAndClose(R.string.error_tournament_rebuy_not_allowed);
                break;
            default:
                break;
        }
    }

    /**
     * Passes R.string.rebuy as the result code and the given string as the code to MessageDisplay,
     * then hides the keyboard and backs out; every listed result, accepted or refused, ends here.
     */
    private void showMessageAndClose(final int title)
    {
        MessageDisplay.showMessage(requireActivity(), ApiResponse.newBuilder()
                                                    .withResultCode(R.string.rebuy)
                                                    .withCode(title)
                                                    .withStatus(4)
                                                    .build());
        hideKeyboardInView();
        requireActivity().onBackPressed();
    }

    /**
     * Only the checked transition reports a bound; the unchecking of the other button by
     * applyBoundSelection is ignored, and onMinChecked follows the same rule.
     */
    private void onMaxChecked(final CompoundButton btn, final boolean isChecked)
    {
        if (isChecked)
        {
            btn.setChecked(true);
            viewModel.getBoundState()
                     .setValue(SportTournamentRebuyViewModel.RebuyBound.MAX);
        }
    }

    private void onMinChecked(final CompoundButton btn, final boolean isChecked)
    {
        if (isChecked) { viewModel.getBoundState().setValue(SportTournamentRebuyViewModel.RebuyBound.MIN); }
    }

    /**
     * Creates the view model, starts loading the info and wires the listeners and observers that
     * use it, so the view model must exist before any of them fire. Observers are tied to the view
     * lifecycle and end with the view.
     */
    private void setupObservers()
    {
        viewModel = new ViewModelProvider(this).get(SportTournamentRebuyViewModel.class);
        // Loading starts before any observer is added; the result is held in the LiveData and
        // delivered once it is observed.
        viewModel.loadRebuyInfo(tournamentId);
        viewModel.getBoundState().observe(getViewLifecycleOwner(), this::applyBoundSelection);
        viewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::showResult);
        // The min layout's button sets MIN and the max layout's sets MAX, matching
        // applyBoundSelection.
        binding.minAmountLayout.radioButton.setOnCheckedChangeListener(this::onMinChecked);
        binding.maxAmountLayout.radioButton.setOnCheckedChangeListener(this::onMaxChecked);
        viewModel.getRebuyInfoLiveData().observe(getViewLifecycleOwner(), this::bindRebuyInfo);
        // Validates each change of the amount field.
        TextChangeObservable.from(binding.amountInput).subscribe(this::validateAmount);
        super.observeViewModel(viewModel);
    }

    /**
     * Caches the rate, the bounds and their formatted texts, then puts the minimum into the field;
     * minText and maxText are set first so they are ready for validateAmount's error message.
     */
    private void bindRebuyInfo(final SportTournamentRebuyInfo info)
    {
        convertRate = info.getConvertRate();
        binding.setRebuyInfo(info);
        minCoins = info.getMinCoins();
        maxCoins = info.getMaxCoins();
        minText = NumberFormatter.formatSimple(minCoins);
        maxText = NumberFormatter.formatSimple(maxCoins);
        binding.amountInput.setText(minText);
    }

    /**
     * Empty input shows 0 and disables confirm. Digits-only input is multiplied by convertRate,
     * shown in amountText and checked with isAmountOutOfBounds. Anything else, such as "1.5" or
     * "-3", shows the range error and disables confirm. Example: "20" with convertRate 0.5 gives
     * 10.0, which enables confirm only if 10.0 lies within the info's min and max amounts.
     */
    private void validateAmount(final CharSequence input)
    {
        // Changes made before setupObservers has created the view model are ignored.
        if (viewModel != null)
        {
            if (input.toString().isEmpty())
            {
                binding.amountText.setText("0");
                binding.confirmButton.setEnabled(false);
            }
            else if (NumberFormatter.isNumeric(input) && TextUtils.isDigitsOnly(input))
            {
                final double amount = Double.parseDouble(input.toString()) * convertRate;
                binding.amountText.setText(NumberFormatter.formatSimple(amount));
                if (viewModel.isAmountOutOfBounds(amount))
                {
                    binding.amountInput.setError(String.format(getString(R.string.text_valid_amount_string), minText, maxText));
                    binding.confirmButton.setEnabled(false);
                }
                else
                {
                    binding.confirmButton.setEnabled(true);
                    binding.amountInput.setError(null);
                }
            }
            else
            {
                binding.amountInput.setError(String.format(getString(R.string.text_valid_amount_string), minText, maxText));
                binding.confirmButton.setEnabled(false);
            }
        }
    }


    /**
     * Stores the id under the same "tournament_id" key that onViewCreated reads.
     */
    public static RebuyFragment newInstance(final int tournamentId)
    {
        final Bundle args = new Bundle(1);
        args.putInt("tournament_id", tournamentId);
        final RebuyFragment rebuyFragment = new RebuyFragment();
        rebuyFragment.setArguments(args);
        return rebuyFragment;
    }
}
