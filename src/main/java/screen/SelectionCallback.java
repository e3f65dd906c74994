/*
 * Receives a code already parsed to an int.
 */
package screen;

public interface SelectionCallback {
    void onSelected(int code);
}
