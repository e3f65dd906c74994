/*
 * current is a member extension, so it can be read only where an InvalidationScope is the
 * receiver.
 */
package app.scope

/**
 * Reads [ProvidedValue]s from the nearest [ScopeProvider] above; an [InvalidationListener] gets
 * one through [InvalidationListener.onInvalidated].
 */
interface InvalidationScope {
    val <T> ProvidedValue<T>.current: T
}
