/*
 * Draws a semi-transparent loading overlay with a spinner that adds itself to a given parent and
 * removes itself again on hide. Only the constructor that takes a ViewGroup builds the overlay.
 * The attribute-set constructors pass null, so addToParent returns at once and the view stays
 * empty. show makes the view visible and raises it above its siblings. hide sets it to gone and,
 * when a parent was given, clears its children and detaches it; show does not add it back.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.Jambobet.sport.R;

import app.util.NumberFormatter;

public final class ProgressView extends FrameLayout {

    private final ViewGroup parentGroup;

    public ProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.parentGroup = null;
        this.addToParent(null);
    }

    public ProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.parentGroup = null;
        this.addToParent(null);
    }

    public ProgressView(@NonNull Context context, @NonNull ViewGroup parentGroup) {
        // Passes progressBarStyleLarge as the default style attribute to the FrameLayout
        // constructor.
        super(context, null, android.R.attr.progressBarStyleLarge);
        this.parentGroup = parentGroup;
        this.addToParent(parentGroup);
    }

    private void addToParent(@Nullable ViewGroup parentGroup) {
        if (parentGroup == null) return;

        // A clickable, focusable, full-size overlay takes the touches that would otherwise reach
        // the views beneath it.
        setClickable(true);
        setFocusable(true);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.loading_background_color));
        setAlpha(0.7f);
        setVisibility(View.VISIBLE);

        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorSecondary), PorterDuff.Mode.MULTIPLY);
        // The spinner is 40dp square.
        int size = NumberFormatter.dpToPx(40);
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(size, size);
        // The spinner's position depends on the parent. Inside the activity content root it sits
        // horizontally centred, 184dp from the top; under any other parent it is centred both
        // ways.
        boolean xmlParent = parentGroup.getId() != android.R.id.content;
        if (xmlParent) {
            progressParams.gravity = Gravity.CENTER;
        } else {
            progressParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            progressParams.topMargin = NumberFormatter.dpToPx(184);
        }
        this.addView(progressBar, progressParams);

        // The overlay is added as the parent's last child, so it is drawn over the children added
        // before it.
        parentGroup.addView(this);
    }

    /**
     * For attribute-set instances parentGroup is null, so only the visibility changes.
     */
    public void hide() {
        setVisibility(View.GONE);
        if (parentGroup != null) {
            removeAllViews();
            parentGroup.removeView(this);
        }
    }

    public void show() {
        setVisibility(View.VISIBLE);
        // bringToFront reorders the view within its current parent, so the overlay also covers
        // children added after it.
        bringToFront();
    }
}
