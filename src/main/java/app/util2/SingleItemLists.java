/*
 * Wraps one item in an unmodifiable list through ImmutableLists; a null item throws
 * NullPointerException.
 */
package app.util2;

import java.util.List;

public final class SingleItemLists {
    @SuppressWarnings("unchecked")
    public static <T> List<T> singletonList(T item) {
        return ImmutableLists.fromArray((T[]) new Object[]{item});
    }
}
