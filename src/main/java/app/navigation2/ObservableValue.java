/*
 * Lets observers watch a value tied to a LifecycleOwner's lifecycle and later be removed
 * explicitly.
 */
package app.navigation2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface ObservableValue<T> {
    void observe(LifecycleOwner lifecycleOwner, Observer<T> observer);
    void removeObserver(Observer<T> observer);
}
