/*
 * Single callback that signals completion and takes no arguments.
 */
package app.listeners;

public interface DoneListener {
    void onDone();
}
