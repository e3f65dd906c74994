/*
 * Callback that receives an integer value together with a checked state.
 */
package app.util2;

public interface IntBooleanCallback {
    void onValueChanged(int value, boolean isChecked);
}
