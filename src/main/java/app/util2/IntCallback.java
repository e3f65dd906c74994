/*
 * Callback that receives a single integer value.
 */
package app.util2;

public interface IntCallback {
    void onValue(int value);
}
