/*
 * Abstract event carrying an optional integer code, a payload and a priority; both factories build
 * instances with no code and a fixed VERY_LOW or HIGHEST priority.
 */
package app.event;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Event<T> {
    
    // Constructors
    
    public static <T> Event<T> lowPriority(final T payload) {
        return new AutoValue_Event<>(null, payload, Priority.VERY_LOW);
    }

    public static <T> Event<T> highestPriority(final T payload) {
        return new AutoValue_Event<>(null, payload, Priority.HIGHEST);
    }
    
    // Abstract
    
    public abstract Integer getCode();
    
    public abstract T getPayload();

    public abstract Priority getPriority();
    
}
