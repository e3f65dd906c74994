/*
 * Extends the material bottom navigation bar so that each item keeps its label and does not shift,
 * and adds a single numeric badge on an item. Styling runs from every constructor. setBadgeCount
 * creates the badge once, then updates its text, and removes it when the count is zero.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.Jambobet.sport.R;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import java.util.Locale;

public final class CustomBottomNavigationView extends BottomNavigationView {

    /**
     * At most one badge view exists at a time, and it stays on the item it was first added to
     * until it is removed.
     */
    private TextView badgeView;

    public CustomBottomNavigationView(Context context) {
        super(context);
        init(context);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        NavItemStyler.applyItemStyle(this);
        setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
    }

    /**
     * Reaches into the menu view, which is the bar's first child. Each item present when this runs
     * is set to unshifted, always labelled and the given icon size. Items added later are not
     * styled here.
     */
    private static final class NavItemStyler {
        @SuppressLint("RestrictedApi")
        static void applyItemStyle(BottomNavigationView view) {
            BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView iconView = (BottomNavigationItemView) menuView.getChildAt(i);
                iconView.setShifting(false);
                iconView.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
                iconView.setIconSize(60);
                // Re-applies the item's checked state so its look matches the menu item after the
                // changes above.
                iconView.setChecked(iconView.getItemData().isChecked());
            }
        }
    }

    /**
     * Detaches the badge from its FrameLayout parent if it has one and clears the field, so the
     * next non-zero count inflates a new badge.
     */
    private void removeBadgeAt(int position) {
        if (badgeView != null && badgeView.getParent() instanceof FrameLayout) {
            ((FrameLayout) badgeView.getParent()).removeView(badgeView);
        }
        badgeView = null;
    }

    public void setBadgeCount(int position, int badgeCount) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(position);
        if (badgeCount == 0) {
            removeBadgeAt(position);
            return;
        }

        // The badge is inflated with the menu view as layout parent but added to the item view
        // with its own params, whose margins are in pixels.
        if (badgeView == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            // The badge sits at the top centre of the item, shifted by the margins below.
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            params.topMargin = 10;
            params.leftMargin = 30;
            badgeView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.notification_badge, menuView, false);
            itemView.addView(badgeView, params);
        }

        if (badgeView != null) {
            badgeView.setText(String.format(Locale.getDefault(), "%d", badgeCount));
        }
    }
}
