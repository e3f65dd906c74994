/*
 * Shows a list of tournament winnings in a RecyclerView, one row per response item. The adapter
 * only hands items to MivoLiaWinningHolder, whose bind fills in the date, a daily or monthly label
 * and a prize area chosen by the item's prize type. Each prize type turns different views on or
 * off, so the look of a row depends on its item and not on a view type. Every row is inflated from
 * the same MivoLiaWinningsBinding layout.
 */
package app.mivolia;

import app.core.AppConfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentWinningResponse;

import app.util.DateUtils;
import app.util.NumberFormatter;
import app.util.ViewUtils;

import java.util.List;

import app.adapter.SimpleViewHolder;

import app.binding.MivoLiaWinningsBinding;

public final class MivoLiaWinningAdapter extends RecyclerView.Adapter<MivoLiaWinningAdapter.MivoLiaWinningHolder> {

    /**
     * The list passed in is kept as is, not copied, so getItemCount and onBindViewHolder always
     * read its current contents.
     */
    private final List<MivoLiaTournamentWinningResponse> items;

    public MivoLiaWinningAdapter(List<MivoLiaTournamentWinningResponse> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(MivoLiaWinningHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public MivoLiaWinningHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        MivoLiaWinningsBinding binding = MivoLiaWinningsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MivoLiaWinningHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class MivoLiaWinningHolder extends SimpleViewHolder<MivoLiaTournamentWinningResponse> {

        private final MivoLiaWinningsBinding binding;

        MivoLiaWinningHolder(MivoLiaWinningsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(MivoLiaTournamentWinningResponse mivoLiaTournamentWinningResponse) {
            Context context = itemView.getContext();
            binding.valueTwo.setText(DateUtils.toDayMonthGmt8(mivoLiaTournamentWinningResponse.getDate(), true));
            // Fund type 1 selects the daily label; every other value, including unexpected ones,
            // falls back to the monthly label.
            if (mivoLiaTournamentWinningResponse.getFundType() == 1) {
                binding.labelTwo.setText(context.getString(R.string.bet_race_daily));
            } else {
                binding.labelTwo.setText(context.getString(R.string.page_title_leader_board_monthly));
            }
            // Holders are recycled, so each case resets the visibility it relies on; labelThree is
            // shown before the switch and case 4 hides it, while case 4 and unknown types leave the
            // other earlier settings in place.
            binding.labelThree.setVisibility(View.VISIBLE);
            // Example: prize type 3 with amount 50 shows the formatted 50 in labelOne, hides the
            // currency and icon, and sets labelThree to the free-bet string.
            switch (mivoLiaTournamentWinningResponse.getPrizeTypeValue()) {
                case 1:// money
                    binding.labelOne.setVisibility(View.VISIBLE);
                    binding.valueOne.setVisibility(View.VISIBLE);
                    binding.icon.setVisibility(View.GONE);
                    binding.labelThree.setText(context.getString(R.string.tournament_prize_real_money));
                    // For money prizes labelOne carries the formatted amount and valueOne the
                    // app-wide currency code from AppConfig, which is why both are made visible
                    // above.
                    binding.labelOne.setText(NumberFormatter.formatSimple(mivoLiaTournamentWinningResponse.getAmount()));
                    binding.valueOne.setText(AppConfig.getCurrencyCode());
                    break;
                case 2:
                    binding.labelOne.setVisibility(View.GONE);
                    binding.valueOne.setVisibility(View.GONE);
                    // Gift prizes hide both amount views and show the icon instead;
                    // ViewUtils.decodeThumbnail runs on every bind, so a recycled row decodes the
                    // image again each time it is shown.
                    binding.icon.setVisibility(View.VISIBLE);
                    binding.labelThree.setText(mivoLiaTournamentWinningResponse.getGiftName());
                    // gift
                    binding.icon.setImageBitmap(ViewUtils.decodeThumbnail(mivoLiaTournamentWinningResponse.getGiftImageString()));
                    break;
                case 3:// free bet
                    binding.labelOne.setVisibility(View.VISIBLE);
                    binding.valueOne.setVisibility(View.GONE);
                    binding.icon.setVisibility(View.GONE);
                    binding.labelThree.setText(context.getString(R.string.bet_race_prize_type_free_bet));
                    // Free bets reuse labelOne for the amount but keep valueOne hidden, so no
                    // currency code appears next to it.
                    binding.labelOne.setText(NumberFormatter.formatSimple(mivoLiaTournamentWinningResponse.getAmount()));
                    break;

                case 4:
                    binding.labelThree.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
