/*
 * Wraps a StakeText, with an optional argument label above it, in a vertical container that gates
 * clicks and a versus state on the odd value. updateFactor and setFactor both treat zero as
 * closed. They reset the inner text, make the view unclickable and reapply the versus state if it
 * was requested. A nonzero value clears the versus state and is forwarded only when it differs
 * from the stored factor. setOddSelected passes selection to the text, the label and the
 * container. OnStakeActionListener declares click and long-click callbacks that carry the Stake.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

public final class StakeView extends LinearLayout {

    private TextView argumentView;
    private volatile StakeText stakeText;
    /**
     * Cached here to skip forwarding repeated values; it is separate from the StakeText's own
     * factor.
     */
    private volatile double factor;

    private boolean showVs;

    public StakeView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public StakeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StakeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private int getArgumentColor(boolean isSelected) {
        return ContextCompat.getColor(
                getContext(),
                isSelected ? R.color.selected_odd_text_color : R.color.stake_argument_color
        );
    }

    /**
     * Uses the given width, wraps the height, and applies the stake highlight margin on both
     * horizontal sides.
     */
    private LinearLayout.LayoutParams createParams(Context context, int width) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = context.getResources().getDimensionPixelOffset(R.dimen.stake_highlight_horizontal_margin);
        params.setMargins(margin, 0, margin, 0);
        params.gravity = Gravity.CENTER;
        return params;
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        // Odd view.
        LinearLayout.LayoutParams params = createParams(context, LayoutParams.MATCH_PARENT);

        // The style resource is applied as a theme over the context.
        stakeText = new StakeText(new ContextThemeWrapper(context, R.style.OddTextStyle), null, 0);
        // The odd text fills the width until a label is added.
        this.addView(stakeText, params);

        setBackgroundResource(R.drawable.selector_odd_background);
    }

    public synchronized void updateFactor(double factor) {
        // Example: with showVs requested, 0 resets the text and re-disables it. A later 2.10
        // clears the versus state, then animates from the StakeText's stored value. A second 2.10
        // returns early, so repeats cost nothing.
        setClickable(factor != 0);
        if (factor == 0) {
            stakeText.reset();
            this.factor = factor;
            if (showVs) {
                setShowVs(true);
            }
            return;
        }

        if (this.factor == factor) return;


        setShowVs(false);
        stakeText.updateFactor(factor);
        this.factor = factor;
    }

    public void setArgumentName(String argumentName) {
        // Null or empty names are ignored and leave any existing label. The label is created once
        // and inserted above the odd, which then shrinks to wrap width with 12px side padding;
        // later calls only change the label text.
        if (!TextUtils.isEmpty(argumentName)) {

            if (argumentView == null) {
                argumentView = new TextView(getContext(), null, R.style.StakeArgumentStyle);
                argumentView.setGravity(Gravity.CENTER);
                argumentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                argumentView.setTextColor(getArgumentColor(isSelected()));

                argumentView.setText(argumentName);
                addView(argumentView, 0);

                LinearLayout.LayoutParams params = createParams(getContext(), LayoutParams.WRAP_CONTENT);
                stakeText.setLayoutParams(params);
                stakeText.setPadding(12, 0, 12, 0);

                requestLayout();
                invalidate();
            }

            argumentView.setText(argumentName);
        }
    }

    public synchronized void setFactor(double factor) {
        // Same gating as updateFactor, but the value is shown without the highlight animation.
        setClickable(factor != 0);
        if (factor == 0) {
            stakeText.reset();
            this.factor = factor;
            if (showVs) {
                setShowVs(true);
            }
            return;
        }

        if (this.factor == factor) return;

        setShowVs(false);
        stakeText.setFactor(factor);
        this.factor = factor;
    }

    public void setOddSelected(boolean isSelected) {
        stakeText.setOddSelected(isSelected);
        if (this.argumentView != null) {
            this.argumentView.setSelected(isSelected);
            // The label gets an explicit colour because it uses a plain colour rather than a
            // selector.
            this.argumentView.setTextColor(getArgumentColor(isSelected));
        }
        setSelected(isSelected);
    }

    public void setShowVs(boolean showVs) {
        this.showVs = showVs;
        // setDisabled only stores the flag, so the versus text appears at the StakeText's next
        // no-factor refresh. The container is disabled at the same time.
        stakeText.setDisabled(showVs);
        setEnabled(!showVs);
    }

    public interface OnStakeActionListener {

        /**
         * Called when a stake is clicked.
         *
         * @param view the clicked view
         */
        void onStakeClick(View view, Stake stake);

        /**
         * Called when a stake is long clicked.
         *
         * @param view the long clicked view
         */
        boolean onStakeLongClick(View view, Stake stake, boolean isAdded);
    }
}
