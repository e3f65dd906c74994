package app.callback;

/**
 * Callback carrying a single selected integer value.
 */
public interface IntListener {
    /**
     * Notifies the callback with an integer value.
     *
     * @param value The integer value.
     */
    void onSelected(int value);
}
