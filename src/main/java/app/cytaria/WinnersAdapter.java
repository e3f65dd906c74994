/*
 * Lists the winners of a single prize as nested rows inside a prize card. The adapter keeps one
 * prize object and copies it into each holder in onBindViewHolder just before bind. Every row
 * therefore reads its type, label, points and icon from whichever prize updateData set last.
 * updateData swaps both the winner list and the prize, then redraws every row with
 * notifyDataSetChanged.
 */
package app.cytaria;

import app.adapter.SimpleViewHolder;
import app.binding.MivoLiaWinnerItemBinding;
import app.core.AppConfig;
import app.util.ViewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderBoardWinners;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderPrizes;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public final class WinnersAdapter extends RecyclerView.Adapter<WinnersAdapter.WinnerViewHolder> {

    /**
     * The caller's list is kept as passed in and read directly for the count and for each
     * position.
     */
    private List<MivoLiaLeaderBoardWinners> winners;

    protected static final class WinnerViewHolder extends SimpleViewHolder<MivoLiaLeaderBoardWinners> {

        private final MivoLiaWinnerItemBinding binding;
        /**
         * This holds the prize the holder was last bound with. It is refreshed on every bind,
         * so holders made before updateData pick up the new prize.
         */
        private MivoLiaLeaderPrizes prizes;

        WinnerViewHolder(MivoLiaWinnerItemBinding binding, MivoLiaLeaderPrizes prize) {
            super(binding.getRoot());

            this.binding = binding;
            this.prizes = prize;
        }

        /**
         * This uses the same mapping as the prize card: 1 and 3 use string resources, 2 returns
         * the gift name, and any other value gives an empty string.
         */
        private String getPrizeNameByType(int prizeType, String prizeName) {
            Context context = binding.getRoot().getContext();
            switch (prizeType) {
                case 1:
                    return context.getString(R.string.tournament_prize_real_money);
                case 2:
                    // Gift prizes keep their own name
                    return prizeName;
                case 3:
                    return context.getString(R.string.bet_race_prize_type_free_bet);
            }
            return "";
        }

        @Override
        public void bind(MivoLiaLeaderBoardWinners winner) {

            // The current user's row shows the sport_tournament_me string in place of the user id.
            if (winner.isCurrentUser()) {
                this.binding.statusText.setText(binding.getRoot().getContext().getString(R.string.sport_tournament_me));
            } else {
                this.binding.statusText.setText(winner.getUserId());
            }

            this.binding.oddsLabel.setVisibility(View.GONE);

            this.binding.winText.setText(
                    getPrizeNameByType(prizes.getPrizeTypeValue(), prizes.getGiftName()));
            this.binding.stakeText.setText(prizes.getPointsWithRounding());

            AppCompatImageView iconView = this.binding.iconView;
            // The gift icon is shown only for type 2 prizes that carry an image string, and is
            // hidden for every other combination.
            if (prizes.getGiftImageString() == null ||
                    prizes.getPrizeTypeValue() != 2) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageBitmap(ViewUtils.decodeThumbnail(prizes.getGiftImageString()));
            }

            MaterialTextView amountText = this.binding.dateText;
            // Visibility depends on the prize's amount, but the text uses this winner's own
            // amount. For example, a type 3 prize with amount 100 and a winner amount of 50 shows
            // "50".
            if (prizes.getAmount() > 0) {
                amountText.setVisibility(View.VISIBLE);
                if (prizes.getPrizeTypeValue() == 3) {
                    amountText.setText(String.valueOf(winner.getAmount()));
                } else if (prizes.getPrizeTypeValue() == 1) {
                    String prizeStr = String.format(
                            binding.getRoot().getContext().getString(R.string.bet_race_prize_text),
                            winner.getAmount(), AppConfig.getCurrencyCode());
                    amountText.setText(prizeStr);
                }
            } else {
                amountText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public WinnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MivoLiaWinnerItemBinding binding =
                MivoLiaWinnerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The prize passed here only seeds the holder, because onBindViewHolder sets it again
        // before each bind.
        return new WinnerViewHolder(binding, prizes);
    }

    @Override
    public void onBindViewHolder(WinnerViewHolder holder, int position) {
        holder.prizes = prizes;
        holder.bind(winners.get(position));
    }

    @Override
    public int getItemCount() {
        return winners.size();
    }

    public WinnersAdapter(List<MivoLiaLeaderBoardWinners> winners, MivoLiaLeaderPrizes prizes) {
        this.winners = winners;
        this.prizes = prizes;
    }

    /**
     * This is the single prize shared by all rows, set by the constructor and replaced by
     * updateData.
     */
    private MivoLiaLeaderPrizes prizes;

    public void updateData(List<MivoLiaLeaderBoardWinners> newItems, MivoLiaLeaderPrizes prizes) {
        winners = newItems;
        this.prizes = prizes;
        // Every row is redrawn because both the list and the prize may have changed.
        notifyDataSetChanged();
    }
}
