/*
 * Stand-in for Compose UI's NodeChain (androidx.compose.ui.node): the modifier nodes of one layout
 * node, linked head to tail, each with the kinds of itself and the nodes after it.
 * l = head, o = tail.
 */
package p0

import z.d_2

class NodeChain(nodes: List<d_2.c_2>) {
    private val head = nodes.first()
    private val tail = nodes.last()

    init {
        nodes.zipWithNext { node, next ->
            node.child = next
            next.parent = node
        }
        var aggregate = 0
        for (node in nodes.asReversed()) {
            aggregate = aggregate or node.kindSet
            node.aggregateChildKindSet = aggregate
        }
    }

    fun l(): d_2.c_2 = head

    fun o(): d_2.c_2 = tail
}
