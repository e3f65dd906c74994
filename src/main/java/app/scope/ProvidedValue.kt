/*
 * Key type whose factory builds the value when no scope holds it.
 */
package app.scope

import kotlin.jvm.functions.Function0

sealed class ProvidedValue<T>(
    factory: Function0<T>,
) {
    val factory: Function0<T> = factory
}
