/*
 * Callback that receives a single checked or unchecked state.
 */
package app.util2;

public interface BooleanCallback {
    void onChecked(boolean isChecked);
}
