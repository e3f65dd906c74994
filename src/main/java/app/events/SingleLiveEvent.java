/*
 * A MutableLiveData that passes each setValue to one registered observer at most once. Every
 * observe call funnels into a single internal observer, and the pending flag decides whether a
 * delivery goes through.
 */
package app.events;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Set by setValue and cleared by the first dispatch, so a redelivery after a lifecycle restart
     * is dropped.
     */
    private final AtomicBoolean pending = new AtomicBoolean();
    private Observer<? super T> observer;

    private final Observer<T> internalObserver = this::dispatchValue;

    private void dispatchValue(Object value) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged((T) value);
        }
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // A later observe replaces the stored observer, and only that observer receives values.
        this.observer = observer;
        // The internal observer is registered only when there are no observers yet, so it is not
        // added twice.
        if (!hasObservers()) {
            super.observe(owner, internalObserver);
        }
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        // Clears the stored observer and the internal observer when either of them is passed.
        if (observer == this.observer || observer == internalObserver) {
            this.observer = null;
            super.removeObserver(internalObserver);
        } else {
            super.removeObserver(observer);
        }
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }
}
