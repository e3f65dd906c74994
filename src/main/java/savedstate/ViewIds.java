/*
 * Holds one int view id constant, set in a static initializer.
 */
package savedstate;

public final class ViewIds {
    public static final int view_tree_saved_state_registry_owner;

    static {
        view_tree_saved_state_registry_owner = 2131363628;
    }
}
