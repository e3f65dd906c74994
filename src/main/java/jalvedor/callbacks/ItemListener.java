package jalvedor.callbacks;

/**
 * Callback fired when the stream starts buffering.
 */
public interface ItemListener {

    void onBuffering();
}
