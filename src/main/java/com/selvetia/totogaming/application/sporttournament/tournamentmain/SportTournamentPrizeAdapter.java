/*
 * Lists tournaments with their daily and monthly prize funds; SportTournamentMainFragment builds a
 * new instance for each tournament-list delivery. Each row binds the SportTournamentInfo to the
 * layout's tournament variable and then writes the two fund lines.
 */
package com.selvetia.totogaming.application.sporttournament.tournamentmain;

import app.core.AppConfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import app.util.NumberFormatter;

import java.util.List;

import app.binding.UpcomingTournamentItemBinding;
import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;

public final class SportTournamentPrizeAdapter extends SimpleListAdapter<SportTournamentInfo> {

    SportTournamentPrizeAdapter(List<SportTournamentInfo> items) {
        super(items);
    }

    @NonNull
    @Override
    public PrizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UpcomingTournamentItemBinding binding = UpcomingTournamentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PrizeViewHolder(binding);
    }

    private final static class PrizeViewHolder extends SimpleViewHolder<SportTournamentInfo> {

        final UpcomingTournamentItemBinding binding;

        PrizeViewHolder(UpcomingTournamentItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        @Override
        public void bind(SportTournamentInfo item) {
            Context context = itemView.getContext();

            binding.setTournament(item);

            // Each fund is floored by formatFloorDefault and placed, amount first and then
            // AppConfig's currency code, into prize_fund_format. statusView gets the daily fund
            // and label the monthly one.
            binding.statusView.setText(String.format(context.getResources().getString(R.string.prize_fund_format), NumberFormatter.formatFloorDefault(item.getDailyFund()), AppConfig.getCurrencyCode()));
            binding.label.setText(String.format(context.getResources().getString(R.string.prize_fund_format), NumberFormatter.formatFloorDefault(item.getmMonthlyFund()), AppConfig.getCurrencyCode()));
        }
    }
}
