/*
 * Shows one bonus's details screen: a profile header, a set of rows filled from the bonus details,
 * countdowns, and a list of the sports the bonus applies to. The bonus id arrives through the
 * fragment arguments, and onViewCreated hands it to a view model that loads details and sports.
 * Each response is routed back through an observer to showBonusDetails or showSportsList. Tapping
 * a sport stores it in AppState and opens the tournaments screen. When the bonus countdown ends,
 * the details are loaded again.
 */
package com.selvetia.totogaming.application.bonus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseActivityFragment;
import app.core.AppConfig;
import app.binding.FragmentNewBonusDetailsBinding;
import app.binding.UserProfileHeaderBinding;
import app.jalvedor.spinner.BonusFilterLabels;
import app.session.AppState;
import app.util.CollectionUtils;
import app.util.DateUtils;
import app.util.FragmentNavigator;
import app.util.NumberFormatter;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsMainResponse;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsResponse;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class BonusDetailsFragment extends BaseActivityFragment<FragmentNewBonusDetailsBinding> {

    /**
     * Created in initViewModel; reloadDetails checks it for null because the countdown callback
     * may fire before it is set.
     */
    private NewBonusDetailsViewModel viewModel;
    /**
     * Built on the first non-empty sports response and reused afterwards, so later responses are
     * diffed into the same list.
     */
    private BonusSportsAdapter sportsAdapter;
    private int bonusId;

    /**
     * Use this factory: onViewCreated reads "bonus_id" from the arguments, and getArguments() is
     * only set when the fragment is built here.
     */
    public static BonusDetailsFragment newInstance(int bonusId) {
        Bundle args = new Bundle(1);
        args.putInt("bonus_id", bonusId);
        BonusDetailsFragment fragment = new BonusDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentNewBonusDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserData userData = AppConfig.getInstance().getUserData();
        UserProfileHeaderBinding header = binding.userProfileHeader;
        header.setUserData(userData);
        header.setShowBalance(true);
        header.level.setText(R.string.title_bonus_details);
        header.avatar.setOnClickListener(this::onBackClicked);
        // Must be read before initViewModel, which passes it to both loads.
        bonusId = getArguments().getInt("bonus_id");
        initViewModel();
    }

    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * The loads are started first and the observers attached after; each observer then routes its
     * result to the matching show method.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(NewBonusDetailsViewModel.class);
        super.observeViewModel(viewModel);
        viewModel.loadBonusDetails(bonusId);
        viewModel.loadSports(bonusId);
        viewModel.getSports().observe(getViewLifecycleOwner(), this::showSportsList);
        viewModel.getDetails().observe(getViewLifecycleOwner(), this::showBonusDetails);
    }

    /**
     * Makes the list visible on every call, because showSportsList may have hidden it for an
     * earlier empty response.
     */
    private void showSports(List<BonusSportsResponse> sports) {
        binding.bonusList.setVisibility(View.VISIBLE);
        if (sportsAdapter == null) {
            LinearLayoutManager lm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            binding.bonusList.setLayoutManager(lm);
            sportsAdapter = new BonusSportsAdapter(sports, this::openSport);
            binding.bonusList.setAdapter(sportsAdapter);
        } else {
            sportsAdapter.updateItems(sports);
        }
    }

    /**
     * The sport goes into AppState before navigating because later screens read it from there;
     * BonusEventsFragment, for example, takes its tournaments from getBonusSports().
     */
    private void openSport(BonusSportsResponse sport) {
        AppState.getInstance().setBonusSports(sport);
        Fragment fragment = BonusTournamentsFragment.newInstance(sport.getSportId(), sport.getSportName());
        FragmentNavigator.showFragment(fragment, getActivity().getSupportFragmentManager(), R.id.content_holder_full, true);
    }

    private void showSportsList(BonusSportsMainResponse response) {
        // A single entry with sport id 0 is shown as the empty state.
        if (!CollectionUtils.isNullOrEmptyList(response.getSports()) &&
            ((response.getSports().size() != 1) || (response.getSports().get(0).getSportId() != 0))) {
            binding.statusText.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.GONE);
            showSports(response.getSports());
        } else {
            // The empty state swaps the list for a status text and a button that leads back to the
            // events screen.
            binding.statusText.setVisibility(View.VISIBLE);
            binding.bonusList.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setOnClickListener(this::onHomeClicked);
        }
    }

    /**
     * Clears the whole back stack first and then asks the host to open events, so the cast
     * requires the host activity to be a MainActivity.
     */
    private void onHomeClicked(View view) {
        FragmentNavigator.popAllFragments(requireActivity().getSupportFragmentManager());
        ((MainActivity) getActivity()).openEvents();
    }

    /**
     * Passed to the bonus countdown as its finish callback, so the details, and with them the
     * status-dependent rows, refresh once the bonus period ends.
     */
    private void reloadDetails() {
        if (viewModel != null) {
            viewModel.loadBonusDetails(bonusId);
        }
    }

    /**
     * Needs both a start and an end time even though only the end is used, which keeps it in step
     * with showDateRange.
     */
    private void showCountdown(BonusDetailResponse details) {
        if ((details.getBonusStartTime() == null || details.getBonusEndTime() == null) ||
            (details.getBonusStartTime().isEmpty() || details.getBonusEndTime().isEmpty())) return;

        binding.countDownView.setVisibility(View.VISIBLE);
        // Counts from the current time to the parsed end time and calls reloadDetails when it
        // reaches zero.
        binding.countDownView.startCountDown(System.currentTimeMillis(),
                DateUtils.parseIsoMillis(details.getBonusEndTime()), this::reloadDetails);
    }

    private void showActivationCountdown(BonusDetailResponse details) {
        // No activation row is shown when the status is 2 or when there is no activation end time.
        if (details.getStatus() == 2) return;
        if (details.getActivationEndTime() == null) return;
        if (details.getActivationEndTime().isEmpty()) return;

        binding.row4.getRoot().setVisibility(View.VISIBLE);
        long current = System.currentTimeMillis();
        long startTime = DateUtils.parseIsoMillis(details.getActivationEndTime());
        // Takes the absolute distance to the activation end, so a past end time also gives a
        // positive day count.
        long duration = (current > startTime) ? current - startTime : startTime - current;
        // Whole days, truncated: an end time 36 hours away, or 36 hours ago, shows 1 day.
        long days = TimeUnit.MILLISECONDS.toDays(duration);
        binding.row4.setSubtitle(String.format(Locale.getDefault(),
                "%s %s", days, binding.getRoot().getContext().getString(R.string.bonus_days)));
    }

    /**
     * Shows the row only for a positive amount; zero or a negative value leaves it as it was.
     */
    private void showWin(BonusDetailResponse details) {
        if (details.getWinAmount() > 0) {
            binding.row11.getRoot().setVisibility(View.VISIBLE);
            binding.row11.setSubtitle(NumberFormatter.formatWithCurrency(details.getWinAmount()));
        }
    }

    /**
     * Both the wagering factor and the turnover amount must be positive for the row to appear. The
     * factor fills the title's format string.
     */
    private void showTurnover(BonusDetailResponse details) {
        if (details.getWageringTurnoverFactor() > 0 && details.getTurnoverAmount() > 0) {
            binding.row5.getRoot().setVisibility(View.VISIBLE);
            String title = String.format(Locale.getDefault(),
                    binding.getRoot().getContext().getString(R.string.turnover_requirement_with_text),
                    NumberFormatter.formatSimple(details.getWageringTurnoverFactor()));
            binding.row5.setTitle(title);
            // With status 2 the subtitle shows progress as played/required, for example a played
            // 50 against 200 shows both formatted amounts joined by "/"; otherwise it shows only
            // the required amount.
            if (details.getStatus() == 2) {
                binding.row5.setSubtitle(String.format(Locale.getDefault(), "%s/%s",
                        NumberFormatter.formatWithCurrency(details.getPlayedTurnoverAmount()),
                        NumberFormatter.formatWithCurrency(details.getTurnoverAmount())));
            } else {
                binding.row5.setSubtitle(NumberFormatter.formatWithCurrency(details.getTurnoverAmount()));
            }
        }
    }

    private void showMaxRedeem(BonusDetailResponse details) {
        if (details.getMaxRedeemAmount() > 0) {
            binding.row3.getRoot().setVisibility(View.VISIBLE);
            binding.row3.setSubtitle(NumberFormatter.formatWithCurrency(details.getMaxRedeemAmount()));
        }
    }

    /**
     * Shows start/end as two GMT+8 day-month strings joined by "/", and only when both times are
     * present and non-empty.
     */
    private void showDateRange(BonusDetailResponse details) {
        if ((details.getBonusStartTime() == null || details.getBonusEndTime() == null) ||
            (details.getBonusStartTime().isEmpty() || details.getBonusEndTime().isEmpty())) return;

        binding.row2.getRoot().setVisibility(View.VISIBLE);
        String start = DateUtils.toDayMonthGmt8(details.getBonusStartTime(), true);
        String end = DateUtils.toDayMonthGmt8(details.getBonusEndTime(), true);
        String formatted = String.format(Locale.getDefault(), "%s/%s", start, end);
        binding.row2.setSubtitle(formatted);
    }

    /**
     * Rows are only ever made visible here, never hidden, so a row shown for one response stays
     * visible after a reload. Every optional row appears only when its value is positive.
     */
    private void showBonusDetails(BonusDetailResponse details) {
        binding.setBonusDetails(details);
        showWin(details);
        showMaxRedeem(details);
        showDateRange(details);
        showActivationCountdown(details);
        showTurnover(details);
        showCountdown(details);
        // The row6 block is shown unconditionally; its contents come from the binding variable set
        // above.
        binding.row6.getRoot().setVisibility(View.VISIBLE);
        if (details.sportAllowedBetType > 0) {
            binding.row1.getRoot().setVisibility(View.VISIBLE);
            // The integer codes are turned into string resource ids by BonusFilterLabels and then
            // resolved to text.
            String valueText = getContext().getString(BonusFilterLabels.getSportTypeLabel(details.sportAllowedBetType));
            binding.row1.setSubtitle(valueText);
        }
        if (details.expressOddType > 0) {
            binding.row10.getRoot().setVisibility(View.VISIBLE);
            String valueText = getContext().getString(BonusFilterLabels.getBetTypeLabel(details.expressOddType));
            binding.row10.setSubtitle(valueText);
        }
        if (details.minWageringOdd > 0) {
            binding.row9.getRoot().setVisibility(View.VISIBLE);
            binding.row9.setSubtitle(NumberFormatter.formatSimple(details.minWageringOdd));
        }
        if (details.maxExpressOddType > 0) {
            binding.row8.getRoot().setVisibility(View.VISIBLE);
            String valueText = getContext().getString(BonusFilterLabels.getBetTypeLabel(details.maxExpressOddType));
            binding.row8.setSubtitle(valueText);
        }
        if (details.maxWageringOdd > 0) {
            binding.row7.getRoot().setVisibility(View.VISIBLE);
            binding.row7.setSubtitle(NumberFormatter.formatSimple(details.maxWageringOdd));
        }
    }
}
