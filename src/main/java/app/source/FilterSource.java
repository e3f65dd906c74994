package app.source;

/**
 * Source a filter provider builds its filter for.
 */
public interface FilterSource {
}
