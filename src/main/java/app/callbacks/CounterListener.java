/*
 * A section counter calls onCountChanged with the new index each time it moves.
 */
package app.callbacks;

/**
 * Told when the counter of a home section moves to another index.
 */
public interface CounterListener {

    void onCountChanged(int index);
}
