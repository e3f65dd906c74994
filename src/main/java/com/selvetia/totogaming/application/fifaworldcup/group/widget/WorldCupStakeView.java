/*
 * Builds a vertical cell for one prediction outcome, with a WorldCupOddView on top and an inflated
 * winning-percentage block (progress bar and label) below it. setStakeData copies the outcome's
 * name, result, selection and availability into this view and on into the odd view, in that order.
 * Selecting the cell also shows the percentage block, and deselecting hides it with GONE, so the
 * cell loses that height. The percentage value itself is set separately through setWinPercentage.
 */
package com.selvetia.totogaming.application.fifaworldcup.group.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.Jambobet.sport.R;

import app.data.OutcomeItem;

public final class WorldCupStakeView extends LinearLayout {

    /**
     * Holds the same value as the neutral result code in WorldCupOddView and WorldCupStakeText.
     */
    private static final int RESULT_NONE = 2;

    private int result = RESULT_NONE;
    private OutcomeItem stake;
    private String type;
    /**
     * Defaults to 0 until setWinPercentage is called, and setStakeData does not change it.
     */
    private int winPercentage = 0;

    private volatile WorldCupOddView oddView;

    private TextView percentageText;
    private ProgressBar progressBar;
    private LinearLayout container;

    public WorldCupStakeView(Context context) {
        super(context);
        setupViews(context);
    }

    public WorldCupStakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public WorldCupStakeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    public void setContainerVisible(boolean show) {
        // The null check lets this run before bindViews has assigned container.
        if (container != null) {
            container.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public int getResult() {
        return result;
    }

    public OutcomeItem getStake() {
        return stake;
    }

    public String getType() {
        return type;
    }

    public int getWinPercentage() {
        return winPercentage;
    }

    private void bindViews(Context context) {
        // Because it is inflated against this view with attachToRoot false, its LinearLayout
        // params are built from the layout root's attributes, and it is then added explicitly
        // below the odd view.
        container = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_winning_percentage, this, false);
        progressBar = container.findViewById(R.id.progressBar);
        percentageText = container.findViewById(R.id.percentageText);
        addView(container);
    }

    private LayoutParams getParams() {
        LayoutParams layoutParams = new LayoutParams(MATCH_PARENT, MATCH_PARENT);
        // These margins are raw pixels.
        layoutParams.setMargins(2, 2, 2, 2);
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        oddView.setEnabled(enabled);
    }

    public void setResult(int result) {
        this.result = result;
        oddView.setResult(result);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Visibility follows selection, so the percentage block shows only while this outcome is
        // selected.
        setContainerVisible(selected);
        oddView.setSelected(selected);
    }

    public void setStakeData(OutcomeItem stake) {
        this.stake = stake;
        // stake must not be null, and every setter below passes its value through to the odd view;
        // the final text colour does not depend on this order, because WorldCupStakeText
        // recomputes it from all current states on each call.
        setType(stake.getStakeName());
        setResult(stake.getResult());
        setSelected(stake.isSelected());
        setEnabled(stake.isAvailable());
    }

    private void setupViews(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        // The odd view is added before bindViews, so it is the first child and sits above the
        // percentage block.
        oddView = new WorldCupOddView(context, null);
        addView(oddView, getParams());
        bindViews(context);
        // type and result still hold their field defaults here, null and RESULT_NONE.
        oddView.setType(type);
        oddView.setResult(result);
        oddView.setEnabled(isEnabled());
        oddView.setSelected(isSelected());
    }

    public void setType(String type) {
        this.type = type;
        oddView.setType(type);
    }

    public void setWinPercentage(int percentage) {
        this.winPercentage = percentage;
        if (progressBar != null) {
            // The progress is measured against the bar's maximum from the layout; for example, 45
            // fills 45 of that maximum.
            progressBar.setProgress(percentage);
        }
        if (percentageText != null) {
            // The number is formatted through the percent string resource.
            percentageText.setText(getContext().getString(R.string.percent, percentage));
        }
    }
}
