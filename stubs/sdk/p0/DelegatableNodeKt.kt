/*
 * Stand-ins for Compose UI's node helpers (androidx.compose.ui.node), under their shrunk names:
 * a = addLayoutNodeChildren, h = requireLayoutNode.
 */
package p0

import q.f_2
import z.d_2

fun a(vector: f_2<d_2.c_2>, node: d_2.c_2) {
    h(node).children.asReversed().forEach { vector.b(it.W().l()) }
}

fun h(node: g_2): c0_2 = checkNotNull(node.n().layoutNode)
