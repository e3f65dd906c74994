/*
 * Draws centred stake text whose colour is derived from three inputs: enabled, selected and a
 * result code. Each setter of those inputs recomputes the colour, so the text always matches the
 * latest combination of states. Disabled text takes its colour from the result (won, lost or
 * other), while enabled text takes it from selection alone and ignores the result.
 */
package com.selvetia.totogaming.application.fifaworldcup.group.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.Jambobet.sport.R;

public final class WorldCupStakeText extends AppCompatTextView {

    private static final int RESULT_LOST = 0;
    private static final int RESULT_WON = 1;
    private static final int RESULT_NONE = 2;

    private int result = RESULT_NONE;
    /**
     * This int type is kept apart from the displayed text; setType only stores it and nothing here
     * reads it when drawing.
     */
    private int type;

    public WorldCupStakeText(Context context) {
        super(context);
        init();
    }

    public WorldCupStakeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WorldCupStakeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public int getResult() {
        return result;
    }

    public int getType() {
        return type;
    }

    private void init() {
        setBackgroundResource(R.drawable.shape_stake_highlight_background_default);
        setGravity(Gravity.CENTER);
        setTextAlignment(TEXT_ALIGNMENT_CENTER);
        // The unit is pixels because getDimension has already converted the resource value to
        // pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.stake_factor_text_size));
        setType(type);

        updateTextColor();
        clearBackground();
    }

    public void clearBackground() {
        // A resource id of 0 removes any background drawable.
        setBackgroundResource(0);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateTextColor();
    }

    public void setResult(int result) {
        this.result = result;
        updateTextColor();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateTextColor();
    }

    /**
     * For example, disabled with result 1 gives selected_odd_text_color, disabled with result 2
     * gives stake_type_text_color, and enabled but unselected gives colorControlNormal whatever
     * the result.
     */
    private void updateTextColor() {
        int textColor;
        if (!isEnabled()) {
            switch (result) {
                case RESULT_WON:
                    textColor = R.color.selected_odd_text_color;
                    break;
                case RESULT_LOST:
                    textColor = R.color.colorControlNormal;
                    break;
                default:
                    textColor = R.color.stake_type_text_color;
                    break;
            }
        } else if (isSelected()) {
            textColor = R.color.selected_odd_text_color;
        } else {
            textColor = R.color.colorControlNormal;
        }
        // textColor holds a colour resource id, which is resolved here to a colour value through
        // the view's context.
        setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), textColor));
    }

    void setType(int type) {
        this.type = type;
    }
}
