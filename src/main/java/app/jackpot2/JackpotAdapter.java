/*
 * Shows one card per jackpot level in a RecyclerView, with the level name, the minimum bet, the
 * current amount, an icon and the biggest and latest win rows. onCreateViewHolder inflates a
 * binding for each row and, when a listener was given, turns a click on the row into a jackpot id.
 * bind reads the amount already shown in a recycled row and animates from it to the new amount, so
 * refilling the list through replaceItems after the amounts change shows a count-up instead of a
 * jump. replaceItems swaps the contents of the shared items list and redraws every row.
 */
package app.jackpot2;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.JackpotListener;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;

import app.adapter.SimpleListAdapter;
import app.adapter.SimpleViewHolder;
import app.binding.JackpotDetailsBinding;
import app.util.CurrencySymbols;
import app.util.DateUtils;
import app.util.NumberFormatter;

import java.util.List;
import java.util.TimeZone;

public class JackpotAdapter extends SimpleListAdapter<JackpotResponse> {

    /**
     * Stays null with the one-argument constructor, and then onCreateViewHolder installs no click
     * handler.
     */
    private JackpotListener listener;


    /**
     * Package-private and used by JackpotListFragment; rows built this way cannot be clicked.
     */
    JackpotAdapter(List<JackpotResponse> items) {
        super(items);
    }

    public JackpotAdapter(List<JackpotResponse> items, JackpotListener listener) {
        super(items);
        this.listener = listener;
    }

