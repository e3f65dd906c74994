/*
 * Singleton that tracks the selected tab id and the one before it, starting with
 * R.id.action_events selected. It can also pass a position to the listener entry kept for the
 * selected tab.
 */
package app.core;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.Jambobet.sport.R;

import java.util.List;

/**
 * Simple tracker for the currently selected tab.
 */
public final class TabSelector {

    private static final class TabListeners {
        /**
         * Stays -1 until setPosition stores a value.
         */
        private int position = -1;
        private final SparseArray<List<Fragment>> fragments = new SparseArray<>();

        void setPosition(int position) {
            this.position = position;
        }
    }

    private static final TabSelector instance = new TabSelector();

    public static TabSelector getInstance() {
        return instance;
    }

    private int selectedTab;

    private int previousTab;

    private final SparseArray<TabListeners> tabListeners;

    private TabSelector() {
        tabListeners = new SparseArray<>();
        selectedTab = R.id.action_events;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public int getPreviousTab() {
        return previousTab;
    }

    /**
     * Moves the old selection into previousTab; before the first call, previousTab is 0.
     */
    public void setSelectedTab(int tabId) {
        previousTab = selectedTab;
        selectedTab = tabId;
    }

    /**
     * Does nothing when no entry exists for the selected tab id.
     */
    public void dispatchSelection(int position) {
        TabListeners listeners = tabListeners.get(selectedTab);
        if (listeners != null) {
            listeners.setPosition(position);
        }
    }
}
