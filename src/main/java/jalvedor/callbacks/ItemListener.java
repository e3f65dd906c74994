package jalvedor.callbacks;

/**
 * Callback fired when an item is selected.
 */
public interface ItemListener {

    void onItemSelected();
}
