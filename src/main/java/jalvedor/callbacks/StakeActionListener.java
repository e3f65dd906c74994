package jalvedor.callbacks;

/**
 * Callback for the stream player's playback ending or becoming ready.
 */
public interface StakeActionListener {

    void onPlaybackEnded();

    void onPlaybackReady();
}
