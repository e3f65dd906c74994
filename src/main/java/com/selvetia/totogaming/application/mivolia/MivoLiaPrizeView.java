/*
 * Renders a tournament's prize summary: a heading with the winning count, worded for daily or
 * other tournaments, then one text line for the combined cash value and a small icon for each
 * image prize. Prizes with type value 2 are shown as images, and all others are added into the
 * cash total.
 */
package com.selvetia.totogaming.application.mivolia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentPrizesResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentWinningInfoResponse;
import com.google.android.material.textview.MaterialTextView;

import app.core.AppConfig;

import app.binding.MivoLiaPrizeViewBinding;

import app.util.NumberFormatter;
import app.util.ViewUtils;

public class MivoLiaPrizeView extends LinearLayout {

    private MivoLiaPrizeViewBinding binding;

    public MivoLiaPrizeView(Context context) {
        super(context);
        initView(context);
    }

    public MivoLiaPrizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MivoLiaPrizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        binding = MivoLiaPrizeViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void showPrizes(final MivoLiaTournamentWinningInfoResponse winningInfo, final boolean isDaily) {
        // Made visible on every call, so the heading shows even if the view was hidden before.
        binding.prizeText.setVisibility(VISIBLE);
        binding.icon.setVisibility(VISIBLE);

        if (isDaily) {
            binding.prizeText.setText(String.format(getContext().getString(R.string.bet_race_prize_fund_daily), winningInfo.getWinningCount()));
        } else {
            binding.prizeText.setText(String.format(getContext().getString(R.string.sport_tournament_prize_found_title), winningInfo.getWinningCount()));
        }

        // Cleared so repeated calls replace the previous prizes instead of appending to them.
        binding.container.removeAllViews();

        // Example: gift values 50 and 25 on other types plus one type-2 prize give cash 75, one
        // text line and, if that prize has an image string, one icon.
        int cash = 0;
        for (MivoLiaTournamentPrizesResponse prize : winningInfo.getPrizes()) {
            if (prize.getPrizeTypeValue() == 2) {
                continue;
            }

            cash+=prize.getGiftValue();
        }

        // A total of zero or below adds no text line.
        if (cash > 0) {
            TextView textView = new MaterialTextView(getContext());
            textView.setText(
                    String.format(getContext().getString(R.string.bet_race_prize_text), cash, AppConfig.getCurrencyCode())
            );
            binding.container.addView(textView);
        }

        // Each icon is 20 by 20 dp with a 4 dp start margin.
        ViewGroup.MarginLayoutParams margin = new LayoutParams(NumberFormatter.dpToPx(20), NumberFormatter.dpToPx(20));
        margin.setMarginStart(NumberFormatter.dpToPx(4));

        for (MivoLiaTournamentPrizesResponse prize : winningInfo.getPrizes()) {
            if (prize.getPrizeTypeValue() != 2) {
                continue;
            }

            // Image prizes without an image string are skipped rather than shown empty.
            if (prize.getGiftImageString() == null) {
                continue;
            }

            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(margin);
            imageView.setImageBitmap(ViewUtils.decodeThumbnail(prize.getGiftImageString()));

            binding.container.addView(imageView);
        }
    }
}
