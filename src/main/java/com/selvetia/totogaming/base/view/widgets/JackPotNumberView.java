/*
 * One digit of the jackpot display, shown by scrolling a container vertically to the digit times
 * the title's bottom edge. setNumber and setNumberWithoutAnimation post the work to the view's
 * queue, and the private methods compute the offset, skipping a digit already shown.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.JackpotNumberViewBinding;

/**
 * Single scrolling digit of the jackpot amount.
 */
public class JackPotNumberView extends ConstraintLayout {

    //region [Fields]
    private JackpotNumberViewBinding binding;
    /**
     * Milliseconds used by animated changes; unanimated changes use 0.
     */
    private final Long animationDuration = 1000L;
    /**
     * Starts at 0, matching the container's initial scroll, so a first request for 0 does nothing.
     */
    private int currentNumber = 0;
    //endregion [/Fields]


    //region [Constructors]
    public JackPotNumberView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public JackPotNumberView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public JackPotNumberView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    //endregion [/Constructors]


    private void initView(Context context) {
        binding = JackpotNumberViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Badge and divider start hidden; setSeparatorVisible can show the divider later.
        binding.setShowBadge(false);
        binding.setShowDivider(false);
    }

    //region [Methods]
    private void animateToNumber(int number) {
        if (currentNumber != number) {
            clearAnimation();
            currentNumber = number;
            // The offset is the digit times the title's bottom, e.g. a bottom of 40 px and digit 7
            // give scrollY 280.
            ObjectAnimator animator = ObjectAnimator.ofInt(binding.container, "scrollY", number * binding.title.getBottom());
            animator.setDuration(animationDuration).start();
        }
    }

    private void scrollToNumber(int number) {
        if (currentNumber != number) {
            clearAnimation();
            currentNumber = number;
            ObjectAnimator animator = ObjectAnimator.ofInt(binding.container, "scrollY", number * binding.title.getBottom());
            // Duration 0 jumps straight to the offset.
            animator.setDuration(0).start();
        }
    }

    public void setDecimalVisible(Boolean visible) {
        // Binds the layout's showLive variable.
        binding.setShowLive(visible);
    }

    public void setSeparatorVisible(Boolean visible) {
        binding.setShowDivider(visible);
    }

    public void setNumber(int newValue) {
        // Posting defers the scroll to a later turn of the UI thread, when the title has usually
        // been laid out and its bottom is no longer 0.
        post(() -> animateToNumber(newValue));
    }

    public void setNumberWithoutAnimation(int newValue) {
        post(() -> scrollToNumber(newValue));
    }
    //endregion [/Methods]
}
