/*
 * Slides a floating action button down out of view while touch-scrolled content moves down, and
 * back up when it moves up. onNestedScroll picks the direction from dyConsumed and calls hide or
 * show, which read the hidden flag and set it only when their animation ends.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Hides the button while scrolling down and shows it again while scrolling up.
 */
public class FabScrollBehavior extends FloatingActionButton.Behavior {

    /**
     * Changes only in onAnimationEnd, so while a slide is running it still holds the old state.
     */
    private boolean hidden;

    public FabScrollBehavior() {
    }

    public FabScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void hide(FloatingActionButton fab) {
        if (hidden) return;
        // Moves 300 px below the resting place over 700 ms; the anticipate interpolator first
        // pulls slightly back before moving.
        ViewPropertyAnimator animator = fab.animate().translationY(300).setDuration(700).setInterpolator(new AnticipateInterpolator());
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                hidden = true;
            }
        });
    }

    private void show(FloatingActionButton fab) {
        if (!hidden) return;
        // Returns to translation 0, overshooting briefly at the end.
        ViewPropertyAnimator animator = fab.animate().translationY(0).setDuration(700).setInterpolator(new AnticipateOvershootInterpolator());
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                hidden = false;
            }
        });
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int axes, int type) {
        // Accepts every nested scroll on any axis, so onNestedScroll receives all of them.
        return true;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                                  FloatingActionButton child,
                                  View target,
                                  int dxConsumed,
                                  int dyConsumed,
                                  int dxUnconsumed,
                                  int dyUnconsumed,
                                  int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Only finger-driven scrolling counts, and non-touch fling steps are ignored; a dyConsumed
        // of 0 leaves the button as it is.
        if (type == ViewCompat.TYPE_TOUCH) {
            if (dyConsumed > 0) hide(child);
            else if (dyConsumed < 0) show(child);
        }
    }
}
