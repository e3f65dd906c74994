/*
 * Declares a callback that reports a double value with a nullable Boolean mode.
 */
package app.callback2;

public interface ValueListener {
    void onValueChanged(double value, Boolean mode);
}
