package jalvedor.callbacks;

/**
 * Callback for a stake being changed or cleared.
 */
public interface StakeActionListener {

    void onStakeChanged();

    void onStakeCleared();
}
