/*
 * The last reported state is kept in currentState and compared on every offset callback.
 */
package appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports the app bar state only when it changes: 0 expanded, 1 collapsed, 2 in between.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Because it starts as in between, the first callback reports when the bar is fully open or
     * shut, but not when it starts partway.
     */
    private int currentState = 2;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int state;
        if (verticalOffset == 0) {
            state = 0;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = 1;
        } else {
            state = 2;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, int state);
}
