/*
 * Adapts DiffUtil's position-based callback to item-level checks. Each callback looks up the old
 * and new item at the given positions and delegates to an abstract comparison or payload method.
 * setItems must supply both lists before DiffUtil runs; until then both lists are empty and the
 * sizes are zero.
 */
package app.util;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ListDiffer<T> extends DiffUtil.Callback {

    private List<T> oldItems;
    private List<T> newItems;

    protected ListDiffer() {
        this.oldItems = new ArrayList<>();
        this.newItems = new ArrayList<>();
    }

    protected abstract boolean isSameItem(T oldItem, T newItem);

    protected abstract boolean isSameContent(T oldItem, T newItem);

    /**
     * The result is passed on unchanged as the change payload. DiffUtil asks for it only for pairs
     * it found to be the same item with changed content.
     */
    protected abstract Object getPayloadFor(T oldItem, T newItem);

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        T newItem = newItems.get(newItemPosition);
        T oldItem = oldItems.get(oldItemPosition);
        return isSameItem(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T newItem = newItems.get(newItemPosition);
        T oldItem = oldItems.get(oldItemPosition);
        return isSameContent(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        T newItem = newItems.get(newItemPosition);
        T oldItem = oldItems.get(oldItemPosition);
        return getPayloadFor(oldItem, newItem);
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    public List<T> getNewItems() {
        return newItems;
    }

    /**
     * Stores the references as given, without copying.
     */
    public void setItems(List<T> oldItems, List<T> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }
}
