/*
 * A round 45 dp image button used as one option of a stacked filter menu. It carries an icon
 * resource and an integer tag that identifies the option. Every constructor ends in initView,
 * which sizes the button, anchors it bottom-center in a FrameLayout and applies the normal
 * background. Callers store a target offset with setAnimYPos and later slide to it with
 * animateToYPos, or drop back to a small lift with nudge; setCurrent switches between the
 * highlighted and normal look.
 */
package com.selvetia.totogaming.application.sports.filter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.Jambobet.sport.R;

import app.util.NumberFormatter;

public final class CustomFab extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Drawable resource id applied once, in initView; it stays 0 unless the (context, icon, myTag)
     * constructor sets it, and setIcon only stores a new value.
     */
    private int icon;
    private int myTag;

    private float animYPos;

    public CustomFab(Context context) {
        super(context);
        initView();
    }

    public CustomFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomFab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Fields are assigned before initView so that setImageResource there sees the icon.
     */
    public CustomFab(Context context, int icon, int myTag) {
        super(context);
        this.icon = icon;
        this.myTag = myTag;
        initView();
    }

    /**
     * Animates translationY from its current value to minus y dp, so a positive y moves the view
     * up; y = 5 leaves it 5 dp above its layout spot. Uses the default duration and eases out.
     */
    private void animateTranslation(int y) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this,
                "translationY", -NumberFormatter.dpToPx(y));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private void initView() {
        int size = NumberFormatter.dpToPx(45);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        // Every fab gets the same gravity and size, so inside a shared FrameLayout only
        // translationY separates them.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.setMarginStart(NumberFormatter.dpToPx(10));
        setLayoutParams(params);

        setBackgroundResource(R.drawable.sports_filter_shape);
        setImageResource(icon);
        setScaleType(ScaleType.CENTER_INSIDE);
        setClickable(true);
        setFocusable(true);
    }

    public void nudge() {
        animateTranslation(5);
    }

    public void animateToYPos() {
        animateTranslation((int) animYPos);
    }

    public int getIcon() {
        return icon;
    }

    public int getMyTag() {
        return myTag;
    }

    public void setAnimYPos(float animYPos) {
        this.animYPos = animYPos;
    }

    public void setCurrent(boolean isCurrent) {
        if (isCurrent) {
            setScaleX(1.1f); // scale it up
            setScaleY(1.1f); // scale it up
            setBackgroundResource(R.drawable.circular_secondary_color_shape);
            // The drawable is wrapped and mutated before tinting so the tint stays on this view's
            // copy; invalidate and requestLayout make the new scale, background and tint show.
            Drawable drawable = getDrawable();
            DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), ContextCompat.getColor(getContext(), R.color.sport_filter_selected_item_color));
        } else {
            setScaleX(1.0f); // scale back to normal
            setScaleY(1.0f); // scale back to normal
            setBackgroundResource(R.drawable.sports_filter_shape);
            Drawable drawable = getDrawable();
            DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), ContextCompat.getColor(getContext(), R.color.sport_filter_item_color));
        }
        this.invalidate();
        this.requestLayout();
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
