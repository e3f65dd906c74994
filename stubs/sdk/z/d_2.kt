/*
 * Stand-in for Compose UI's Modifier (androidx.compose.ui), under the shrunk names the app's copies
 * of Compose internals (app/scope) use: d_2.b_2 = Modifier.Element, d_2.c_2 = Modifier.Node with
 * n = node, A = aggregateChildKindSet, B = child, E = kindSet, G = parent, I = isAttached.
 */
package z

import p0.c0_2
import p0.g_2

interface d_2 {

    interface b_2 : d_2

    abstract class c_2 : g_2 {
        var kindSet = 0
        var aggregateChildKindSet = 0
        var parent: c_2? = null
        var child: c_2? = null
        var isAttached = false
        var layoutNode: c0_2? = null

        override fun n(): c_2 = this

        fun A(): Int = aggregateChildKindSet

        fun B(): c_2? = child

        fun E(): Int = kindSet

        fun G(): c_2? = parent

        fun I(): Boolean = isAttached
    }
}
