/*
 * Pairs a DefaultProvidedValue key with its value, as SingleElementScope reads it.
 */
package app.scope

import z.d_2

interface ProvidedEntry<T> : d_2.b_2 {
    val key: DefaultProvidedValue<T>
    val value: T
}
