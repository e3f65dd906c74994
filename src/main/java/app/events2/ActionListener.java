/*
 * Callback for a single action, called with no arguments and returning nothing.
 */
package app.events2;

public interface ActionListener {
    void onAction();
}
