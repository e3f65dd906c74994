package app.peltalix;

import app.util2.ImmutableLists;

import java.util.List;

/**
 * Raw List is returned, so callers take on the unchecked cast.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListUtils {
    /**
     * Wraps a single element in a {@link List}.
     *
     * @param element the lone element.
     * @return a {@link List} holding {@code element}.
     */
    public static List singletonList(final Object element) {
        // A one-slot array lets the generic list factory build the single-element list.
        return ImmutableLists.fromArray(new Object[]{element});
    }
}
