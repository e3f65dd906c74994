/*
 * A callback pair that reports when a load begins and when it ends.
 */
package app.sport;

public interface LoadStateListener {

    void onLoadStarted();

    void onLoadFinished();

}
