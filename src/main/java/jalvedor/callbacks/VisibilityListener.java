/*
 * Callback told when something is shown and when it is hidden.
 */
package jalvedor.callbacks;

public interface VisibilityListener {
    void onShown();

    void onHidden();
}
