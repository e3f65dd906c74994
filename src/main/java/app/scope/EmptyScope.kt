/*
 * Scope with no keys: containsKey is false and getValue throws IllegalStateException.
 */
package app.scope

object EmptyScope : ValueScope() {
    override fun <T> getValue(key: ProvidedValue<T>): T =
        error("")

    override fun containsKey(key: ProvidedValue<*>): Boolean =
        false
}
