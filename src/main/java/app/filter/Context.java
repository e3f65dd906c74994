package app.filter;

/**
 * What a filter is checked against, passed to {@link Filter#matches}.
 */
public interface Context {
}
