/*
 * The single method covers both outcomes, so an implementation branches on whether error is null.
 */
package app.event;

/**
 * Told once a sent event has been scheduled; error is null on success.
 */
public interface SendCallback {

    void onSchedule(Exception error);
}
