/*
 * Renders one row per SportTournamentMainCurrentData entry, each comparing the first and second
 * player of a daily or monthly standing. SportTournamentMainFragment creates the adapter with its
 * row list and later passes updated lists to updateData. MainViewHolder.bind picks the
 * backgrounds, labels and balances for a row from two facts: whether the user is in the
 * tournament, and which of the two players is the user.
 */
package com.selvetia.totogaming.application.sporttournament.tournamentmain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentMainCurrentData;

import app.util.NumberFormatter;
import app.util.DateUtils;

import java.util.List;

import app.binding.TournamentMainCurrentBinding;
import app.adapter.ModelDiffCallback;
import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;

public final class SportTournamentMainAdapter
        extends SimpleListAdapter<SportTournamentMainCurrentData> {

    SportTournamentMainAdapter(List<SportTournamentMainCurrentData> items) {
        super(items);
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TournamentMainCurrentBinding binding = TournamentMainCurrentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainViewHolder(binding);
    }

    /**
     * Because areItemsTheSame returns false for every pair, DiffUtil treats each old row as
     * removed and each new row as inserted. Every update therefore rebinds all rows instead of
     * moving them or refreshing them in part.
     */
    public void updateData(List<SportTournamentMainCurrentData> mainCurrentData) {
        applyDiff(new ModelDiffCallback<SportTournamentMainCurrentData>(this.items, mainCurrentData) {

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return false;
            }
        });
    }

    private final static class MainViewHolder extends SimpleViewHolder<SportTournamentMainCurrentData> {

        final TournamentMainCurrentBinding binding;

        MainViewHolder(TournamentMainCurrentBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        @Override
        public void bind(SportTournamentMainCurrentData item) {
            Context context = itemView.getContext();

            // For a user in the tournament, the slot that carries the me background depends on who
            // is first. If the first player is the user, the date slot gets the me label and the
            // second slot gets the second label. Otherwise the second slot is the user's and shows
            // the second player's place, and the first slot is labelled top.
            if (item.isImInTournament()) {
                if (item.getFirstPlayer().isMe()) {
                    binding.date.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_sport_tournament_place_me));
                    binding.leagueName.setText(context.getString(R.string.sport_tournament_me));

                    binding.startTime.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_sport_tournament_place));
                    binding.prizeText.setText(context.getString(R.string.sport_tournament_second));
                } else {
                    binding.startTime.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_sport_tournament_place_me));
                    binding.prizeText.setText(context.getString(R.string.sport_tournament_me));

                    binding.date.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_sport_tournament_place));
                    binding.leagueName.setText(context.getString(R.string.sport_tournament_top));
                    binding.startTime.setText(item.getSecondPlayer().getPlace());
                }

                // Both in-tournament cases show the second player's id and both players' balances,
                // each formatted with formatSimple.
                binding.oddsText.setText(item.getSecondPlayer().getUserId());
                binding.time.setText(NumberFormatter.formatSimple(item.getFirstPlayer().getBalance()));
                binding.eventCount.setText(NumberFormatter.formatSimple(item.getSecondPlayer().getBalance()));
            } else {
                // Outside the tournament, only the first player's balance is shown; the second
                // slot holds dashes and the me label.
                binding.date.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_sport_tournament_place));
                binding.startTime.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_sport_tournament_place_me));
                binding.time.setText(NumberFormatter.formatSimple(item.getFirstPlayer().getBalance()));

                binding.oddsText.setText("-");
                binding.startTime.setText("-");
                binding.prizeText.setText(context.getString(R.string.sport_tournament_me));
            }

            // Every branch reads getFirstPlayer(), so bind requires it to be non-null.
            binding.countryName.setText(item.getFirstPlayer().getUserId());

            // Daily rows show the tournament start date and monthly rows its end date, both
            // converted by toDisplayDateGmt4.
            if (item.getDataType() == SportTournamentMainCurrentData.TournamentDataType.DAILY) {
                binding.moreText.setText(context.getResources().getString(R.string.daily_tournament));
                binding.name.setText(DateUtils.toDisplayDateGmt4(item.getSportTournamentInfo().getStartDate()));
            } else {
                binding.name.setText(DateUtils.toDisplayDateGmt4(item.getSportTournamentInfo().getEndDate()));
                binding.moreText.setText(context.getResources().getString(R.string.monthly_text_layout));
            }
        }
    }
}
