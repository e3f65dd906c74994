/*
 * Callback invoked when live info changes.
 */
package app.liveinfo2;

public interface LiveInfoListener {
    void onLiveInfoChanged();
}
