/*
 * Displays a betting odd, sizes its text by length and animates a coloured background when the
 * value changes. updateFactor compares the new value with the stored factor to pick a rise or drop
 * transition. highlight then posts a single delayed clearHighlight on the view's Handler, which
 * reverses the transition and restores the state colour. setFactor shows a value without
 * animation. updateTextColor picks the colour from the selected, disabled and secondary-colour
 * flags, so a change to any of them only shows at the next refresh.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.Jambobet.sport.R;

import app.util.OddsFormatter;

public class StakeText extends AppCompatTextView {

    /**
     * A Handler built without a Looper binds to the Looper of the thread that creates the view, so
     * delayed clears run on that thread.
     */
    private final Handler handler = new Handler();

    private TransitionDrawable highlightDrawable;
    /**
     * Zero means no odd is shown. The next updateFactor then refreshes the colour without a
     * highlight.
     */
    protected volatile double factor;
    private boolean disabled;
    private boolean delayPending = false;

    private boolean selected = false;
    private boolean useSecondaryColorAsOddColor = false;

    public StakeText(@NonNull Context context) {
        super(context);
        init();
    }

    public StakeText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StakeText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void playTransition(boolean isUp) {
        setBackgroundResource(isUp ? R.drawable.transition_stake_highlight_background_up
                : R.drawable.transition_stake_highlight_background_down);
        highlightDrawable = (TransitionDrawable) getBackground();
        if (highlightDrawable != null) {
            int duration = getContext().getResources().getInteger(R.integer.stake_factor_highlight_duration_milliseconds);
            highlightDrawable.startTransition(duration);
        }
    }

    /**
     * A zero odd shows the versus text when disabled, otherwise the closed-odd icon with no text.
     * A nonzero odd removes any compound drawable.
     */
    private void setNoFactor(boolean isNoFactor) {
        if (isNoFactor) {
            if (disabled) {
                setTextColor(ContextCompat.getColor(getContext(), R.color.odd_text_disabled_color));
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                setText(R.string.text_versus);
            } else {
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_closed_odd, 0, 0);
                setCompoundDrawablePadding(-44);
                setText(null);
            }
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * While a clear is pending, a further change restarts the transition but does not reschedule
     * the clear, so the highlight reverses a fixed delay after the first change.
     */
    private void highlight(boolean isUp) {
        setTextColor(Color.WHITE);
        playTransition(isUp);

        Resources res = getContext().getResources();
        int delay = res.getInteger(R.integer.stake_factor_highlight_delay_milliseconds);
        // Schedule only one pending clear at a time.
        if (!delayPending) {
            delayPending = true;
            handler.postDelayed(this::clearHighlight, delay);
        }
    }


    /**
     * Sizes are in sp. Example: "1.25" (4 chars) gives 16; "12.345" (6) gives 14; "123.45678" (9)
     * gives 11, which is raised to the floor of 12.
     */
    private float textSizeFor(String odds) {
        float size = 16f;
        if (odds.length() >= 6) {
            float bestFit = 20 - odds.length();
            size = bestFit < 12 ? 12 : bestFit;
        }

        return size;
    }

    private void clearHighlight() {
        delayPending = false;
        // Passing null drops every message and callback still queued on this handler, not only
        // this clear.
        handler.removeCallbacksAndMessages(null);
        reverseHighlight();
    }

    /**
     * Colour is restored only when a transition drawable exists, that is after at least one
     * highlight.
     */
    private void reverseHighlight() {
        if (highlightDrawable != null) {
            int duration = getContext().getResources().getInteger(R.integer.stake_factor_highlight_duration_milliseconds);
            highlightDrawable.reverseTransition(duration);
            updateTextColor();
        }
    }

    public synchronized void updateFactor(double factor) {
        // Example: with 1.50 stored, 1.75 plays the up transition and 1.40 plays the down one.
        // When the stored value is 0 or unchanged, only the colour is refreshed. The field is
        // written last, so the comparison always sees the previous value.
        if (this.factor == 0 || factor == this.factor) {
            updateTextColor();
        } else {
            boolean isRaise = factor > this.factor;
            highlight(isRaise);
        }
        setOddText(factor);
        this.factor = factor;
    }

    public synchronized void setFactor(double factor) {
        updateTextColor();
        setOddText(factor);
        this.factor = factor;
    }

    /**
     * Sets the selected state of the odd.
     * By this the odd text color will be changed.
     *
     * @param selected the state of the odd
     */
    public void setOddSelected(boolean selected) {
        this.selected = selected;
        // While a highlight is pending the text stays white so selection doesn't overwrite it;
        // clearHighlight later applies the selection colour.
        if (delayPending) {
            setTextColor(Color.WHITE);
        } else {
            updateTextColor();
        }
    }

    /**
     * Zero shows the no-factor state at size 12. A positive odd is formatted by OddsFormatter and
     * sized by textSizeFor.
     */
    void setOddText(double odd) {
        setNoFactor(odd == 0);
        if (odd > 0) {
            String oddText = OddsFormatter.format(odd);
            setText(oddText);
            setTextSize(textSizeFor(oddText));
        } else {
            setTextSize(12f);
        }
    }

    public void setUseSecondaryColorAsOddColor(boolean useSecondaryColorAsOddColor) {
        this.useSecondaryColorAsOddColor = useSecondaryColorAsOddColor;
    }

    protected void init() {
        setBackgroundResource(R.drawable.shape_stake_highlight_background_default);
        setGravity(Gravity.CENTER);
        setTextAlignment(TEXT_ALIGNMENT_CENTER);
        float textSize = getResources().getDimension(R.dimen.stake_factor_text_size);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        setOddSelected(false);
        // reset ends construction in the no-factor state with nothing pending.
        reset();
    }

    /**
     * Cancels any pending clear and rewinds the transition so an earlier highlight cannot finish
     * on a reused view.
     */
    public void reset() {
        updateTextColor();
        setNoFactor(true);
        setBackgroundResource(0);
        handler.removeCallbacksAndMessages(null);
        delayPending = false;
        if (highlightDrawable != null) {
            highlightDrawable.resetTransition();
        }
    }

    void updateTextColor() {
        int oddColor = useSecondaryColorAsOddColor ? R.color.colorSecondary : R.color.odd_text_color;
        // Precedence is selected first, then disabled, then the plain or secondary odd colour.
        int textColor = selected ? R.color.selected_odd_text_color : disabled ? R.color.odd_text_disabled_color : oddColor;

        setTextColor(ContextCompat.getColor(getContext(), textColor));
    }
}
