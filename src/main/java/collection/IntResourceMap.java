/*
 * These are thin renames over SparseArrayCompat. Keys stay sorted and lookups use binary search.
 */
package collection;

import androidx.collection.SparseArrayCompat;

/**
 * Map from int keys (ids, type codes) to values, such as string resource ids or cached matches.
 * Kept open for the anonymous subclasses that fill their entries in an initializer block.
 */
public class IntResourceMap<T> extends SparseArrayCompat<T> {

    public IntResourceMap() {
        super();
    }

    public IntResourceMap(int initialCapacity) {
        super(initialCapacity);
    }

    public boolean contains(int key) {
        return containsKey(key);
    }

    /**
     * Returns null for an absent id, as get does.
     */
    public T getMatchById(int id) {
        return get(id);
    }

    /**
     * The index runs from 0 to size() - 1 in ascending key order, not insertion order.
     */
    public T getResourceAt(int index) {
        return valueAt(index);
    }

    public int getKeyAt(int index) {
        return keyAt(index);
    }
}
