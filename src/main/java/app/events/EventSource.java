package app.events;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Source of values that can be observed tied to a lifecycle, and whose observers can be removed.
 */
public interface EventSource<T> {

    void removeEventObserver(Observer<T> observer);

    void observeEvents(LifecycleOwner owner, Observer<T> observer);
}
