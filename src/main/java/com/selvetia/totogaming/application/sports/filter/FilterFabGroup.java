/*
 * A floating filter menu: a FrameLayout holding one CustomFab per time filter tag 0 to 7, plus tag
 * 8 when a tournament interval is set, all stacked at the same bottom spot. When collapsed, the
 * current filter's fab lies on top. Tapping it expands the stack upward. Tapping any fab in the
 * expanded stack collapses it, reports a changed tag to the IntListener and rebuilds the stack
 * with that fab first. A CoordinatorLayout behavior slides the whole group off screen while
 * content scrolls down and brings it back when content scrolls up.
 */
package com.selvetia.totogaming.application.sports.filter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.Jambobet.sport.R;

import app.callback.IntListener;
import app.util.UserStatus;

import java.util.ArrayList;
import java.util.List;

public final class FilterFabGroup extends FrameLayout implements CoordinatorLayout.AttachedBehavior {

    /**
     * Order matters: index 0 is the current filter, and the fab at index i expands to i * 55 + 5
     * dp.
     */
    private List<CustomFab> fabs = new ArrayList<>(4);
    private IntListener clickListener;
    /**
     * Starts at 0, the unlimited fab, until setCurrent or a click changes it.
     */
    private int currentTag = 0;
    private boolean expanded;
    /**
     * Becomes true only once a slide-out animation has finished; it gates both slideOut and
     * slideIn.
     */
    private boolean hidden = false;

    public FilterFabGroup(Context context) {
        super(context);
        addFabs(context);
    }

    public FilterFabGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        addFabs(context);
    }

    public FilterFabGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addFabs(context);
    }

    @Override
    public CoordinatorLayout.Behavior getBehavior() {
        // A new behavior on each call; it keeps no state and works through the group's own hidden
        // flag.
        return new ScrollBehavior();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Runs on every attach: the stack is rebuilt around currentTag, collapsed and given click
        // handlers.
        reorderFabs();
        collapse();
        setClickListeners(v -> onFabClicked(v));
    }

    private void addFabs(@NonNull Context context) {
        fabs.add(new CustomFab(context, R.drawable.ic_filter_7d, 7));
        fabs.add(new CustomFab(context, R.drawable.ic_filter_3d, 6));
        fabs.add(new CustomFab(context, R.drawable.ic_filter_24h, 5));
        fabs.add(new CustomFab(context, R.drawable.ic_filter_12h, 4));
        fabs.add(new CustomFab(context, R.drawable.ic_filter_6h, 3));
        fabs.add(new CustomFab(context, R.drawable.ic_filter_3h, 2));
        fabs.add(new CustomFab(context, R.drawable.ic_filter_1h, 1));
        fabs.add(new CustomFab(context, R.drawable.ic_filter_unlimited, 0));

        if (UserStatus.isTournamentIntervalSet()) {
            fabs.add(new CustomFab(context, R.drawable.ic_filter_tournament, 8));
        }

    }

    /**
     * Example with currentTag 3 and eight fabs: the fab at index 4 moves to the front and the rest
     * keep their order. Views are then added from the last index down, so the current fab is added
     * last and draws on top. It gets offset 5 dp, the next one 60, and index 7 gets 390 dp. If no
     * fab has the tag, nothing changes.
     */
    private void reorderFabs() {
        List<CustomFab> reordered = new ArrayList<>(4);

        int initial = indexOfTag(currentTag);
        if (initial == -1)
            return;

        reordered.add(0, fabs.get(initial));
        fabs.remove(initial);
        reordered.addAll(fabs);
        fabs = reordered;

        removeAllViews();
        for (int i = fabs.size() - 1; i >= 0; i--) {
            CustomFab fab = fabs.get(i);
            fab.setAnimYPos(i * 55 + 5);
            addView(fab);

            fab.setCurrent(fab.getMyTag() == currentTag);
        }
    }

    /**
     * Only reorders and highlights; it neither collapses the group nor notifies the listener.
     */
    public void setCurrent(int tag) {
        currentTag = tag;
        reorderFabs();
    }

    /**
     * Every fab animates to the same 5 dp lift, so they overlap again.
     */
    private void collapse() {
        expanded = false;
        for (CustomFab fab : fabs) {
            fab.nudge();
        }
    }

    private void expand() {
        expanded = true;

        for (CustomFab fab : fabs) {
            fab.animateToYPos();
        }

        setClickListeners(v -> onFabClicked(v));
    }

    /**
     * A tap on a collapsed group only expands it. On an expanded group, a tap collapses it, and
     * only a different tag is reported and rebuilt, so picking the current filter just closes the
     * menu. The listener hears the new tag before currentTag changes.
     */
    private void onFabClicked(View v) {
        if (expanded) {
            collapse();

            int selectedFab = ((CustomFab) v).getMyTag();
            if (currentTag != selectedFab) {
                if (clickListener != null)
                    clickListener.onSelected(selectedFab);
                currentTag = selectedFab;
                reorderFabs();
            }

        } else {
            expand();
        }
    }

    private static final class ScrollBehavior extends CoordinatorLayout.Behavior<FilterFabGroup> {
        @Override
        public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FilterFabGroup child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
            // Only finger-driven scroll steps move the group; non-touch (fling) steps are ignored.
            // A positive dyConsumed, with content moving up, hides the group.
            if (type == ViewCompat.TYPE_TOUCH) {
                if (dyConsumed > 0) {
                    child.slideOut();
                } else if (dyConsumed < 0) {
                    child.slideIn();
                }
            }
        }

        @Override
        public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FilterFabGroup child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
            // Accepts every nested scroll on any axis, and collapses an open menu when the scroll
            // starts.
            child.collapse();
            return true;
        }
    }

    private void slideOut() {
        if (hidden) {
            return;
        }

        // Moves 300 pixels down, not dp; hidden is set only when the 700 ms animation ends.
        animate().translationY(300)
                .setDuration(700)
                .setInterpolator(new AnticipateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hidden = true;
                    }
                });
    }

    private void slideIn() {
        if (!hidden)
            return;

        animate().translationY(0)
                .setDuration(700)
                .setInterpolator(new AnticipateOvershootInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hidden = false;
                    }
                });

    }

    public void setPreMatchFilterClickListener(IntListener listener) {
        clickListener = listener;
    }

    /**
     * Linear search over the current order; returns -1 when no fab has the tag, for example 8
     * without a tournament interval.
     */
    private int indexOfTag(int tag) {
        for (int i = 0; i < fabs.size(); i++) {
            if (fabs.get(i).getMyTag() == tag)
                return i;
        }
        return -1;
    }

    private void setClickListeners(View.OnClickListener listener) {
        for (CustomFab fab : fabs) {
            fab.setOnClickListener(listener);
        }
    }
}
