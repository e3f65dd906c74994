/*
 * Generic over the row's item type, so each list hands over its own item class.
 */
package app.listener;

/**
 * Told when a list row is tapped, with the row's item.
 */
public interface OnItemClickListener<T> {

    void onItemClick(T item);
}