    @NonNull
    @Override
    public JackpotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        final JackpotDetailsBinding binding = JackpotDetailsBinding.inflate(LayoutInflater.from(context), parent, false);
        JackpotViewHolder holder = new JackpotViewHolder(binding, context);
        if (listener != null) {
            binding.getRoot().setOnClickListener(v -> onJackpotClicked(holder));
        }
        return holder;
    }

    private void onJackpotClicked(JackpotViewHolder holder) {
        // A click can arrive while the holder has no position or after the list has shrunk, so
        // both are checked before items.get is called.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && position < items.size()) {
            listener.onJackpotClick(items.get(position).getJackpotId());
        }
    }

    private static final class JackpotViewHolder extends SimpleViewHolder<JackpotResponse> {
        private final Context context;
        final JackpotDetailsBinding binding;

        JackpotViewHolder(JackpotDetailsBinding binding, Context context) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        private void updateAmountText(ValueAnimator animation) {
            // Runs on each animation frame; the cast holds because the start and end values are
            // Doubles and the evaluator returns a Double.
            if (animation.getAnimatedValue() != null) {
                binding.titleText.setText(NumberFormatter.formatArmenian((Double) animation.getAnimatedValue()));
            }
        }

        /**
         * Linear interpolation: from 100.0 to 200.0 at fraction 0.25 this gives 100 + 100 × 0.25 =
         * 125.0.
         */
        private static Double interpolate(float fraction, Double startValue, Double endValue) {
            return startValue + (endValue - startValue) * fraction;
        }

        @Override
        public void bind(JackpotResponse item) {
            final String symbol = CurrencySymbols.getCurrencySymbol();
            binding.valueText.setText(item.getLevelName());

            // Views hidden here are set back to visible when a later item has a minimum bet.
            if (item.getLevelMinBetAmount() > 0) {
                binding.labelText.setVisibility(View.VISIBLE);
                binding.amountText.setVisibility(View.VISIBLE);
                binding.totalText.setVisibility(View.VISIBLE);
                binding.labelText.setText(NumberFormatter.formatSimple(item.getLevelMinBetAmount()));
                binding.amountText.setText(symbol);
            } else {
                binding.labelText.setVisibility(View.GONE);
                binding.amountText.setVisibility(View.GONE);
                binding.totalText.setVisibility(View.GONE);
            }

            // The currently shown amount is the start value of the animation
            String amount = binding.titleText.getText().toString().replaceAll("[\\s\\u00A0]", "");
            // The title is empty on a freshly inflated row, so current stays 0 there.
            Double current = 0d;
            if (!TextUtils.isEmpty(amount)) {
                current = Double.parseDouble(amount);
            }
            // Zero means nothing was shown yet, so the amount is set directly; otherwise it counts
            // from the shown value to the new one, for example from 1000 to 1500 over 3000 ms.
            if (current == 0) {
                binding.titleText.setText(NumberFormatter.formatArmenian(item.getAmount()));
            } else {
                ValueAnimator valueAnimator = new ValueAnimator();
                valueAnimator.setObjectValues(current, item.getAmount());
                valueAnimator.setDuration(3000);
                valueAnimator.addUpdateListener(this::updateAmountText);
                // ValueAnimator has no default evaluator for object values, so setObjectValues
                // needs one; this lambda supplies the Double interpolation.
                valueAnimator.setEvaluator((TypeEvaluator<Double>) (fraction, startValue, endValue) -> interpolate(fraction, startValue, endValue));
                valueAnimator.start();
            }
            binding.headerRow.valueFour.setText(symbol);
            binding.footerRow.valueFour.setText(symbol);
            binding.subtitleText.setText(symbol);

            // Icon numbers 2, 3 and 4 pick their own drawable; 1 and any other value, 0 included,
            // fall back to the level-1 icon.
            switch (item.getIconNumber()) {
                case 2:
                    binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_jackpot_lvl_2));
                    break;
                case 3:
                    binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_jackpot_lvl_3));
                    break;
                case 4:
                    binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_jackpot_lvl_4));
                    break;
                default:
                    binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_jackpot_lvl_1));
                    break;
            }
            // Both rows are shown and filled if either win amount is positive, so a zero amount in
            // one row is still displayed.
            if (item.getJackpotBiggestData().getWinAmount() > 0 || item.getJackpotLowestData().getWinAmount() > 0) {
                binding.headerRow.container.setVisibility(View.VISIBLE);
                binding.footerRow.container.setVisibility(View.VISIBLE);

                binding.headerRow.valueThree.setText(NumberFormatter.formatSimple(item.getJackpotBiggestData().getWinAmount()));
                binding.headerRow.labelOne.setText(NumberFormatter.formatSimple(item.getJackpotBiggestData().getBetId()));

                binding.footerRow.valueThree.setText(NumberFormatter.formatSimple(item.getJackpotLowestData().getWinAmount()));
                binding.footerRow.labelOne.setText(NumberFormatter.formatSimple(item.getJackpotLowestData().getBetId()));

                binding.headerRow.valueTwo.setText(context.getString(R.string.biggest_win));
                binding.footerRow.valueTwo.setText(context.getString(R.string.latest_win));

                // labelTwo is formatted in the device's default time zone, while valueOne goes
                // through toTimeUtc.
                binding.headerRow.labelTwo.setText(DateUtils.formatWithZone(item.getJackpotBiggestData().getDateTime(), false, TimeZone.getDefault()));
                binding.headerRow.valueOne.setText(DateUtils.toTimeUtc(item.getJackpotBiggestData().getDateTime()));

                binding.footerRow.labelTwo.setText(DateUtils.formatWithZone(item.getJackpotLowestData().getDateTime(), false, TimeZone.getDefault()));
                binding.footerRow.valueOne.setText(DateUtils.toTimeUtc(item.getJackpotLowestData().getDateTime()));
            } else {
                // The win containers are hidden here, so rows from a recycled holder do not stay.
                binding.headerRow.container.setVisibility(View.GONE);
                binding.footerRow.container.setVisibility(View.GONE);
                // labelThree is made visible here and is not touched in the other branch.
                binding.headerRow.labelThree.setVisibility(View.VISIBLE);
            }
            // Applies pending data-binding changes at once, so the row is drawn with this item's
            // values.
            binding.executePendingBindings();
        }
    }

    /**
     * Refills the same list object instead of replacing it. notifyDataSetChanged rebinds every
     * visible row, and each rebind animates from the amount that row already shows.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void replaceItems(List<JackpotResponse> responses) {
        items.clear();
        items.addAll(responses);
        notifyDataSetChanged();
    }
}
