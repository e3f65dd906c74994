package app.scope

import kotlin.jvm.functions.Function0

/**
 * Creates a [ProvidedValue] that will fallback to [defaultFactory] if it is not provided.
 */
fun <T> create(
    defaultFactory: Function0<T>,
): DefaultProvidedValue<T> = DefaultProvidedValue(defaultFactory)
