/*
 * Maps a FilterSource and a boolean flag to a Filter of the same R.
 */
package app.filter;

import app.source.FilterSource;

/**
 * Builds a filter for a source.
 */
public interface FilterProvider<R> {

    Filter<R> create(FilterSource f, boolean s);
}
