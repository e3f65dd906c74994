package app.callbacks;

/**
 * Marks a screen that shows odds values.
 */
public interface OddValue {
}
