/*
 * Single-use wrapper: the handled flag belongs to each instance and flips on the first read.
 */
package event;

/**
 * Wraps a value posted through LiveData so that it is handled once: getContentIfNotHandled
 * returns the value the first time and null afterwards; peekContent always returns it.
 */
public class Event<T> {

    private final T content;

    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public static <T> Event<T> create(T content) {
        return new Event<>(content);
    }

    public T getContentIfNotHandled() {
        // After the first call this returns null, so a caller can't tell a handled event from one
        // whose content is null.
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    public T peekContent() {
        return content;
    }
}
