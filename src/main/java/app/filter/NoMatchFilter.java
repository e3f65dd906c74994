/*
 * Supplies a filter that rejects every object: matches returns false for any input, and the nested
 * provider hands back one shared instance for any source and flag, cast to the caller's result
 * type.
 */
package app.filter;

import androidx.annotation.Nullable;

import app.source.FilterSource;

public class NoMatchFilter<R> implements Filter<R> {

    static final NoMatchFilter<?> EMPTY = new NoMatchFilter<>();

    // Provider
    private static final FilterProvider<?> PROVIDER = new NoMatchFilterProvider<>();

    /** Returns the shared provider whose filters never match. */
    public static <R> FilterProvider<R> provider() {
        return (FilterProvider<R>) PROVIDER;
    }

    @Override
    public boolean matches(@Nullable Object obj, Context c) {
        return false;
    }

    /** Provider for {@link NoMatchFilter}. */
    public static class NoMatchFilterProvider<R> implements FilterProvider<R> {

        @Override
        public Filter<R> create(FilterSource f, boolean s) {
            // The filter has no fields, so one instance cast to any R serves every caller.
            return (Filter<R>) EMPTY;
        }
    }
}
