/*
 * Shows one tournament leaderboard, either the daily one (leaderboardType 1) or the final one (any
 * other type), for the tournament and dates passed through newInstance. onViewCreated reads the
 * arguments and sets the date picker bounds, then initViews creates the view model, fills the date
 * header, requests the leaderboard for selectedDate and observes the result. Each result goes to
 * onLeaderboardLoaded, which rebuilds the prize list, finds the user's row and place, and redraws
 * the prize fund and gift icons. Picking a day reloads the leaderboard for that day, and both
 * arrow clicks scroll to the user's row after a short delay.
 */
package app.cytaria;

import app.core.AppConfig;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.base.ui.BaseActivityFragment;
import app.binding.MivoLiaLeaderboardBinding;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.mivolia.details.leaderboard.MivoLiaTournamentDetailsLeaderBoardViewModel;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaDailyPrizeGifts;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderPrizes;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderboardResponse;
import com.google.android.material.textview.MaterialTextView;

import app.util.CollectionUtils;
import app.util.DateUtils;
import app.util.NumberFormatter;
import app.util.ViewUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class MivoLiaLeaderboardFragment extends BaseActivityFragment<MivoLiaLeaderboardBinding> {
    private int tournamentId;
    private String startDate;
    private String endDate;
    private MivoLiaTournamentDetailsLeaderBoardViewModel viewModel;
    /**
     * Day whose daily leaderboard is shown; starts at the current time and is changed in place by
     * onDateSet.
     */
    private final Calendar selectedDate = Calendar.getInstance();
    /**
     * Earliest day the picker allows; set from the start date argument, otherwise left at creation
     * time.
     */
    private final Calendar minDate = Calendar.getInstance();
    /**
     * Latest day allowed before the cap at the current time in showDatePicker; set from the end
     * date argument.
     */
    private final Calendar maxDate = Calendar.getInstance();

    private PrizeListAdapter leaderboardAdapter;
    /**
     * 1 selects the daily leaderboard; any other value, including 0 when no arguments were given,
     * selects the final one.
     */
    private int leaderboardType;

    /**
     * Row of the prize whose winners hold the current user; 0 when the loaded list does not mark
     * the user.
     */
    private int currentUserIndex = 0;

    /**
     * A Handler built without a looper uses the calling thread's looper, here the main thread of
     * the click callbacks; the scroll runs 200 ms later with whatever currentUserIndex holds then.
     */
    private void scheduleScrollToCurrentUser() {
        new Handler().postDelayed(this::scrollToCurrentUser, 200);
    }

    private void initViews() {
        viewModel = new ViewModelProvider(this).get(MivoLiaTournamentDetailsLeaderBoardViewModel.class);

        updateDateHeader();
        binding.searchLayout.setOnClickListener(this::onStartDateClick);
        binding.searchInput.setOnClickListener(this::onEndDateClick);

        // Only the hour is cleared; minutes, seconds and milliseconds keep their creation-time
        // values in the ISO string sent to loadLeaderboard.
        selectedDate.set(Calendar.HOUR_OF_DAY, 0);
        viewModel.loadLeaderboard(tournamentId, DateUtils.toIsoString(selectedDate));
        // The observer is bound to the view lifecycle, so results stop arriving once the view is
        // destroyed.
        viewModel.getLeaderboard().observe(getViewLifecycleOwner(), this::onLeaderboardLoaded);

       super.observeViewModel(viewModel);
    }

    private void showPrizeGifts(List<MivoLiaLeaderPrizes> prizes, List<MivoLiaDailyPrizeGifts> giftList, int prizeFund) {
        // The title is formatted with the number of prize rows, not the number of winners.
        binding.nameText.setText(getString(R.string.sport_tournament_prize_found_title, prizes.size()));
        // Cleared first so each reload replaces the fund text and gift icons instead of appending
        // to them.
        binding.tabLayout.removeAllViews();
        // A zero or negative fund shows no fund text.
        if (prizeFund > 0) {
            TextView textView = new MaterialTextView(requireContext());
            textView.setText(String.format(getContext().getString(R.string.bet_race_prize_text), prizeFund, AppConfig.getCurrencyCode()));
            binding.tabLayout.addView(textView);
        }

        if (!CollectionUtils.isNullOrEmptyList(giftList)) {
            // One 20 dp square params object with a 4 dp start margin is shared by every gift
            // icon.
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                    NumberFormatter.dpToPx(20),
                    NumberFormatter.dpToPx(20));
            imageParams.setMarginStart(NumberFormatter.dpToPx(4));
            for (MivoLiaDailyPrizeGifts gifts : giftList) {
                ImageView imageView = new ImageView(getContext());
                imageView.setLayoutParams(imageParams);
                imageView.setImageBitmap(ViewUtils.decodeThumbnail(gifts.getGiftImageString()));
                binding.tabLayout.addView(imageView);
            }
        }
    }

    /**
     * Shows the user's id, place and points, and records currentUserIndex for the later scroll.
     */
    private void showCurrentUserPlace(List<MivoLiaLeaderPrizes> prizes) {
        binding.rootLayout.setVisibility(View.VISIBLE);
        binding.totalText.setText(String.valueOf(AppConfig.getInstance().getUserData().getSportCasinoUniqueID()));

        String place = "-";
        currentUserIndex = 0;
        // Starts at -1 so the first increment gives row 0, keeping row equal to the list position
        // of prizeItem.
        int row = -1;
        for (var prizeItem : prizes) {
            row++;
            // Prizes without winners still count as rows but cannot hold the user.
            if (CollectionUtils.isNullOrEmptyList(prizeItem.getWinners())) {
                continue;
            }
            for (int i = 0; i < prizeItem.getWinners().size(); i++) {
                // The break leaves only the inner loop, so when several prizes mark the user the
                // last one wins; e.g. rows A, B, C with the user among C's winners give
                // currentUserIndex 2 and C's place.
                if (prizeItem.getWinners().get(i).isCurrentUser()) {
                    currentUserIndex = row;
                    place = String.valueOf(prizeItem.getPlace());
                    // Set only on a match; with no match the points text keeps whatever it showed
                    // before.
                    binding.pointsText.setText(prizeItem.getPointsWithRounding());
                    break;
                }
            }
        }

        // Stays "-" when no winner in the list is marked as the current user.
        binding.titleText.setText(place);
    }

    /**
     * Listeners are set again on every call; only the daily branch shows the date search field.
     */
    private void updateDateHeader() {
        binding.iconView.setOnClickListener(this::onLeftArrowClick);
        binding.prizeText.setOnClickListener(this::onRightArrowClick);
        if (leaderboardType == 1) {
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.searchInput.setText(DateUtils.formatCalendar(selectedDate, false));
            binding.rankText.setText(getString(R.string.daily_tournament));
            binding.dateText.setText(String.format(getString(R.string.ends_in), DateUtils.formatTime(endDate)));
        } else {
            // Final header: start and end day-month joined by " - ".
            String dateText = DateUtils.toDayMonthGmt8(startDate, false) + " - " + DateUtils.toDayMonthGmt8(endDate, false);
            binding.dateText.setText(dateText);
            binding.searchLayout.setVisibility(View.GONE);
            binding.rankText.setText(getString(R.string.final_tournament));
        }
    }

    /**
     * A new adapter is built for every load instead of updating the previous one.
     */
    private void setupPrizesList(List<MivoLiaLeaderPrizes> prizes) {
        this.leaderboardAdapter = new PrizeListAdapter(prizes);

        var layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        var largeRecyclerView = binding.leaderboardList;
        largeRecyclerView.setVisibility(View.VISIBLE);
        var animator = largeRecyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        largeRecyclerView.setLayoutManager(layoutManager);
        largeRecyclerView.setAdapter(this.leaderboardAdapter);
        largeRecyclerView.setHasFixedSize(true);
    }

    private void onLeftArrowClick(View view) {
        scheduleScrollToCurrentUser();
    }

    private void onRightArrowClick(View view) {
        scheduleScrollToCurrentUser();
    }

    /**
     * DatePicker months are zero-based, the same as Calendar.MONTH, so month is passed through
     * unchanged.
     */
    private void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Built from the current time, so as in initViews only the hour is cleared.
        var calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);

        // Copied into the final selectedDate, which the next showDatePicker opens on.
        selectedDate.setTime(calendar.getTime());
        binding.searchInput.setText(DateUtils.formatCalendar(selectedDate, false));
        // The result arrives through the observer set in initViews.
        viewModel.loadLeaderboard(tournamentId, DateUtils.toIsoString(selectedDate));
    }

    /**
     * Uses the row from the latest showCurrentUserPlace; 0 scrolls to the top when the user was
     * not found.
     */
    private void scrollToCurrentUser() {
        binding.leaderboardList.scrollToPosition(currentUserIndex);
    }

    private void onStartDateClick(View view) {
        showDatePicker();
    }

    private void onEndDateClick(View view) {
        showDatePicker();
    }

    /**
     * The two branches run the same three steps in a different order; setupPrizesList and
     * showCurrentUserPlace touch different views and the scroll runs later, so both orders end in
     * the same state.
     */
    private void onLeaderboardLoaded(MivoLiaLeaderboardResponse mivoLiaLeaderboardResponse) {
        if (leaderboardType == 1) {
            setupPrizesList(mivoLiaLeaderboardResponse.getDailyLeaderPrizes());
            showCurrentUserPlace(mivoLiaLeaderboardResponse.getDailyLeaderPrizes());
            showPrizeGifts(mivoLiaLeaderboardResponse.getDailyLeaderPrizes(),
                    mivoLiaLeaderboardResponse.getRaceDailyPrizeGifts(),
                    mivoLiaLeaderboardResponse.getDailyPrizeFund());
        } else {
            showCurrentUserPlace(mivoLiaLeaderboardResponse.getFinalLeaderPrizes());
            setupPrizesList(mivoLiaLeaderboardResponse.getFinalLeaderPrizes());
            showPrizeGifts(mivoLiaLeaderboardResponse.getFinalLeaderPrizes(),
                    mivoLiaLeaderboardResponse.getRaceFinalPrizeGifts(),
                    mivoLiaLeaderboardResponse.getFinalPrizeFund());
        }
    }

    /**
     * Keys written here must match those read in onViewCreated; leaderboardType 1 gives the daily
     * board.
     */
    public static MivoLiaLeaderboardFragment newInstance(int tournamentId, String startDate, String endDate, int leaderboardType) {
        Bundle args = new Bundle(4);
        args.putInt("tournament_id", tournamentId);
        args.putString("start_date", startDate);
        args.putString("end_date", endDate);
        args.putInt("leaderboard_type", leaderboardType);
        MivoLiaLeaderboardFragment fragment = new MivoLiaLeaderboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens on selectedDate and limits picking to the tournament's days up to today.
     */
    private void showDatePicker() {
        var year = selectedDate.get(Calendar.YEAR);
        var month = selectedDate.get(Calendar.MONTH);
        var day = selectedDate.get(Calendar.DAY_OF_MONTH);

        // If getActivity() returns null, no dialog is shown.
        if (getActivity() == null) {
            return;
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getActivity(),
                R.style.DarkDialogTheme_DatePicker,
                this::onDateSet,
                year,
                month,
                day);

        DatePicker datePicker = datePickerDialog.getDatePicker();
        datePicker.setMinDate(minDate.getTimeInMillis());
        // The maximum is the earlier of the end date and now; e.g. a tournament ending next week
        // allows days only up to today.
        datePicker.setMaxDate(Math.min(maxDate.getTimeInMillis(), System.currentTimeMillis()));

        datePickerDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // binding must be set here because initViews and every listener read it.
        binding = MivoLiaLeaderboardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments tournamentId and leaderboardType stay 0 and the date bounds stay at
        // creation time.
        if (getArguments() != null) {
            tournamentId = getArguments().getInt("tournament_id");
            startDate = getArguments().getString("start_date");
            endDate = getArguments().getString("end_date");
            leaderboardType = getArguments().getInt("leaderboard_type");

            // These locals shadow the String fields, which keep the raw strings used by
            // updateDateHeader.
            Date startDate = DateUtils.parseIsoDate(this.startDate);
            minDate.setTime(startDate);

            Date endDate = DateUtils.parseIsoDate(this.endDate);
            maxDate.setTime(endDate);
        }

        // Runs last so leaderboardType, the dates and tournamentId are set before the header is
        // drawn and the first load starts.
        initViews();
    }
}
