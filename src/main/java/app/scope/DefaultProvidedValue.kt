package app.scope

import kotlin.jvm.functions.Function0

/**
 * A [ProvidedValue] whose [factory] supplies the value when none is provided.
 */
class DefaultProvidedValue<T>(
    defaultFactory: Function0<T>,
) : ProvidedValue<T>(defaultFactory)
