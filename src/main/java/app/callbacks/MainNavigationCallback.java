/*
 * Pages ask the host to show the given fragment under a page id in the current tab.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;

/**
 * Host that switches the page shown in the current tab.
 */
public interface MainNavigationCallback {

    void navigateTo(int pageId, Fragment fragment);
}
