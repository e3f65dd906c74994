package app.scope

import al.a_2

/**
 * The scopes shown match keys by reference, so each instance is a distinct key.
 */
sealed class ProvidedValue<T>(
    factory: a_2<T>,
) {
    /**
     * resolve falls back to this when no scope on the path holds the key.
     */
    val factory: a_2<T> = factory
}
