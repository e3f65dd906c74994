package app.events;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Source of values that can be observed without a lifecycle or tied to one.
 */
public interface EventSource<T> {

    void observeForever(Observer<T> observer);

    void observe2(LifecycleOwner owner, Observer<T> observer);
}
