/*
 * Swipes the row by changing translationX of the surface view and, in PullOut mode, of the menu
 * view, with no layout pass. addDrag and its aliases pick the edge and the menu and reset the
 * offset. Touch handling intercepts horizontal drags past the touch slop, moves the surface within
 * clamp's bounds, and on release calls open or close. Both of these go through animateTo, whose
 * end action onSettled updates the open flag. The menu-state listener and the swipe listeners are
 * told only when the state really changed.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Row that slides its surface (the last child) sideways to uncover a menu view on the left or right
 * edge. In PullOut mode the menu slides in with the surface; in LayDown mode it lies still under
 * it. The surface opens when dragged past half the menu width, otherwise it falls back closed.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        PullOut, LayDown
    }

    public enum DragEdge {
        Left, Right
    }

    public enum Side {
        Left, Right
    }

    public enum SwipeDirection {
        Left, Right
    }

    /**
     * Told when a row's menu is opened, so an adapter can keep only one row open. Adapters name the
     * callback differently; each name hands over to the next one.
     */
    public interface OnMenuStateListener {

        default void onMenuStateChanged(SwipeLayout layout) {
            onMenuOpened(layout);
        }

        default void onMenuOpened(SwipeLayout layout) {
            onSwipeMenuOpened(layout);
        }

        default void onSwipeMenuOpened(SwipeLayout layout) {
            onSwipeOpened(layout);
        }

        default void onSwipeOpened(SwipeLayout layout) {
        }

        void reset();
    }

    /**
     * Told when the surface finishes opening or closing.
     */
    public interface SwipeListener {

        default void onOpen(SwipeLayout layout) {
        }

        default void onClose(SwipeLayout layout) {
        }
    }

    public interface OnSwipeListener extends SwipeListener {
    }

    /**
     * In milliseconds, as passed to ViewPropertyAnimator.setDuration.
     */
    private static final long ANIMATION_DURATION = 200;

    /**
     * Distance in pixels a finger must move before a move counts as a drag, taken from the
     * system's scaled value.
     */
    private final int touchSlop;
    /**
     * Each listener is kept once; addSwipeListener skips nulls and duplicates.
     */
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private ShowMode showMode = ShowMode.PullOut;
    private DragEdge dragEdge = DragEdge.Left;
    /**
     * Its laid-out width sets how far the surface travels. While it is null, touches go to the
     * children and open and close do nothing.
     */
    private View menuView;
    private OnMenuStateListener menuStateListener;
    /**
     * Changed only in onSettled after an animation ends, so it stays false while a drag is still
     * moving the surface.
     */
    private boolean open;
    private boolean swipeEnabled = true;
    /**
     * Set by a horizontal move in onInterceptTouchEvent and read by onTouchEvent to tell a drag
     * from a tap.
     */
    private boolean dragging;
    /**
     * Finger position at ACTION_DOWN, plus the surface offset at that moment; a drag's offset is
     * startTranslation plus the finger's x distance from downX.
     */
    private float downX;
    private float downY;
    private float startTranslation;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
        // Reapplies the current offset so the menu moves at once to where the new mode places it.
        applyOffset(getSurfaceView() != null ? getSurfaceView().getTranslationX() : 0);
    }

    public void addDrag(DragEdge edge, View menu) {
        this.dragEdge = edge;
        this.menuView = menu;
        // Snaps both views to the closed position with no animation and no listener calls.
        applyOffset(0);
    }

    public void addDrag(SwipeDirection direction, View menu) {
        // Left maps to the Left edge and Right to the Right edge, as in setDragView and
        // attachMenu.
        addDrag(direction == SwipeDirection.Left ? DragEdge.Left : DragEdge.Right, menu);
    }

    public void setDragView(Side side, View menu) {
        addDrag(side == Side.Left ? DragEdge.Left : DragEdge.Right, menu);
    }

    public void attachMenu(Side side, View menu) {
        setDragView(side, menu);
    }

    public void setOnMenuStateListener(OnMenuStateListener listener) {
        this.menuStateListener = listener;
    }

    public void addSwipeListener(SwipeListener listener) {
        if (listener != null && !swipeListeners.contains(listener)) {
            swipeListeners.add(listener);
        }
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * With swiping off, drags are left to the children and the menu can only be opened or closed
     * from code.
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void open() {
        animateTo(openOffset(), true);
    }

    public void close() {
        animateTo(0, false);
    }

    private View getSurfaceView() {
        // The last child is drawn on top, so it is the part that slides; with no children there is
        // nothing to move.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int menuWidth() {
        // Zero until the menu has been laid out, so open() before layout animates to offset 0.
        return menuView == null ? 0 : menuView.getWidth();
    }

    private float openOffset() {
        // Positive for a left menu, which the surface uncovers by moving right, and negative for a
        // right menu; a 120 px menu on the Right edge opens at -120.
        return dragEdge == DragEdge.Left ? menuWidth() : -menuWidth();
    }

    private void applyOffset(float offset) {
        View surface = getSurfaceView();
        // When the menu is itself the last child, this check stops it from also being moved as the
        // surface.
        if (surface != null && surface != menuView) {
            surface.setTranslationX(offset);
        }
        if (menuView != null) {
            if (showMode == ShowMode.PullOut) {
                // PullOut keeps the menu against the surface's edge. For a 120 px left menu,
                // surface offset 0 puts the menu at -120, hidden, and offset 120 puts it at 0.
                menuView.setTranslationX(dragEdge == DragEdge.Left ? offset - menuWidth() : offset + menuWidth());
            } else {
                // LayDown leaves the menu in place for the surface to uncover.
                menuView.setTranslationX(0);
            }
        }
    }

    private float clamp(float offset) {
        float max = openOffset();
        // Keeps the offset between 0 and the open offset whatever its sign; with max -120, an
        // offset of -200 gives -120 and 30 gives 0.
        return max >= 0 ? Math.max(0, Math.min(max, offset)) : Math.min(0, Math.max(max, offset));
    }

    private void animateTo(float target, boolean opening) {
        View surface = getSurfaceView();
        if (surface == null || menuView == null) {
            return;
        }
        // The update listener copies the surface's animated offset to the menu on every frame, so
        // a PullOut menu follows the animation.
        surface.animate().translationX(target).setDuration(ANIMATION_DURATION)
                .setUpdateListener(animation -> applyOffset(surface.getTranslationX()))
                .withEndAction(() -> onSettled(opening))
                .start();
    }

    private void onSettled(boolean opening) {
        // An animation that ends where it started, such as close on a closed row, only stores the
        // flag and notifies nobody.
        boolean changed = open != opening;
        open = opening;
        if (!changed) {
            return;
        }
        // Only openings go to the menu-state listener; a close is reported only to the swipe
        // listeners.
        if (opening && menuStateListener != null) {
            menuStateListener.onMenuStateChanged(this);
        }
        // Iterating over a copy lets a listener add listeners during the loop without breaking the
        // iteration.
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            if (opening) {
                listener.onOpen(this);
            } else {
                listener.onClose(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a menu, or with swiping off, the layout acts as a plain FrameLayout.
        if (menuView == null || !swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                View surface = getSurfaceView();
                // Keeping the start offset lets a drag on an open row continue from its open
                // position.
                startTranslation = surface != null ? surface.getTranslationX() : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Takes over only a move past the slop that is more horizontal than vertical, so
                // taps reach the children and vertical scrolls reach the parent.
                // requestDisallowInterceptTouchEvent then stops parents from taking the rest of
                // the gesture.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that did not start a drag get the default FrameLayout handling.
        if (menuView == null || !dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The surface follows the finger directly, with no animation, and clamp keeps it
                // within the menu's width.
                applyOffset(clamp(startTranslation + ev.getX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                View surface = getSurfaceView();
                float offset = surface != null ? Math.abs(surface.getTranslationX()) : 0;
                // Opens past half the menu width. For a 120 px menu, a release at 70 px opens and
                // one at 50 px closes, both animated from where the finger left the surface.
                if (offset > menuWidth() / 2f) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                // Other actions during a drag, such as extra pointers, are consumed as well.
                return true;
        }
    }
}
