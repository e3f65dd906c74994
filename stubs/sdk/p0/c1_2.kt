/*
 * Stand-in for Compose UI's Owner (androidx.compose.ui.node), under its shrunk name: only
 * c = registerOnEndApplyChangesListener.
 */
package p0

interface c1_2 {
    fun c(listener: () -> Unit)
}
