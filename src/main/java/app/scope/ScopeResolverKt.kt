/*
 * Resolves a key by scanning the node chains from the receiver and returning the value from the
 * first marked scope provider that holds the key; when none does, the key's factory is invoked
 * again on every such lookup.
 */
package app.scope

import p0.c0_2
import p0.h
import p0.v0_2
import z.d_2

internal fun <T> ScopeProvider.resolve(key: ProvidedValue<T>): T {
    require(n().I())

    val mask = v0_2.a(32)
    check(n().I())
    var aggregate: d_2.c_2? = n().G()
    var endNode: c0_2? = h(this)
    var current: d_2.c_2? = null
    // Each pass scans one segment through G() and then moves endNode on through Z(); a segment
    // whose end node lacks the mask bit is skipped as a whole.
    while (endNode != null) {
        if (endNode.W().l().A() and mask != 0) {
            current = aggregate
            while (current != null) {
                if ((current.E() and mask) != 0) {
                    if (current is ScopeProvider) {
                        val next = current
                        if (next.scope.containsKey(key)) {
                            return next.scope.getValue(key)
                        }
                    }
                }
                current = current.G()
            }
        }
        endNode = endNode.Z()
        aggregate = endNode?.W()?.o()
    }

    return key.factory.invoke()
}

internal val ScopeProvider.defaultScope: ValueScope
    get() = EmptyScope
