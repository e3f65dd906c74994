/*
 * Stand-in for Compose UI's DelegatableNode (androidx.compose.ui.node), under its shrunk name:
 * n = node.
 */
package p0

import z.d_2

interface g_2 {
    fun n(): d_2.c_2
}
