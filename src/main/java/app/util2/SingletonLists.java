/*
 * Builds an unmodifiable one-element list through ImmutableLists; a null value throws
 * NullPointerException.
 */
package app.util2;

import java.util.List;

public final class SingletonLists {
    @SuppressWarnings("unchecked")
    public static <T> List<T> singletonList(T value) {
        return ImmutableLists.fromArray((T[]) new Object[]{value});
    }
}
