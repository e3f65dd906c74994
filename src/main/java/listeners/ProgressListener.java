/*
 * Callback notified with a new integer position.
 */
package listeners;

public interface ProgressListener {

    void onPositionChanged(int position);

}
