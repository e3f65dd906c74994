/*
 * Receives the confirm or cancel choice from a confirmation sheet.
 */
package dialog;

public interface ConfirmListener {
    void onConfirm();
    void onCancel();
}
