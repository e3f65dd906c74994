/*
 * Stand-in for Compose UI's SemanticsPropertyKey (androidx.compose.ui.semantics): keys match by
 * reference.
 */
package semantics

class SemanticsPropertyKey<T>(val name: String) {
    override fun toString(): String = "SemanticsPropertyKey: $name"
}
