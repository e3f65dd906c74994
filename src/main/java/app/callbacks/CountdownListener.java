/*
 * Both callbacks default to doing nothing, so a banner host overrides only the events it needs.
 */
package app.callbacks;

/**
 * Home countdown banner: told when the countdown ends and when the banner is tapped.
 */
public interface CountdownListener {

    default void onCountdownFinished() {
    }

    default void onClick() {
    }
}
