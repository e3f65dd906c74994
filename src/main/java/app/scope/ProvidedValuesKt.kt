package app.scope

import al.a_2

/**
 * Creates a [ProvidedValue] that will fallback to [defaultFactory] if it is not provided.
 */
fun <T> create(
    defaultFactory: a_2<T>,
): DefaultProvidedValue<T> = DefaultProvidedValue(defaultFactory)
