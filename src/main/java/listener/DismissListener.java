/*
 * Callback interface with one no-argument method.
 */
package listener;

/**
 * Called once when the screen holding this listener is closed.
 */
public interface DismissListener {

    void onDismiss();
}
