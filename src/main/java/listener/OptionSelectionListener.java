/*
 * Routes generic item clicks to onOptionSelected, so implementers write only that method.
 */
package listener;

import app.listener.OnItemClickListener;

/**
 * Option screens take a tapped row as the new selection.
 */
public interface OptionSelectionListener<T> extends OnItemClickListener<T> {

    void onOptionSelected(T option);

    @Override
    default void onItemClick(T item) {
        onOptionSelected(item);
    }
}
