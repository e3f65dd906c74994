/*
 * Displays a jackpot amount as one JackPotNumberView per character of the formatted value, next to
 * a currency symbol and a level icon. updateDigits resizes the digit row, places the decimal mark
 * and separators, and sets each digit. animateRange queues five evenly spaced values between two
 * amounts. A CountDownTimer feeds them one at a time to showNextValue, which skips a value equal
 * to the last one shown.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Jambobet.sport.R;

import app.util.CurrencySymbols;
import app.util.NumberFormatter;

import java.math.BigDecimal;
import java.util.LinkedList;

import app.binding.JackpotViewBinding;

/**
 * Shows the jackpot amount as a row of scrolling digits.
 */
public class JackPotView extends ConstraintLayout {

    //region [Fields]
    private JackpotViewBinding binding;
    /**
     * Timer of the running animateRange; it is cancelled when a new range starts.
     */
    private CountDownTimer countDownTimer;
    /**
     * Amounts still to show, oldest first; filled by animateRange and drained by showNextValue.
     */
    private LinkedList<Double> pendingValues = new LinkedList<>();
    /**
     * Last amount consumed by showNextValue; setJackPotWithoutAnimation does not update it.
     */
    private double currentValue = 0;
    //endregion [/Fields]

    //region [constructors]
    public JackPotView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public JackPotView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public JackPotView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    //endregion [/Constructors]


    //region [Private Method]
    private void updateDigits(double value, boolean animation) {
        // The exact decimal form of the double locates the integer part, e.g. 1234.5 gives
        // "1234.5" and dotPosition 4; a whole number has no dot and uses the full length.
        String plainValue = new BigDecimal(value).toPlainString();
        int dotPosition = plainValue.indexOf(".");
        if (dotPosition < 0)
            dotPosition = plainValue.length();
        // The formatted amount with '.' and ',' removed; its length sets how many digit views are
        // needed.
        String formattedValue = formatValue(value);

        int size = formattedValue.length();

        ViewGroup parent = binding.content;
        int realChildsSize = parent.getChildCount();
        // With no children yet, one view is added per character.
        if (realChildsSize == 0) {
            for (int i = 0; i < size; i++) {
                JackPotNumberView view = new JackPotNumberView(getContext(), null, 0);
                parent.addView(view);
            }
        } else if (realChildsSize < size) {
            // Missing views are appended at the end.
            for (int i = 0; i < size - realChildsSize; i++) {
                JackPotNumberView view = new JackPotNumberView(getContext(), null, 0);
                parent.addView(view);
            }
        } else if (realChildsSize > size) {
            // Surplus views are removed from the front, e.g. 9 views for 8 characters drops child
            // 0.
            for (int i = 0; i < realChildsSize - size; i++) {
                parent.removeViewAt(0);
            }
        }

        int childCount = parent.getChildCount();

        // Every view's decimal mark and separator are reset before the new ones are placed.
        for (int i = 0; i < childCount; i++) {
            ((JackPotNumberView) parent.getChildAt(i)).setDecimalVisible(false);
            ((JackPotNumberView) parent.getChildAt(i)).setSeparatorVisible(false);
        }

        // The mark goes on the last integer digit: dotPosition 4 marks child 3.
        if (dotPosition > 0)
            ((JackPotNumberView) parent.getChildAt(dotPosition - 1)).setDecimalVisible(true);

        // Separators go on every third view leftward, starting six from the end, e.g. 8 views
        // ("12345678") mark only child 2.
        for (int i = childCount - 6; i >= 0; i -= 3)
            if (i != childCount - 1)
                ((JackPotNumberView) parent.getChildAt(i)).setSeparatorVisible(true);

        for (int i = 0; i < formattedValue.length(); i += 1) {

            String character = String.valueOf(formattedValue.charAt(i));

            // Characters '.', ',' and space get no digit; every other character must be 0 to 9,
            // since parseInt throws otherwise.
            if (!((character.equals(".")) || (character.equals(",")) || (character.equals(" "))))
                if (animation)
                    ((JackPotNumberView) parent.getChildAt(i))
                            .setNumber(Integer.parseInt(String.valueOf(formattedValue.charAt(i))));
                else
                    ((JackPotNumberView) parent.getChildAt(i))
                            .setNumberWithoutAnimation(Integer.parseInt(String.valueOf(formattedValue.charAt(i))));
        }
    }
    //endregion


    private String formatValue(double value) {
        // Only '.' and ',' are stripped, so any other character NumberFormatter.formatFixedTwo
        // emits keeps its own view.
        return NumberFormatter.formatFixedTwo(value)
                .replace(".", "")
                .replace(",", "");
    }

    private void initView(Context context) {
        binding = JackpotViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The title shows the currency symbol, set once at creation.
        binding.title.setText(CurrencySymbols.getCurrencySymbol());
    }

    private void showNextValue() {
        if (!pendingValues.isEmpty()) {
            // A value equal to the last one does not re-run updateDigits, but the head is still
            // consumed.
            if (currentValue != pendingValues.getFirst()) {
                updateDigits(pendingValues.getFirst(), true);
            }
            currentValue = pendingValues.getFirst();
            pendingValues.removeFirst();
        }
    }

    public void setLevelIcon(int level) {
        // Levels 2 to 4 get their own icon; every other value, including 1, 0 and negatives, gets
        // the level-1 icon.
        switch (level) {
            case 2:
                binding.icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_jackpot_lvl_2));
                break;
            case 3:
                binding.icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_jackpot_lvl_3));
                break;
            case 4:
                binding.icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_jackpot_lvl_4));
                break;
            default:
                binding.icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_jackpot_lvl_1));
                break;
        }
    }

    public void animateRange(double startValue, double endValue) {

        // A new range replaces any queued steps and the running timer, so two ranges never
        // interleave.
        pendingValues.clear();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        double stepAmount;
        stepAmount = endValue - startValue;
        int progress = 20;
        for (int i = 0; i <= 4; i++) {
            // Five steps at 20 % to 100 % of the gap, e.g. 1000 to 2000 queues 1200, 1400, 1600,
            // 1800, 2000.
            pendingValues.add(startValue + (stepAmount * progress) / 100);
            progress += 20;
        }

        // Ticks about once a second over 5 s, taking one queued step per tick. The last tick may
        // be skipped by CountDownTimer, so onFinish drains the queue.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                showNextValue();
            }

            @Override
            public void onFinish() {
                while (!pendingValues.isEmpty()) {
                    showNextValue();
                }
            }
        }.start();
    }

    public void setJackPotWithoutAnimation(double value) {
        // Sets every digit without animation; a running timer keeps feeding its queued values
        // afterwards.
        updateDigits(value, false);
    }

    public void setTitle(String title) {
        // Puts the text into the binding's amount view.
        binding.amount.setText(title);
    }

}
