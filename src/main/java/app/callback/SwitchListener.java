/*
 * Each toggle is reported through its own method along with its new boolean state.
 */
package app.callback;

/**
 * Told when one of the login switches on the settings screen is flipped.
 */
public interface SwitchListener {

    void onFingerprintToggled(boolean enableFingerprint);

    void onSavePasswordToggled(boolean savePassword);
}
