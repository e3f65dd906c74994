/*
 * Binds leaderboard rows for a daily or monthly tab into list items. The adapter passes its tab
 * index and tournament to every view holder it creates, and updateItems diffs the new rows against
 * the current ones. Each bind picks the prize fund by tab and fills the prize area according to
 * the row's prize type. It then hides the prize and percentage views for rows whose place is "-".
 */
package com.selvetia.totogaming.application.sporttournament.leaderboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.List;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.LeaderBoardItemBinding;
import app.util.NumberFormatter;
import app.util.ViewUtils;

public final class LeaderBoardAdapter extends SimpleListAdapter<SportTournamentDetail> {

    private final SportTournamentInfo tournamentInfo;
    /**
     * In bind, 0 is the daily tab and 1 the monthly tab; both the favorite flag and the prize fund
     * depend on it.
     */
    private final int tab;

    LeaderBoardAdapter(@NonNull List<SportTournamentDetail> items,
                       int tab,
                       SportTournamentInfo tournamentInfo) {
        super(items);
        this.tab = tab;
        this.tournamentInfo = tournamentInfo;
    }

    @Override
    public SimpleViewHolder<SportTournamentDetail> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeaderBoardViewHolder(
                LeaderBoardItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false), tab, tournamentInfo);
    }

    /**
     * Passes the current and new lists to LeaderBoardDiffCallback through applyDiff, so rows are
     * matched by user id.
     */
    public void updateItems(List<SportTournamentDetail> items) {
        applyDiff(new LeaderBoardDiffCallback(this.items, items));
    }

    private static final class LeaderBoardViewHolder extends SimpleViewHolder<SportTournamentDetail> {

        private final LeaderBoardItemBinding binding;
        private final int tab;
        private final SportTournamentInfo tournamentInfo;

        LeaderBoardViewHolder(@NonNull LeaderBoardItemBinding binding,
                              int tab,
                              SportTournamentInfo tournamentInfo) {
            super(binding.getRoot());
            this.binding = binding;
            this.tab = tab;
            this.tournamentInfo = tournamentInfo;
        }

        @Override
        public void bind(SportTournamentDetail item) {
            Context context = itemView.getContext();
            // Tabs other than 0 and 1 leave the favorite flag as the recycled binding last had it.
            switch (tab) {
                case 0:
                    binding.setFavorite(true);
                    break;
                case 1:
                    binding.setFavorite(false);
                    break;
            }
            double prizeAmount = item.getAmount();
            // Any tab other than 0 uses the monthly fund.
            double prizeFund = (tab == 0) ? tournamentInfo.getDailyFund() : tournamentInfo.getmMonthlyFund();

            // Going by the string resources, prize type 1 is real money, 2 a named gift and 3 a
            // free bet; any other type leaves the prize views as they were last bound.
            if (item.getPrizeType() == 1) {
                binding.statusText.setText(context.getString(R.string.tournament_prize_real_money));
                // No fixed amount: take the item's percentage of the prize fund
                if (prizeAmount == 0.0) {
                    // For example, a fund of 1000 and a percent of 15 give (1000 * 15) / 100 =
                    // 150. A fixed amount other than zero is shown as is.
                    prizeAmount = (prizeFund * item.getPercent()) / 100;
                }
                // A zero result, from a zero fund or a zero percent, hides both the label and the
                // amount.
                if (prizeAmount != 0.0) {
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.titleText.setText(String.format(context.getString(R.string.currency_text),
                            NumberFormatter.formatSimple(prizeAmount), item.getCurrencyName()));
                } else {
                    binding.statusText.setVisibility(View.GONE);
                    binding.titleText.setVisibility(View.GONE);
                }
                // The divider stays when there is either an image or an amount to set apart.
                if (item.getGiftImage() != null || prizeAmount != 0.0) {
                    binding.divider.setVisibility(View.VISIBLE);
                } else {
                    binding.divider.setVisibility(View.GONE);
                }
                // The logo is hidden when there is no image, so a recycled holder drops an
                // earlier image.
                if (item.getGiftImage() != null) {
                    binding.logoImage.setVisibility(View.VISIBLE);
                    binding.logoImage.setImageBitmap(ViewUtils.decodeThumbnail(item.getGiftImage()));
                } else {
                    binding.logoImage.setVisibility(View.GONE);
                }
            } else if (item.getPrizeType() == 2) {
                // Gift prizes always show the gift name and the divider; the logo is set only when
                // an image exists.
                binding.statusText.setVisibility(View.VISIBLE);
                binding.statusText.setText(item.getGiftName());
                if (item.getGiftImage() != null) {
                    binding.logoImage.setVisibility(View.VISIBLE);
                    binding.logoImage.setImageBitmap(ViewUtils.decodeThumbnail(item.getGiftImage()));
                }
                binding.divider.setVisibility(View.VISIBLE);
            } else if (item.getPrizeType() == 3) {
                binding.statusText.setVisibility(View.VISIBLE);
                binding.statusText.setText(context.getString(R.string.bonus_type_free_bet));
            }
            // Runs after the prize branches, so place "-" hides the percentage, the count and all
            // prize text whatever the prize type. getPlace must not return null, or equals throws.
            if (item.getPlace().equals("-")) {
                binding.oddsText.setVisibility(View.GONE);
                binding.countText.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
            } else {
                binding.oddsText.setVisibility(View.VISIBLE);
                binding.countText.setVisibility(View.VISIBLE);
                // Shows the row's percent through the percent format string, with the number
                // formatted by formatSimple.
                binding.oddsText.setText(String.format(context.getString(R.string.text_with_percent), NumberFormatter.formatSimple(item.getPercent())));
            }
            binding.subtitleText.setText(NumberFormatter.formatSimple(item.getBalance()));

            // The user's own row is expanded. executePendingBindings pushes the values into the
            // views at once, so a recycled view shows this row now rather than on the next frame.
            binding.setExpanded(item.isMe());
            binding.setTournamentDetail(item);
            binding.executePendingBindings();
        }
    }
}
