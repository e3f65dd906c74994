/*
 * Callback that is handed a single int index through onIndexSelected.
 */
package attachment;

public interface IndexCallback {
    void onIndexSelected(final int index);
}
