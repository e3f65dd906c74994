/*
 * Shows a centred horizontal row of flag images, one ImageView per outcome in the list given to
 * setCountries. Each call replaces all existing children, so the row always mirrors the last list
 * passed. Each image takes its content description from the outcome name and its drawable from
 * getFormattedAmount, which therefore has to return a drawable resource id.
 */
package com.selvetia.totogaming.application.fifaworldcup.group.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import app.data.Outcome;

public final class Countries extends LinearLayout {

    public Countries(Context context) {
        super(context);
        init(context);
    }

    public Countries(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Countries(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setCountries(List<Outcome> countries) {
        // Clearing first keeps repeated binds from stacking flags; an empty list leaves the row
        // empty and a null list throws NullPointerException.
        removeAllViews();
        for (Outcome country : countries) {
            ImageView imageView = createFlagView(country);
            addView(imageView);
        }
    }

    private ImageView createFlagView(Outcome country) {
        ImageView imageView = new ImageView(getContext());

        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
        LayoutParams.MATCH_PARENT
        );

        // These margins are raw pixels, not dp, so the spacing looks smaller on denser screens.
        layoutParams.setMargins(16, 6, 16, 6);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setContentDescription(country.getName());
        imageView.setImageResource(country.getFormattedAmount());
        return imageView;
    }
}
