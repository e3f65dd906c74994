/*
 * Stand-in for the Compose UI semantics keys (androidx.compose.ui.semantics) the app's copy of
 * Compose's collection-info code (app/accessibility) reads; ScrollBy is Compose's scroll-by action.
 */
package semantics

object SemanticsProperties {
    val CollectionInfo = SemanticsPropertyKey<GridInfo>("CollectionInfo")
    val CollectionItemInfo = SemanticsPropertyKey<GridItemInfo>("CollectionItemInfo")
    val ScrollBy = SemanticsPropertyKey<(x: Float, y: Float) -> Boolean>("ScrollBy")
    val Selected = SemanticsPropertyKey<Boolean>("Selected")
}
