/*
 * Shows the details of one tournament: prize blocks, a sport or league list, and info rows for
 * dates, minimum bet, points rule and bet type. newInstance packs the tournament id and the date
 * strings into the arguments. onViewCreated subscribes to the view model's details LiveData and
 * then asks it to load details by id. Each delivered response goes through showTournamentDetails,
 * which sets visibility and text on the binding and picks showSports or showLeagues for the list.
 * The start and end dates come from the arguments, not from the response.
 */
package mivolia.ui;

import app.core.AppConfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseActivityFragment;
import app.binding.MivoLiaTournamentDetailsMainBinding;
import app.util.DateUtils;
import app.util.NumberFormatter;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.application.mivolia.details.main.MivoLiaTournamentDetailsMainViewModel;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsSportDataResponse;

import java.util.List;

public class TournamentMatchesFragment extends BaseActivityFragment<MivoLiaTournamentDetailsMainBinding> {
    /**
     * Raw date strings from the arguments, set in onViewCreated and formatted into info subtitles
     * by showTournamentDetails; they stay null if the fragment has no arguments.
     */
    private String endDate;
    private String startDate;
    private MivoLiaTournamentDetailsMainViewModel viewModel;

    public static TournamentMatchesFragment newInstance(int tournamentId, String startDate, String endDate) {
        // Capacity three matches the three keys, and each key string must equal the one read back
        // in onViewCreated.
        Bundle bundle = new Bundle(3);
        bundle.putInt("tournamentID", tournamentId);
        bundle.putString("start_date", startDate);
        bundle.putString("end_date", endDate);
        TournamentMatchesFragment fragment = new TournamentMatchesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void observeViewModel() {
        this.viewModel = new ViewModelProvider(this).get(MivoLiaTournamentDetailsMainViewModel.class);
        super.observeViewModel(this.viewModel);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // binding is not touched after that.
        this.viewModel.getDetails().observe(getViewLifecycleOwner(), response -> showTournamentDetails(response));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToParent false because the fragment framework adds the returned root
        // view to the container itself.
        this.binding = MivoLiaTournamentDetailsMainBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is registered before the arguments are read. LiveData only delivers once
        // the view lifecycle is started, which is after this method returns, so the date fields
        // are set before showTournamentDetails uses them.
        observeViewModel();
        if (getArguments() != null) {
            int tournamentID = getArguments().getInt("tournamentID");
            this.startDate = getArguments().getString("start_date");
            this.endDate = getArguments().getString("end_date");
            this.viewModel.loadDetails(tournamentID);
        }
    }

    private void showTournamentDetails(MivoLiaTournamentDetailsResponse details) {
        if (details != null) {
            // No winning data hides the container and both main prize views.
            if (details.getWinningData() == null) {
                this.binding.container.setVisibility(View.GONE);
                this.binding.topPrize.setVisibility(View.GONE);
                this.binding.secondPrize.setVisibility(View.GONE);
            } else if (details.getWinningData().getDailyWinning().getWinningCount() <= 0 || details.getWinningData().getFinalWinning().getWinningCount() <= 0) {
                this.binding.container.setVisibility(View.VISIBLE);
                this.binding.topPrize.setVisibility(View.GONE);
                this.binding.secondPrize.setVisibility(View.GONE);
                if (details.getWinningData() == null || details.getWinningData().getDailyWinning().getWinningCount() <= 0) {
                    this.binding.thirdPrize.showPrizes(details.getWinningData().getFinalWinning(), false);
                } else {
                    this.binding.thirdPrize.showPrizes(details.getWinningData().getDailyWinning(), true);
                }
            } else {
                // Both counts are positive, so daily prizes go to topPrize and final prizes to
                // secondPrize, and the container is hidden.
                this.binding.container.setVisibility(View.GONE);
                this.binding.topPrize.setVisibility(View.VISIBLE);
                this.binding.secondPrize.setVisibility(View.VISIBLE);
                this.binding.topPrize.showPrizes(details.getWinningData().getDailyWinning(), true);
                this.binding.secondPrize.showPrizes(details.getWinningData().getFinalWinning(), false);
            }
            this.binding.setDetails(details);
            if (details.getMivoLiaSportData() != null && !details.getMivoLiaSportData().isEmpty()) {
                this.binding.card.setVisibility(View.VISIBLE);
                // The choice for the whole list rests on the first sport alone. If it has no
                // championships, all sports are shown as icons in rulesList; otherwise all are
                // shown with their leagues in prizesList. With no sport data, card visibility is
                // left as it was.
                if (details.getMivoLiaSportData().get(0).getChampionshipList() == null || details.getMivoLiaSportData().get(0).getChampionshipList().isEmpty()) {
                    this.binding.titleText.setText(getString(R.string.page_title_sports));
                    showSports(details.getMivoLiaSportData());
                } else {
                    this.binding.titleText.setText(getString(R.string.bet_race_leagues));
                    showLeagues(details.getMivoLiaSportData());
                }
            }
            // Both date rows fill the same format string with the day-month and time text that
            // DateUtils produces from the stored start or end string.
            this.binding.seventhInfo.setSubtitle(String.format(getContext().getString(R.string.bet_race_date_range_format), DateUtils.toDayMonthGmt8(this.startDate, false), DateUtils.toTimeGmt8(this.startDate)));
            this.binding.thirdInfo.setSubtitle(String.format(getContext().getString(R.string.bet_race_date_range_format), DateUtils.toDayMonthGmt8(this.endDate, false), DateUtils.toTimeGmt8(this.endDate)));
            // Both amount rows show the number through NumberFormatter, with the currency code
            // from AppConfig as caption.
            this.binding.fourthInfo.setSubtitle(NumberFormatter.formatSimple(details.getInfo().getMinBetAmount()));
            this.binding.fourthInfo.setCaption(AppConfig.getCurrencyCode());
            this.binding.firstInfo.setSubtitle(NumberFormatter.formatSimple(details.getInfo().getBetAmountForPoint()));
            this.binding.firstInfo.setCaption(AppConfig.getCurrencyCode());
            this.binding.fifthInfo.setSubtitle(String.valueOf(details.getInfo().getMinCoefficient()));
            this.binding.fifthInfo.setCaption(getContext().getString(R.string.bonus_total));
            int taxType = details.getInfo().getTaxType();
            // Only codes 1, 2 and 3 set a subtitle; any other value leaves sixthInfo with whatever
            // text it already had.
            if (taxType == 1) {
                this.binding.sixthInfo.setSubtitle(getContext().getString(R.string.bet_race_points_type_bet_amount));
            } else if (taxType == 2) {
                this.binding.sixthInfo.setSubtitle(getContext().getString(R.string.bet_race_points_type_gross_win));
            } else if (taxType == 3) {
                this.binding.sixthInfo.setSubtitle(getContext().getString(R.string.bet_race_points_type_pure_win));
            }
            int betType = details.getInfo().getBetType();
            // The same rule holds for betType: values outside 1 to 3 leave secondInfo unchanged.
            if (betType == 1) {
                this.binding.secondInfo.setSubtitle(getContext().getString(R.string.page_title_single_bet));
            } else if (betType == 2) {
                this.binding.secondInfo.setSubtitle(getContext().getString(R.string.bet_race_bet_type_express));
            } else if (betType == 3) {
                this.binding.secondInfo.setSubtitle(getContext().getString(R.string.bet_race_bet_type_single_or_express));
            }
        }
    }

    private void showSports(List<MivoLiaTournamentDetailsSportDataResponse> sports) {
        SportIconAdapter adapter = new SportIconAdapter(sports);
        // Each call builds a new adapter and vertical layout manager and replaces those on
        // rulesList. Nested scrolling is turned off so the list moves with the page's outer
        // scroll.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = this.binding.rulesList;
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    private void showLeagues(List<MivoLiaTournamentDetailsSportDataResponse> leagues) {
        // Same setup as showSports but on prizesList, with each row holding its own league grid.
        SportAdapter sportAdapter = new SportAdapter(leagues);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = this.binding.prizesList;
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(sportAdapter);
        recyclerView.setHasFixedSize(true);
    }
}
