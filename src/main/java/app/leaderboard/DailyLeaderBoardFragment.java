/*
 * Shows one day's leaderboard of a sport tournament, using binding, viewModel, adapter,
 * tournamentInfo and the start, end and selected calendars inherited from LeaderBoardFragment.
 * onViewCreated observes the view model, sets up the list and, when arguments exist, takes the
 * tournament info from AppState, wires the date field and picks a day. loadLeaderBoard asks for
 * that day; results come back through the view model's LiveData and fill the adapter, the empty
 * state and the date and end-date texts. Tapping the date field opens a picker bounded by the
 * tournament start and the earlier of its end or now, and each pick reloads the board.
 */
package app.leaderboard;

import app.core.AppConfig;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.sporttournament.leaderboard.LeaderBoardFragment;
import com.selvetia.totogaming.application.sporttournament.leaderboard.LeaderBoardViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import app.util.NumberFormatter;
import app.util.DateUtils;
import app.util.ViewUtils;

import app.session.AppState;

import app.binding.DailyLeaderBoardBinding;

import model.calendar.ToggleListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DailyLeaderBoardFragment extends LeaderBoardFragment implements View.OnClickListener {

    private void bindTournamentInfo(SportTournamentInfo tournamentInfo) {
        this.binding.inputLayout.setOnClickListener(this);
        this.binding.editText.setOnClickListener(this);
        bindPrizeFund(tournamentInfo);
    }

    /**
     * Calendar months are zero-based, matching what DatePicker passes. Only the hour is reset, so
     * picking 5 March at 14:27:09 gives 5 March 00:27:09.
     */
    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        selectedCalendar.setTime(calendar.getTime());
        loadLeaderBoard(selectedCalendar);
    }

    /**
     * A null result is ignored, so the list on screen stays as it was.
     */
    private void onLeaderBoardLoaded(List<SportTournamentDetail> result) {
        if (result != null) {
            bindLeaderBoard(result);
        }
    }

    /**
     * The tab number goes into the arguments; onViewCreated only checks that arguments exist
     * before loading tournament info.
     */
    public static DailyLeaderBoardFragment newInstance(int leaderBoard) {
        DailyLeaderBoardFragment fragment = new DailyLeaderBoardFragment();
        Bundle bundle = new Bundle(1);
        bundle.putInt("LEADER_BOARD_TAB", leaderBoard);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View sender) {
        switch (sender.getId()) {
            case R.id.leader_board_daily_filter_edit_text:
            case R.id.leader_board_daily_filter_layout:
                showDatePicker();
                break;
        }
    }

    private void showDatePicker() {
        int year = selectedCalendar.get(Calendar.YEAR);
        int month = selectedCalendar.get(Calendar.MONTH);
        int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);

        if (getActivity() != null) {
            DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                    R.style.DarkDialogTheme_DatePicker,
                    this::onDateSet, year, month, day);
            final DatePicker dp = dialog.getDatePicker();
            dp.setMinDate(startCalendar.getTimeInMillis());
            // The upper bound is whichever comes first. With a tournament ending on the 31st and
            // today being the 10th, days after the 10th cannot be picked.
            dp.setMaxDate(Math.min(endCalendar.getTimeInMillis(), System.currentTimeMillis()));
            dialog.show();
        }
    }

    /**
     * The stub is inflated on the first empty result only; once inflated, getViewStub returns null
     * and later calls just toggle the inflated root. The date picker helper is told the opposite
     * state, so it is off while the empty view shows.
     */
    private void setEmptyState(boolean visible) {
        ViewStub emptyStub = binding.viewStub.getViewStub();

        if (visible && emptyStub != null) {
            emptyStub.inflate();
        }

        if (binding.viewStub.isInflated()) {
            binding.viewStub.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        ToggleListener toggleListener = datePickerHelper;
        if (toggleListener != null) {
            toggleListener.onToggled(!visible);
        }
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(LeaderBoardViewModel.class);
        super.observeViewModel(viewModel);

        viewModel.getLeaderBoardData().observe(
                getViewLifecycleOwner(), this::onLeaderBoardLoaded);
    }

    private void bindLeaderBoard(@NonNull List<SportTournamentDetail> detailList) {
        // Results that arrive after the fragment is detached are dropped.
        if (!this.isAdded()) {
            return;
        }

        // The first result builds the adapter; later results replace its items.
        if (this.adapter == null) {
            setupAdapter(detailList);
        } else {
            adapter.updateItems(detailList);
        }

        setEmptyState(detailList.isEmpty());
        binding.editText.setText(DateUtils.formatCalendar(selectedCalendar, false));
        binding.materialTextView.setText(DateUtils.toDisplayDateTime(tournamentInfo.getEndDate()));
    }

    private void bindPrizeFund(@Nullable SportTournamentInfo tournamentInfo) {
        String currencyFormat = getResources().getString(R.string.prize_fund_format);

        binding.materialTextView.setText(DateUtils.toDisplayDateTime(tournamentInfo.getEndDate()));
        binding.firstTextView.setText(String.format(getResources().getString(R.string.sport_tournament_prize_found_title), tournamentInfo.getDailyPricePlaceCount()));
        binding.secondTextView.setText(String.format(currencyFormat, NumberFormatter.formatFloorDefault(this.tournamentInfo.getDailyFund()), AppConfig.getCurrencyCode()));

        // With at least one gift, the layout is cleared and refilled with one decoded thumbnail
        // per gift. With none, the layout is left as it was.
        if (tournamentInfo.getmDailyGifts().size() > 0) {
            binding.thirdLayout.removeAllViews();
            binding.thirdLayout.setVisibility(View.VISIBLE);
            for (int i = 0 ; i < tournamentInfo.getmDailyGifts().size(); i++) {
                ImageView imageView = new ImageView(getContext());

                imageView.setImageBitmap(ViewUtils.decodeThumbnail(tournamentInfo.getmDailyGifts().get(i)));
                binding.thirdLayout.addView(imageView);

            }
        }
    }

    /**
     * Returns true only when the user's position is found and scrolled to. A missing position
     * shows a message and returns false, and so does a missing layout manager or view model,
     * without a message.
     */
    public boolean scrollToCurrentUser() {
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        if (layoutManager != null && viewModel != null) {
            int pos = (viewModel.getPosition(tab));
            if (pos != RecyclerView.NO_POSITION) {
                layoutManager.scrollToPosition(pos);
                return true;
            } else {
                showNotIncludedMessage();
            }
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        // The base view is discarded; the returned root comes from DailyLeaderBoardBinding.
        super.onCreateView(inflater, parent, state);

        binding = DailyLeaderBoardBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void setTournamentInfo(@Nullable SportTournamentInfo tournamentInfo) {
        super.setTournamentInfo(tournamentInfo);

        bindPrizeFund(tournamentInfo);
        // Today with the hour set to 0 is chosen only if it lies strictly between start and end;
        // otherwise the start is used. With a start on 1 May and an end on 31 May, 10 May selects
        // 10 May, while 5 June selects 1 May.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        Date date = calendar.getTime();
        if (date.compareTo(this.startCalendar.getTime()) > 0 && date.compareTo(this.endCalendar.getTime()) < 0) {
            this.selectedCalendar.setTime(calendar.getTime());
        } else {
            this.selectedCalendar.setTime(this.startCalendar.getTime());
        }
        loadLeaderBoard(this.selectedCalendar);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The observer and the list are set up before setTournamentInfo requests the first load.
        observeViewModel();
        setupLinearList(binding.recyclerView, false, false);

        Bundle arguments = getArguments();
        if (arguments != null) {
            tournamentInfo = AppState.getInstance().getTournamentInfo();
            if (tournamentInfo != null) {
                bindTournamentInfo(tournamentInfo);
                setTournamentInfo(tournamentInfo);
            }
        }
    }
}
