/*
 * Stand-in for Compose UI's LayoutNode (androidx.compose.ui.node), under its shrunk name:
 * W = nodes, Z = parent; children and placeOrder as in Compose.
 */
package p0

import z.d_2

class c0_2(private val parent: c0_2?, private val nodes: NodeChain) {
    val children = ArrayList<c0_2>()
    var placeOrder = Int.MAX_VALUE

    init {
        var node: d_2.c_2? = nodes.l()
        while (node != null) {
            node.layoutNode = this
            node = node.B()
        }
    }

    fun W(): NodeChain = nodes

    fun Z(): c0_2? = parent
}
