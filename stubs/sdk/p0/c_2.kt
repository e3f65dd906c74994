/*
 * Stand-in for Compose UI's BackwardsCompatNode (androidx.compose.ui.node), under its shrunk name:
 * the node of one modifier element. X = element, Y = readValues, e0 = updateModifierLocalConsumer.
 */
package p0

import app.scope.InvalidationListener
import app.scope.ProvidedEntry
import app.scope.ProvidedValue
import app.scope.ScopeProvider
import app.scope.SingleElementScope
import app.scope.ValueScope
import app.scope.empty
import app.scope.resolve
import z.d_2

class c_2(private val element: d_2.b_2) : d_2.c_2(), ScopeProvider {
    private val readValues = HashSet<ProvidedValue<*>>()

    override val scope: ValueScope =
        if (element is ProvidedEntry<*>) SingleElementScope(element) else empty()

    init {
        if (element is ProvidedEntry<*> || element is InvalidationListener) kindSet = v0_2.a(32)
    }

    override val <T> ProvidedValue<T>.current: T
        get() {
            readValues.add(this)
            return resolve(this)
        }

    fun X(): d_2.b_2 = element

    fun Y(): Set<ProvidedValue<*>> = readValues

    fun e0() {
        if (element is InvalidationListener) {
            readValues.clear()
            element.onInvalidated(this)
        }
    }
}
