package app.scope

/**
 * A set of values provided for [ProvidedValue] keys.
 */
sealed class ValueScope {
    /**
     * Callers should check containsKey first; the scopes shown throw for absent keys.
     */
    abstract fun <T> getValue(key: ProvidedValue<T>): T

    abstract fun containsKey(key: ProvidedValue<*>): Boolean
}
