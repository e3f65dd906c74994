/*
 * Shows a mixed list of tournament section headers and tournament cards from one response list,
 * where each item's own view type decides its row. Types 1, 3 and 5 become header rows with a
 * title and icon. Types 2, 4 and 6 become cards showing the name, a period label and either a
 * countdown or a date range, and they report taps to the shared click listener. The list, the
 * click listener and the countdown listener are handed in once and passed on to every card holder.
 */
package com.selvetia.totogaming.application.mivolia;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentResponse;

import app.binding.MivoLiaTournamentFooterBinding;
import app.binding.RaceTournamentHeaderBinding;
import app.util.DateUtils;

import java.util.List;

final class MivoLiaTournamentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as given rather than copied, so the owner must call RecyclerView's notify methods after
     * changing it.
     */
    @NonNull
    private final List<MivoLiaTournamentResponse> tournaments;
    @NonNull
    private final OnTournamentClickListener clickListener;
    /**
     * Handed to each card's countdown view when a countdown starts.
     */
    private final CountDownListener navigator;

    MivoLiaTournamentAdapter(@NonNull List<MivoLiaTournamentResponse> tournaments, @NonNull OnTournamentClickListener clickListener, CountDownListener navigator) {
        this.tournaments = tournaments;
        this.clickListener = clickListener;
        this.navigator = navigator;
    }

    @Override
    public int getItemCount() {
        return tournaments.size();
    }

    /**
     * The view type comes from the data itself, so onCreateViewHolder and onBindViewHolder must
     * use the same numbers.
     */
    @Override
    public int getItemViewType(int position) {
        return tournaments.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MivoLiaTournamentResponse tournament = tournaments.get(position);
        switch (getItemViewType(position)) {
            // section headers: current, upcoming, last
            case 1:
            case 3:
            case 5:
                TournamentStatusViewHolder holder1 = (TournamentStatusViewHolder) holder;
                holder1.bindStatus(tournament);
                break;
            // tournament items
            case 2:
            case 4:
            case 6:
                TournamentViewHolder viewHolder = (TournamentViewHolder) holder;
                viewHolder.bind(tournament);
                break;
            // Unknown types get a header holder from onCreateViewHolder but are left unbound here.
            default:
                break;

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 2:
            case 4:
            case 6:
                final MivoLiaTournamentFooterBinding footerBinding = MivoLiaTournamentFooterBinding.inflate(inflater, parent, false);
                return new TournamentViewHolder(footerBinding, clickListener, navigator);

            case 1:
            case 3:
            case 5:
            // Any unlisted view type falls through to a header row.
            default:
                final RaceTournamentHeaderBinding headerBinding = RaceTournamentHeaderBinding.inflate(inflater, parent, false);
                return new TournamentStatusViewHolder(headerBinding);
        }
    }

    private static final class TournamentViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final MivoLiaTournamentFooterBinding binding;
        @NonNull
        private final OnTournamentClickListener listener;
        private final CountDownListener navigator;

        TournamentViewHolder(@NonNull MivoLiaTournamentFooterBinding binding,
                             @NonNull OnTournamentClickListener listener,
                             CountDownListener navigator) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            this.navigator = navigator;
        }

        /**
         * Holders are recycled, so a branch that skips a setter keeps the previous item's state:
         * an unknown period keeps the old date text, and a type-4 card with a missing date keeps
         * the old countdown and prize visibility.
         */
        void bind(MivoLiaTournamentResponse response) {
            final Context context = this.itemView.getContext();
            binding.footerText.setText(response.getName());
            // period: 1 daily, 2 final, 3 daily and final
            switch (response.getPeriod()) {
                case 1:
                    binding.dateText.setText(context.getString(R.string.bet_race_daily));
                    break;
                case 2:
                    binding.dateText.setText(context.getString(R.string.bet_race_final));
                    break;
                case 3:
                    binding.dateText.setText(context.getString(R.string.bet_race_daily_and_final));
                    break;
            }
            if (response.getViewType() == 5) {
                binding.dateText.setTextColor(ContextCompat.getColor(context, R.color.prize_found_text_color));
            } else {
                binding.dateText.setTextColor(ContextCompat.getColor(context, R.color.colorSecondary));
            }
            if (listener != null) {
                binding.cardView.setOnClickListener(v -> onTournamentClicked(response, v));
            }

            // Type 4 shows a countdown to the start date instead of the date range, but only when
            // both dates are present.
            if (response.getViewType() == 4) {
                if (response.getStartDate() != null && response.getEndDate() != null) {
                    binding.countDownView.setVisibility(View.VISIBLE);
                    binding.prizeText.setVisibility(View.GONE);
                    binding.countDownView.updateCountdown(response.getStartDate(), navigator);
                }
            } else {
                binding.countDownView.setVisibility(View.GONE);
                binding.prizeText.setVisibility(View.VISIBLE);
                // Other card types show the start and end as day-month text from
                // DateUtils.toDayMonthGmt8.
                binding.prizeText.setText(String.format(context.getString(R.string.bet_race_date_range_format),
                        DateUtils.toDayMonthGmt8(response.getStartDate(), false),
                        DateUtils.toDayMonthGmt8(response.getEndDate(), false)));
            }
        }

        /**
         * The prize flag is true only for period 3.
         */
        private void onTournamentClicked(MivoLiaTournamentResponse response, View view) {
            listener.openTournament(response.getId(), response.getName(),
                    response.getStartDate(), response.getEndDate(), response.getPeriod() == 3);
        }
    }

    private static final class TournamentStatusViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final RaceTournamentHeaderBinding binding;

        TournamentStatusViewHolder(@NonNull RaceTournamentHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Starts from an empty title and no icon; types other than 1, 3 and 5 get the empty title
         * and keep the previous icon.
         */
        void bindStatus(MivoLiaTournamentResponse response) {
            final Context context = this.itemView.getContext();
            String title = "";
            Drawable drawable = null;
            switch (response.getViewType()) {
                case 1:
                    title = context.getString(R.string.bet_race_current);
                    drawable = ContextCompat.getDrawable(context, R.drawable.bet_race_tournament_current);
                    break;
                case 3:
                    title = context.getString(R.string.bet_race_upcoming);
                    drawable = ContextCompat.getDrawable(context, R.drawable.bet_race_tournament_upcoming);
                    break;
                case 5:
                    title = context.getString(R.string.bet_race_last);
                    drawable = ContextCompat.getDrawable(context, R.drawable.bet_race_tournament_last);
                    break;
            }
            binding.titleText.setText(title);
            if (drawable != null) {
                binding.icon.setImageDrawable(drawable);
            }
        }
    }
}
