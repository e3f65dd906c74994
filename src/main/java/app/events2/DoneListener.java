/*
 * Callback with a single no-argument method, onDone, that returns nothing.
 */
package app.events2;

public interface DoneListener {
    void onDone();
}
