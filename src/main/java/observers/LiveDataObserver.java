/*
 * Adapter that unwraps Event values for a lambda callback, so each Event instance reaches at most
 * one callback.
 */
package observers;

import androidx.lifecycle.Observer;

import event.Event;

/**
 * Observer of {@link Event} values that passes each value on once, skipping events already
 * handled by another observer.
 */
public class LiveDataObserver<T> implements Observer<Event<T>> {

    private final OnEventContent<T> onEventContent;

    public LiveDataObserver(OnEventContent<T> onEventContent) {
        this.onEventContent = onEventContent;
    }

    @Override
    public void onChanged(Event<T> event) {
        if (event == null) {
            return;
        }
        // getContentIfNotHandled marks the event handled, so a second observer of the same event
        // gets null and is skipped; null content is skipped as well.
        final T content = event.getContentIfNotHandled();
        if (content != null) {
            onEventContent.onEventContent(content);
        }
    }

    public interface OnEventContent<T> {
        void onEventContent(T content);
    }
}
