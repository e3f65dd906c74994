/*
 * Wraps a Provider so that its value is computed once and then shared. Callers get instances
 * through ensureScoped, because the constructor is private. get fills the cache on its first call
 * and then drops the delegate, and checkReentrant catches a delegate that re-enters get and yields
 * a different object.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains the value from the delegate on first use and returns the cached value afterwards.
 * Uses double-checked locking, so it is safe to call from several threads.
 *
 * @param <T> provided type
 */
public final class ScopedProvider<T> implements Provider<T> {

    /**
     * A private sentinel that no delegate can return, so a cached null still counts as
     * initialized.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile Object instance = UNINITIALIZED;
    private volatile Provider<T> delegate;

    private ScopedProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> ensureScoped(P delegate) {
        Preconditions.checkNotNull(delegate);

        // An existing ScopedProvider is returned unchanged, so wrapping twice never stacks a
        // second cache.
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }

        return new ScopedProvider<>(delegate);
    }

    public static Object checkReentrant(Object instance, Object proposed) {
        // This passes when nothing was cached, or when a re-entrant call cached the same object.
        // For example, an inner result A and an outer result B throws.
        if (instance != UNINITIALIZED && instance != proposed) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: "
                    + instance
                    + " & "
                    + proposed
                    + ". This is likely due to a circular dependency.");
        }
        return proposed;
    }

    @Override
    public T get() {
        Object t = instance;
        if (t == UNINITIALIZED) {
            synchronized (this) {
                t = instance;
                if (t == UNINITIALIZED) {
                    Provider<T> delegate = this.delegate;
                    // If delegate.get throws, instance stays UNINITIALIZED and the delegate is
                    // kept, so the next call retries.
                    t = delegate.get();
                    instance = checkReentrant(instance, t);
                    // The delegate is released once the value is cached, and later calls read only
                    // instance.
                    this.delegate = null;
                }
            }
        }
        //noinspection unchecked
        return (T) t;
    }
}
