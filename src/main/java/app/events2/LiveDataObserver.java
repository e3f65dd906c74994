/*
 * Lets callers attach a lifecycle-bound Observer of T and remove it again.
 */
package app.events2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface LiveDataObserver<T> {
    void observe(LifecycleOwner owner, Observer<T> observer);
    void removeObserver(Observer<T> observer);
}
