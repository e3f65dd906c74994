/*
 * Batches nodes whose provided value for a key may have changed, then, in one scheduled flush,
 * walks from each recorded node to gather the listener nodes that read that key and calls e0() on
 * each of them once. Every record goes into a pair of buffers that flushInvalidations reads by a
 * shared index, so the node buffer and the key buffer must always be filled together.
 */
package app.scope

import p0.a
import p0.c0_2
import p0.c1_2
import p0.c_2
import p0.h
import p0.v0_2
import q.f_2
import z.d_2

internal class ScopeInvalidator(private val owner: c1_2) {
    private val nodes = f_2<c_2>(arrayOfNulls<c_2>(16), 0)
    private val keys = f_2<ProvidedValue<*>>(arrayOfNulls<ProvidedValue<*>>(16), 0)
    private val dependentNodes = f_2<c0_2>(arrayOfNulls<c0_2>(16), 0)
    private val dependentKeys = f_2<ProvidedValue<*>>(arrayOfNulls<ProvidedValue<*>>(16), 0)
    private var scheduled = false

    /**
     * Adds to result each c_2 reached from node whose X() is an InvalidationListener and whose Y()
     * contains key, and stops a chain at any scope provider that holds key. A listener that also
     * provides key is added before that stop, so it is invalidated itself while the nodes past it
     * are not.
     */
    private fun collectInvalidated(
        node: d_2.c_2,
        key: ProvidedValue<*>,
        result: MutableSet<c_2>,
    ) {
        val mask = v0_2.a(32)
        check(node.n().I())
        val deadEnds = f_2<d_2.c_2>(arrayOfNulls<d_2.c_2>(16), 0)
        val aggregate = node.n()
        val endNode = aggregate.B()
        if (endNode == null) {
            a(deadEnds, aggregate)
        } else {
            deadEnds.b(endNode)
        }

        outer@ while (deadEnds.o()) {
            val next = deadEnds.t(deadEnds.l() - 1)
            if (next.A() and mask != 0) {
                var current: d_2.c_2? = next
                while (current != null) {
                    if (current.E() and mask != 0) {
                        val containsValue = if (current is ScopeProvider) {
                            if (current is c_2 &&
                                current.X() is InvalidationListener &&
                                current.Y().contains(key)
                            ) {
                                result.add(current)
                            }
                            current.scope.containsKey(key)
                        } else {
                            false
                        }
                        // A provider of the same key hides everything below it.
                        if (containsValue) {
                            continue@outer
                        }
                    }
                    current = current.B()
                }
            }
            a(deadEnds, next)
        }
    }

    fun recordNode(node: c_2, key: ProvidedValue<*>) {
        nodes.b(node)
        keys.b(key)
        scheduleInvalidation()
    }

    /**
     * Unlike recordNode, this stores the node wrapped by h(), which flushInvalidations unwraps
     * before the walk.
     */
    fun recordDependent(node: c_2, key: ProvidedValue<*>) {
        dependentNodes.b(h(node))
        dependentKeys.b(key)
        scheduleInvalidation()
    }

    /**
     * Only the first call after a flush hands flushInvalidations to owner.c; later calls rely on
     * that pending flush to drain every buffer.
     */
    fun scheduleInvalidation() {
        if (!scheduled) {
            scheduled = true
            owner.c {
                flushInvalidations()
            }
        }
    }

    fun flushInvalidations() {
        // The flag is reset first, so records made while flushing schedule a fresh flush instead
        // of waiting on this one.
        scheduled = false
        // A set, so a node collected through several records gets e0() only once.
        val toModify = HashSet<c_2>()
        val nodesVec = dependentNodes
        val nodesSize = nodesVec.l()
        if (nodesSize > 0) {
            val keysVec = dependentKeys
            val keysItems = keysVec.k()
            val nodesItems = nodesVec.k()
            var i = 0
            do {
                // Dependent entries were stored wrapped by h(); the node to walk is reached
                // through W().l().
                val wrapper = nodesItems[i] as c0_2
                val k = keysItems[i] as ProvidedValue<*>
                val innerNode = wrapper.W().l()
                if (innerNode.I()) {
                    collectInvalidated(innerNode, k, toModify)
                }
            } while (++i < nodesSize)
        }
        dependentNodes.g()
        dependentKeys.g()

        val realNodes = nodes
        val realNodesSize = realNodes.l()
        if (realNodesSize > 0) {
            val keysVec = keys
            val keysItems = keysVec.k()
            val nodesItems = realNodes.k()
            var i = 0
            do {
                val k = keysItems[i] as ProvidedValue<*>
                val n = nodesItems[i] as c_2
                if (n.I()) {
                    collectInvalidated(n, k, toModify)
                }
            } while (++i < realNodesSize)
        }
        // Both buffer pairs are cleared before e0() runs, so entries recorded from inside those
        // calls are kept for the next flush.
        nodes.g()
        keys.g()
        toModify.forEach { it.e0() }
    }

    fun recordNodeChange(node: c_2, key: ProvidedValue<*>) {
        nodes.b(node)
        keys.b(key)
        scheduleInvalidation()
    }
}
