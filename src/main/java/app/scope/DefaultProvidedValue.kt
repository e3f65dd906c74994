package app.scope

import al.a_2

/**
 * A [ProvidedValue] whose [factory] supplies the value when none is provided.
 */
class DefaultProvidedValue<T>(
    defaultFactory: a_2<T>,
) : ProvidedValue<T>(defaultFactory)
