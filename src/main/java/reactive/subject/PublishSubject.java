/*
 * Sends each item, error or completion it receives to the observers subscribed at that moment,
 * with no replay of earlier items. Subscribers live in an array inside an AtomicReference that is
 * never changed in place. add and remove build a new array and swap it in with compareAndSet,
 * retrying if another thread swapped first. Termination swaps in the TERMINATED array; after that
 * add fails, and new observers get the stored error or a completion at once.
 */
package reactive.subject;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class PublishSubject<T> extends Subject<T> {
    /**
     * EMPTY and TERMINATED are both zero-length but separate instances, so the code tells them
     * apart by identity with ==.
     */
    static final PublishSubscription[] EMPTY = new PublishSubscription[0];
    static final PublishSubscription[] TERMINATED = new PublishSubscription[0];
    /**
     * Written before TERMINATED is published and left null after onComplete, which is how late
     * subscribers get completion instead of an error.
     */
    Throwable error;
    final AtomicReference<PublishSubscription<T>[]> subscribers;

    /**
     * The boolean value is the disposed flag. Once it is set, onNext and onComplete are dropped
     * and errors go to RxJavaPlugins.
     */
    static final class PublishSubscription<T> extends AtomicBoolean implements Disposable {
        final Observer<? super T> downstream;
        final PublishSubject<T> parent;

        PublishSubscription(Observer<? super T> actual, PublishSubject<T> parent) {
            this.downstream = actual;
            this.parent = parent;
        }

        @Override
        public void dispose() {
            // compareAndSet lets only the first dispose call remove this subscription from the
            // parent.
            if (compareAndSet(false, true)) {
                this.parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }

        public void onNext(T t) {
            if (!get()) {
                this.downstream.onNext(t);
            }
        }

        public void onError(Throwable t) {
            if (get()) {
                RxJavaPlugins.onError(t);
            } else {
                this.downstream.onError(t);
            }
        }

        public void onComplete() {
            if (!get()) {
                this.downstream.onComplete();
            }
        }
    }

    public static <T> PublishSubject<T> create() {
        return new PublishSubject<>();
    }

    PublishSubject() {
        this.subscribers = new AtomicReference<>(EMPTY);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        PublishSubscription<T> ps = new PublishSubscription<>(observer, this);
        // onSubscribe runs before add so the observer can dispose at once. Such a dispose finds
        // nothing to remove yet, so the disposed flag is checked again after add and the entry is
        // removed.
        observer.onSubscribe(ps);
        if (add(ps)) {
            if (ps.isDisposed()) {
                remove(ps);
            }
        } else {
            Throwable ex = this.error;
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    boolean add(PublishSubscription<T> ps) {
        PublishSubscription<T>[] next;
        boolean swapped;
        do {
            PublishSubscription<T>[] current = this.subscribers.get();
            if (current == TERMINATED) {
                return false;
            }
            int n = current.length;
            // Example: with two subscribers, the new array has length 3, holds both old entries
            // and puts ps at index 2.
            next = new PublishSubscription[(n + 1)];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = ps;
            swapped = this.subscribers.compareAndSet(current, next);
        } while (!swapped);
        return true;
    }

    void remove(PublishSubscription<T> ps) {
        PublishSubscription<T>[] next;
        boolean swapped;
        do {
            PublishSubscription<T>[] current = this.subscribers.get();
            if (current == TERMINATED || current == EMPTY) {
                return;
            }
            int n = current.length;
            int i = 0;
            while (true) {
                if (i >= n) {
                    i = -1;
                    break;
                } else if (current[i] == ps) {
                    break;
                } else {
                    i++;
                }
            }
            if (i < 0) {
                return;
            }
            // Removing the last entry reuses the shared EMPTY array, so the early-return check
            // above keeps matching it.
            if (n == 1) {
                next = EMPTY;
            } else {
                next = new PublishSubscription[(n - 1)];
                System.arraycopy(current, 0, next, 0, i);
                // Example: n 3 and i 1 copies index 0, then copies the one entry at index 2 into
                // index 1, giving an array of length 2.
                System.arraycopy(current, i + 1, next, i, (n - i) - 1);
            }
            swapped = this.subscribers.compareAndSet(current, next);
        } while (!swapped);
    }

    @Override
    public void onSubscribe(Disposable s) {
        if (this.subscribers.get() == TERMINATED) {
            s.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        ObjectHelper.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Iterates over the array read at this moment, so an observer added during the loop does
        // not get this item.
        for (PublishSubscription<T> ps : this.subscribers.get()) {
            ps.onNext(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        ObjectHelper.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (this.subscribers.get() == TERMINATED) {
            RxJavaPlugins.onError(t);
            return;
        }
        this.error = t;
        for (PublishSubscription<T> ps : this.subscribers.getAndSet(TERMINATED)) {
            ps.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (this.subscribers.get() != TERMINATED) {
            // If another terminal call wins between the check and getAndSet, the returned array is
            // TERMINATED, which is empty, so nothing is signalled twice.
            for (PublishSubscription<T> ps : this.subscribers.getAndSet(TERMINATED)) {
                ps.onComplete();
            }
        }
    }
}
