/*
 * Lets a caller react to each stage of an action, with onError receiving the cause.
 */
package app.callback;

/**
 * Told when a background action starts, finishes, or fails.
 */
public interface ActionCallback {

    void onStart();

    void onSuccess();

    void onError(Throwable throwable);
}
