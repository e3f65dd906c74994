/*
 * DiffUtil callback over an old and a new list that treats two positions as the same item, and as
 * unchanged, exactly when the old element equals the new one. SimpleListAdapter reads newItems
 * back after the diff is dispatched.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public abstract class ModelDiffCallback<T> extends DiffUtil.Callback  {

    protected final List<T> oldItems;
    protected final List<T> newItems;

    protected ModelDiffCallback(List<T> oldItems, List<T> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    /**
     * A null old item never matches, not even a null new item; otherwise the old item's equals
     * decides.
     */
    private boolean itemsEqual(T item1, T item2) {
        return item1 != null && item1.equals(item2);
    }

    private boolean itemsMatchAt(int item1, int item2) {
        return itemsEqual(oldItemAt(item1), newItemAt(item2));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return itemsMatchAt(oldItemPosition, newItemPosition);
    }

    /**
     * Uses the same test as areContentsTheSame, so a matched item is never reported as changed and
     * no change payload arises.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return itemsMatchAt(oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    /**
     * A null list or a position at or past the end yields null, which then fails the match.
     */
    protected T newItemAt(int position) {
        return newItems != null && newItems.size() > position
                ? newItems.get(position)
                : null;
    }

    List<T> getNewItems() {
        return newItems;
    }

    protected T oldItemAt(int position) {
        return oldItems != null && oldItems.size() > position
                ? oldItems.get(position)
                : null;
    }
}
