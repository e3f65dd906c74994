package app.prinevex.callbacks;

/**
 * Used to notify when a certain position has been selected.
 */
public interface OnPositionSelectedListener {

    /**
     * Position is passed as given; its range depends on the caller.
     */
    void onPositionSelected(int position);
}
