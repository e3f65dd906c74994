/*
 * Wraps a single WorldCupStakeText in a frame that shows a stake type and mirrors the frame's
 * result, enabled and selected states onto that text. The frame's own background follows the
 * result: lost and won get fixed shapes, and any other value gets a selector that can react to
 * enabled and selected state. setup builds the text child in every constructor. The overridden
 * setEnabled and setSelected, as well as setResult and setType, all dereference that child.
 */
package com.selvetia.totogaming.application.fifaworldcup.group.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.FrameLayout;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import com.Jambobet.sport.R;

public final class WorldCupOddView extends FrameLayout {

    /**
     * These result codes match by value the ones declared in WorldCupStakeText and
     * WorldCupStakeView, and callers pass these ints to setResult.
     */
    private static final int RESULT_LOST = 0;
    private static final int RESULT_WON = 1;
    private static final int RESULT_NONE = 2;

    /**
     * Starts as RESULT_NONE, so a fresh view shows the neutral selector background.
     */
    private int result = RESULT_NONE;
    private String type;

    private volatile WorldCupStakeText stakeText;

    public WorldCupOddView(Context context) {
        super(context);
        setup(context);
    }

    public WorldCupOddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public WorldCupOddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    public int getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    /**
     * The caller chooses the width, and the horizontal margin comes from a dimension resource and
     * is applied on both sides, with the child centred.
     */
    private LayoutParams createLayoutParams(Context context, int width) {
        LayoutParams layoutParams = new LayoutParams(width, WRAP_CONTENT);
        int margin = context.getResources().getDimensionPixelOffset(R.dimen.stake_highlight_horizontal_margin);
        layoutParams.setMargins(margin, 0, margin, 0);
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        stakeText.setEnabled(enabled);
    }

    public void setResult(int result) {
        this.result = result;
        stakeText.setResult(result);
        updateBackground(result);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        stakeText.setSelected(selected);
    }

    private void setup(Context context) {
        LayoutParams layoutParams = createLayoutParams(context, MATCH_PARENT);
        // The themed wrapper applies OddTextStyle to the text, and a defStyleAttr of 0 means no
        // default style attribute is looked up.
        stakeText = new WorldCupStakeText(new ContextThemeWrapper(context, R.style.OddTextStyle), null, 0);
        addView(stakeText, layoutParams);
        // type is still null at this point because setup runs inside the constructor, so the text
        // stays empty until setType is called.
        stakeText.setText(type);
        stakeText.setResult(result);
        stakeText.setEnabled(isEnabled());
        stakeText.setSelected(isSelected());
        updateBackground(result);
    }

    public void setType(String type) {
        this.type = type;
        stakeText.setText(type);
    }

    private void updateBackground(int result) {
        // Any value other than 0 or 1, including RESULT_NONE, falls through to the selector
        // background.
        switch (result) {
            case RESULT_LOST:
                setBackgroundResource(R.drawable.shape_odd_background_lost);
                break;
            case RESULT_WON:
                setBackgroundResource(R.drawable.shape_odd_background_won);
                break;
            default:
                setBackgroundResource(R.drawable.selector_odd_background);
                break;
        }
    }
}
