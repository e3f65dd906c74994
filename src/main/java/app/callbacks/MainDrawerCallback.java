/*
 * Pages ask the host to open the drawer or to run a menu action by its id.
 */
package app.callbacks;

/**
 * Host of the navigation drawer.
 */
public interface MainDrawerCallback {

    void openDrawer();

    boolean onMenuAction(int actionId);
}
