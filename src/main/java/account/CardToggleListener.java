/*
 * Single-method callback that receives a boolean toggle value.
 */
package account;

public interface CardToggleListener {
    void onToggled(boolean value);
}
