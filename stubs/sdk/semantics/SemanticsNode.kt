/*
 * Stand-in for Compose UI's SemanticsNode (androidx.compose.ui.semantics): the semantics of one
 * layout node, its bounds in the root, and its place in the semantics tree.
 */
package semantics

import app.geometry.Rect
import p0.c0_2

class SemanticsNode(
    val layoutNode: c0_2,
    val config: SemanticsConfiguration,
    val boundsInRoot: Rect,
    val parent: SemanticsNode?,
) {
    val children = ArrayList<SemanticsNode>()

    init {
        parent?.children?.add(this)
    }
}
