/*
 * Declares a callback that reports a selected index as an int.
 */
package app.callback2;

public interface IndexListener {
    void onIndexSelected(int index);
}
