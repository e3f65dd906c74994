/*
 * Callback with a single confirm notification that takes no arguments and returns nothing.
 */
package agreement;

public interface AgreementListener {
    public void onConfirm();
}
