/*
 * No day is passed, so the listener learns only that the selection changed.
 */
package app.listeners;

/**
 * Told after a day of the range calendar was picked, by click or long click.
 */
public interface LongPressListener {
    void onSelectionChanged();
}
