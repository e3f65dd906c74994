/*
 * Scope holding exactly one entry, matched by key identity; getValue with any other key throws,
 * and setElement swaps the entry in place.
 */
package app.scope

internal class SingleElementScope(
    private var element: ProvidedEntry<*>,
) : ValueScope() {

    override fun <T> getValue(key: ProvidedValue<T>): T {
        check(key === element.key)
        @Suppress("UNCHECKED_CAST")
        return element.value as T
    }

    override fun containsKey(key: ProvidedValue<*>): Boolean =
        key === element.key

    fun setElement(entry: ProvidedEntry<*>) {
        element = entry
    }
}
