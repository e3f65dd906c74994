/*
 * Copies an array into an unmodifiable list of non-null elements.
 */
package app.util2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableLists {
    public static <T> List<T> fromArray(T[] array) {
        List<T> list = new ArrayList<T>(array.length);
        for (T item : array) {
            // requireNonNull makes any null element, like a null array, throw
            // NullPointerException.
            list.add(Objects.requireNonNull(item));
        }
        return Collections.unmodifiableList(list);
    }
}
