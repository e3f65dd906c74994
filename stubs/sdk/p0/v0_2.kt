/*
 * Stand-in for Compose UI's NodeKind (androidx.compose.ui.node), under its shrunk name:
 * a = the constructor, which keeps the kind's mask bit.
 */
package p0

object v0_2 {
    fun a(mask: Int): Int = mask
}
