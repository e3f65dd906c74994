/*
 * Binds a list of leaderboard prizes into rows, each showing one of three layouts chosen by how
 * many winners the prize has. A prize with no winners gets a stats layout, one with a single
 * winner gets a header row, and one with several gets a winner card. The winner card carries an
 * arrow that grows a nested WinnersAdapter list from the first winner to all of them. The adapter
 * passes itself as the MarketExpandListener of every holder; a click flips the prize's expanded
 * flag, and notifyItemChanged rebinds that row, which reads the flag again. Expanded state
 * therefore lives on the prize objects, not on the recycled holders.
 */
package app.cytaria;

import app.adapter.SimpleViewHolder;
import app.binding.ItemMivoLiaLeaderboardWinnerBinding;
import app.binding.ItemStatusBinding;
import app.core.AppConfig;
import app.util.CollectionUtils;
import app.util.ViewUtils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderBoardWinners;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderPrizes;

import java.util.ArrayList;
import java.util.List;

import app.listeners.MarketExpandListener;

public final class PrizeListAdapter
        extends RecyclerView.Adapter<PrizeListAdapter.PrizeViewHolder> implements MarketExpandListener {

    /**
     * The list is kept as given by the constructor; item count and positions read it directly, so
     * a caller that changes it must notify the adapter.
     */
    private final List<MivoLiaLeaderPrizes> prizes;

    public static final class PrizeViewHolder extends SimpleViewHolder<MivoLiaLeaderPrizes> {

        private final ItemMivoLiaLeaderboardWinnerBinding binding;
        private final MarketExpandListener listener;
        /**
         * This is replaced with a new list on each updateWinnersList call, and that list is what
         * the nested adapter receives.
         */
        List<MivoLiaLeaderBoardWinners> winners;
        /**
         * The nested adapter is created on the first multi-winner bind of this holder and then
         * reused, so a recycled holder feeds later prizes into the same adapter through
         * updateData.
         */
        private WinnersAdapter winnersAdapter;

        /**
         * Maps the prize type to a label: 1 and 3 use string resources, 2 returns the gift name
         * unchanged, and any other value yields an empty string.
         */
        private String getPrizeNameByType(int prizeType, String prizeName, Context context) {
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

        PrizeViewHolder(
                ItemMivoLiaLeaderboardWinnerBinding binding,
                MarketExpandListener listener) {

            super(binding.getRoot());

            this.binding = binding;
            this.listener = listener;
        }

        /**
         * A collapsed row lists only the first winner and an expanded one lists all of them. This
         * is only called from the multi-winner branch, so get(0) always has an element.
         */
        private void updateWinnersList(MivoLiaLeaderPrizes prize, Context context,
                                       boolean isExpanded) {

            winners = new ArrayList<>();
            winners.clear();

            if (isExpanded) {
                winners.addAll(prize.getWinners());
            } else {
                winners.add(prize.getWinners().get(0));
            }

            // The layout manager and adapter are set once per holder; later binds only swap the
            // data.
            if (winnersAdapter == null) {
                winnersAdapter = new WinnersAdapter(winners, prize);
                LinearLayoutManager layoutManager = new LinearLayoutManager(
                        context,
                        RecyclerView.VERTICAL,
                        false);
                RecyclerView list = binding.itemsList;
                list.setVisibility(View.VISIBLE);
                list.setLayoutManager(layoutManager);
                list.setAdapter(winnersAdapter);
                list.setHasFixedSize(true);
            } else {
                winnersAdapter.updateData(winners, prize);
            }
        }

        private void onToggleExpand(MivoLiaLeaderPrizes prize, View view) {
            // The listener gets the new state and the current position before the flag flips. The
            // adapter only schedules a rebind of the row, and that rebind reads the flag flipped
            // on the next line.
            listener.onMarketExpandChanged(!prize.isExpanded(), getAbsoluteAdapterPosition());
            prize.setExpanded(!prize.isExpanded());
        }

        @Override
        public void bind(MivoLiaLeaderPrizes prize) {

            // Rows with nothing to show are skipped. For example, a money or free bet prize with
            // amount 0, or a gift with no image. The holder then hides all three layouts so no
            // views from before recycling remain.
            if (((prize.getPrizeTypeValue() == 3 || prize.getPrizeTypeValue() == 1) && prize.getAmount() <= 0)
                    || (prize.getPrizeTypeValue() == 2
                    && prize.getGiftImageString() == null)) {
                this.binding.leaderboardHeader.container.setVisibility(View.GONE);
                this.binding.winnerCard.setVisibility(View.GONE);
                this.binding.statsLayout.setVisibility(View.GONE);
                return;
            }

            List<MivoLiaLeaderBoardWinners> players = prize.getWinners();

            Context context = itemView.getContext();

            ItemStatusBinding leaderboardHeader = this.binding.leaderboardHeader;
            // A null or empty winner list selects the stats layout, which shows the place, the
            // prize label, the gift icon and a plain amount.
            if (CollectionUtils.isNullOrEmptyList(players)) {
                // Show stats layout
                leaderboardHeader.container.setVisibility(View.GONE);
                this.binding.winnerCard.setVisibility(View.GONE);
                this.binding.statsLayout.setVisibility(View.VISIBLE);
                this.binding.statsWins.setText(String.valueOf(prize.getPlace()));
                this.binding.statsBets.setText(getPrizeNameByType(
                        prize.getPrizeTypeValue(),
                        prize.getGiftName(),
                        context));

                // Winner icon
                if (prize.getGiftImageString() != null) {
                    this.binding.crownIcon.setVisibility(View.VISIBLE);
                    this.binding.crownIcon.setImageBitmap(
                            ViewUtils.decodeThumbnail(prize.getGiftImageString()));
                } else {
                    this.binding.crownIcon.setVisibility(View.GONE);
                }

                // Winner amount
                if (prize.getAmount() > 0
                        && prize.getGiftImageString() == null) {
                    // This is reached only for a positive amount without a gift image. Type 1 is
                    // formatted through bet_race_prize_text with the amount and the app currency
                    // code, while type 3 shows the bare number; for example, amount 5 gives "5".
                    this.binding.statsProfit.setVisibility(View.VISIBLE);
                    if (prize.getPrizeTypeValue() == 1) {
                        String prizeStr = String.format(
                                context.getString(R.string.bet_race_prize_text),
                                prize.getAmount(), AppConfig.getCurrencyCode());
                        this.binding.statsProfit.setText(prizeStr);
                    } else if (prize.getPrizeTypeValue() == 3) {
                        this.binding.statsProfit.setText(String.valueOf(prize.getAmount()));
                    }
                } else {
                    this.binding.statsProfit.setVisibility(View.GONE);
                }
            } else {
                // With exactly one winner the header row shows that winner's user id, the place,
                // the prize label and the rounded points.
                if (players.size() == 1) {
                    // Show header
                    leaderboardHeader.container.setVisibility(View.VISIBLE);
                    this.binding.winnerCard.setVisibility(View.GONE);
                    this.binding.statsLayout.setVisibility(View.GONE);

                    // Current position name
                    leaderboardHeader.sixthText.setText(players.get(0).getUserId());
                    // Current position place
                    leaderboardHeader.firstText.setText(String.valueOf(prize.getPlace()));
                    // Current position prize type name
                    leaderboardHeader.thirdText.setText(getPrizeNameByType(
                            prize.getPrizeTypeValue(),
                            prize.getGiftName(),
                            context));
                    // Current position points
                    leaderboardHeader.secondText.setText(prize.getPointsWithRounding());

                    if (prize.getWinners().get(0).isCurrentUser()) {
                        // SRC_IN recolours the place badge's background to the given colour while
                        // keeping its shape; colorSecondary marks a place won by the current user.
                        leaderboardHeader.firstText.getBackground().setColorFilter(
                                binding.getRoot().getContext().getResources().getColor(R.color.colorSecondary),
                                PorterDuff.Mode.SRC_IN);
                    } else {
                        leaderboardHeader.firstText.getBackground().setColorFilter(
                                binding.getRoot().getContext().getResources().getColor(R.color.prize_found_text_color),
                                PorterDuff.Mode.SRC_IN);
                    }

                    // Current position icon and prize
                    if (prize.getGiftImageString() == null) {
                        // Without a gift image the amount text is shown and the icon hidden; with
                        // an image it is the other way round, so stale views from a recycled row
                        // never show together.
                        leaderboardHeader.fourthText.setVisibility(View.VISIBLE);
                        leaderboardHeader.statusIcon.setVisibility(View.GONE);
                        if (prize.getPrizeTypeValue() == 1) {
                            String prizeStr = String.format(
                                    context.getString(R.string.bet_race_prize_text),
                                    prize.getAmount(), AppConfig.getCurrencyCode());
                            leaderboardHeader.fourthText.setText(prizeStr);
                        } else if (prize.getPrizeTypeValue() == 3) {
                            leaderboardHeader.fourthText.setText(String.valueOf(prize.getAmount()));
                        }
                    } else {
                        leaderboardHeader.fourthText.setVisibility(View.GONE);
                        leaderboardHeader.statusIcon.setVisibility(View.VISIBLE);
                        leaderboardHeader.statusIcon.setImageBitmap(
                                ViewUtils.decodeThumbnail(prize.getGiftImageString()));
                    }

                } else {
                    // More than 1 winner
                    leaderboardHeader.container.setVisibility(View.GONE);
                    // With several winners the card shows the place, the winner count and the
                    // points, and the individual winners go into the nested list below it.
                    this.binding.winnerCard.setVisibility(View.VISIBLE);
                    this.binding.statsLayout.setVisibility(View.GONE);

                    // Current position
                    this.binding.winnerPrize.setText(String.valueOf(prize.getPlace()));
                    // Current winners count
                    this.binding.footerText.setText(String.valueOf(players.size()));
                    // Current position points
                    this.binding.winnerName.setText(prize.getPointsWithRounding());

                    // Current position icon and prize
                    if (prize.getGiftImageString() == null) {
                        this.binding.winnerRank.setVisibility(View.VISIBLE);
                        this.binding.trophyIcon.setVisibility(View.GONE);

                        if (prize.getPrizeTypeValue() == 1) {
                            String prizeStr = String.format(
                                    context.getString(R.string.bet_race_prize_text),
                                    prize.getAmount(), AppConfig.getCurrencyCode());
                            this.binding.winnerRank.setText(prizeStr);
                        } else if (prize.getPrizeTypeValue() == 3) {
                            this.binding.winnerRank.setText(String.valueOf(prize.getAmount()));
                        }

                    } else {
                        this.binding.winnerRank.setVisibility(View.GONE);
                        this.binding.trophyIcon.setVisibility(View.VISIBLE);
                        this.binding.trophyIcon.setImageBitmap(
                                ViewUtils.decodeThumbnail(prize.getGiftImageString()));
                    }

                    // The loop stops at the first winner flagged as the current user; a single
                    // match anywhere in the group is enough to tint the place badge.
                    boolean currentUserFound = false;
                    for (MivoLiaLeaderBoardWinners winner : prize.getWinners()) {
                        if (winner.isCurrentUser()) {
                            currentUserFound = true;
                            break;
                        }
                    }

                    if (currentUserFound) {
                        this.binding.winnerPrize.getBackground().setColorFilter(
                                binding.getRoot().getContext().getResources().getColor(R.color.colorSecondary),
                                PorterDuff.Mode.SRC_IN);
                    } else {
                        this.binding.winnerPrize.getBackground().setColorFilter(binding.getRoot().getContext()
                                .getResources().getColor(R.color.prize_found_text_color),
                                PorterDuff.Mode.SRC_IN);
                    }

                    // Expand button
                    this.binding.winnerAvatar.setVisibility(View.VISIBLE);
                    // Both branches pass the same flag on to updateWinnersList and differ only in
                    // the arrow drawable: up when expanded, down when collapsed.
                    if (prize.isExpanded()) {
                        this.binding.winnerAvatar.setBackgroundResource(R.drawable.ic_arrow_up);
                        updateWinnersList(prize, context, prize.isExpanded());
                    } else {
                        this.binding.winnerAvatar.setBackgroundResource(R.drawable.ic_arrow_down);
                        updateWinnersList(prize, context, prize.isExpanded());
                    }
                    // The listener is set again on every multi-winner bind, so the lambda captures
                    // the prize of this bind rather than one from before recycling.
                    this.binding.winnerAvatar
                            .setOnClickListener(view -> onToggleExpand(prize, view));
                }
            }
        }
    }

    @Override
    public PrizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMivoLiaLeaderboardWinnerBinding binding =
                ItemMivoLiaLeaderboardWinnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Every holder gets this adapter as its expand listener, so clicks in any row come back to
        // onMarketExpandChanged.
        return new PrizeViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(PrizeViewHolder holder, final int position) {
        holder.bind(prizes.get(position));
    }

    @Override
    public void onMarketExpandChanged(boolean isExpanded, int position) {
        // Only the position is used here; the rebound row takes its arrow and nested list from the
        // prize object's own flag.
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return prizes.size();
    }

    public PrizeListAdapter(List<MivoLiaLeaderPrizes> prizes) {
        this.prizes = prizes;
    }
}
